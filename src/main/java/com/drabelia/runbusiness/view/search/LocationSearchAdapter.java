/*
 * Supplies the result rows for the location search list plus a footer row type, and forwards a
 * tapped PoiItem to the registered listener.
 */
package com.drabelia.runbusiness.view.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.ItemLocationSearchResultBinding;
import com.drabelia.runbusiness.R;

import java.util.List;

/**
 * Rows of PoiItem. The item list is held by the base adapter, and getData reads it.
 */
public class LocationSearchAdapter extends LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter<PoiItem, RecyclerView
        .ViewHolder> {
    /**
     * Receives row taps and is set by setOnItemClickListener. It may stay null.
     */
    private OnItemClickListener listener;

    public LocationSearchAdapter(Context ctx, List<PoiItem> items) {
        super(ctx, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The "no more" row that the refresh layout adds after the last page.
            return new RecyclerView.ViewHolder(getInflater().inflate(R.layout.item_no_more, parent, false)) {
            };
        }
        // Every view type other than the footer gets a result row with its own binding.
        return new ViewHolder(getInflater().inflate(R.layout.item_location_search_result, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows carry no item and are left as inflated. All other positions index getData
        // directly.
        if (getItemViewType(position) != TYPE_FOOTER) {
            ((ViewHolder) holder).bind(getData().get(position));
        }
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

        /**
         * Setting the handler lets the row layout's click binding call onClick on this holder.
         */
        public void bind(PoiItem item) {
            binding.setPoiItem(item);
            binding.setItemHandler(this);
        }

        /**
         * Looks up the item at the row's current layout position when the click happens. If no
         * listener is set, the click is ignored.
         */
        public void onClick(View v) {
            if(listener!=null) listener.onItemClick(v, getData().get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PoiItem entity);
    }
}
