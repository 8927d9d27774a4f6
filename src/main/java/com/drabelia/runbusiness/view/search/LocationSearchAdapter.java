package com.drabelia.runbusiness.view.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshLayout;
import com.drabelia.runbusiness.ItemLocationSearchResultBinding;
import com.drabelia.runbusiness.R;

import java.util.List;

/**
 * Rows of PoiItem. The item list is held by the base adapter, and getDataSource reads it.
 */
public class LocationSearchAdapter extends LoadMoreSwipeRefreshLayout.Adapter<PoiItem, RecyclerView
        .ViewHolder> {
    private OnItemClickListener listener;

    public LocationSearchAdapter(Context ctx, List<PoiItem> items) {
        super(ctx, items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_location_search_result, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(getDataSource().get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLocationSearchResultBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(PoiItem item) {
            binding.setPoiItem(item);
            // Passing the holder as handler lets the row layout call onClick.
            binding.setItemHandler(this);
        }

        public void onClick(View v) {
            // getLayoutPosition picks the item under the row at click time. With no listener set,
            // the click is ignored.
            if(listener!=null) listener.onItemClick(v, getDataSource().get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PoiItem entity);
    }
}
