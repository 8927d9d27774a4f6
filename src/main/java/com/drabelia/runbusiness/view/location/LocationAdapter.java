/*
 * Backs a RecyclerView of POIs from the adapter's own list, with the selection kept as an index
 * into that list. setPois replaces the list and resets the selection to row 0, while appendPois
 * adds rows and leaves the selection alone. A click in a row's binding calls onItemSelected, which
 * moves the index, redraws the old and new rows through refreshSelection, and passes the clicked
 * POI to the listener. getSelectedPoi reads the same index back.
 */
package com.drabelia.runbusiness.view.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.drabelia.runbusiness.ItemLocationBinding;
import com.drabelia.runbusiness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows reverse-geocode POIs with exactly one highlighted row, the one at selectedPosition.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.PoiViewHolder> {

    private List<PoiItem> pois;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Index of the highlighted row; it is 0 at the start and after every setPois.
     */
    private int selectedPosition;
    /**
     * The row that was highlighted before the latest click, kept only so that it can be redrawn
     * when the selection moves.
     */
    private int previousPosition;
    private OnItemClickListener onItemClickListener;

    public LocationAdapter(Context context, List<PoiItem> pois) {
        this.context = context;
        // Copies the items into its own list, so later changes to the caller's list don't show
        // here.
        this.pois = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        if (pois != null) {
            this.pois.addAll(pois);
        }
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }

    /**
     * 添加数据
     */
    public void appendPois(List<PoiItem> data) {
        // Appends without touching the selection; a null list is ignored.
        if (data == null) {
            return;
        }
        pois.addAll(data);
        // A full refresh. The highlight stays on the same index because the new rows go at the
        // end.
        notifyDataSetChanged();
    }

    /**
     * Returns null on an empty list; otherwise the highlighted POI.
     */
    public PoiItem getSelectedPoi() {
        if (pois == null || pois.size() == 0) {
            return null;
        }
        // Reads by index: with three rows and the third one clicked, selectedPosition is 2 and the
        // third POI comes back.
        return pois.get(selectedPosition);
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, int position) {
        holder.bind(pois.get(position));
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PoiViewHolder(inflater.inflate(R.layout.item_location, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Redraws the new selection and the previous one; previousPosition must still hold the old
     * index when this runs.
     */
    private void refreshSelection() {
        notifyItemChanged(selectedPosition);
        notifyItemChanged(previousPosition);
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        private ItemLocationBinding binding;

        public PoiViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row so that bind can set its
            // variables.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(PoiItem entity) {
            binding.setPoiItem(entity);
            // The holder itself is the click handler, so the layout can call onItemSelected on
            // this holder.
            binding.setClickHandler(this);
            // Compares the row's position, not the bound POI, so the highlight follows the index
            // when rows are rebound.
            if (getLayoutPosition() == selectedPosition) {
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                binding.ivSelect.setImageResource(R.mipmap.icon_location_select);
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                binding.ivSelect.setImageResource(R.mipmap.icon_location_unselect);
            }
        }

        /**
         * Order matters: moving from row 2 to row 5 sets selected to 5, redraws rows 5 and 2, then
         * keeps 5 as the previous position.
         */
        public void onItemSelected(View view) {
            selectedPosition = getLayoutPosition();
            refreshSelection();
            previousPosition = selectedPosition;
            if (onItemClickListener != null) {
                // Looks the POI up by the current layout position, the same index that was just
                // stored in selectedPosition.
                onItemClickListener.onItemClick(view, pois.get(getLayoutPosition()));
            }
        }

    }



    /**
     * A null list is ignored. Any new list resets the selection to the first row, so callers put
     * the wanted POI at index 0.
     */
    public void setPois(List<PoiItem> data) {
        if (data == null) {
            return;
        }
        selectedPosition = 0;
        previousPosition = 0;
        // The list is cleared and refilled in place, so the adapter keeps its own list object.
        pois.clear();
        pois.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PoiItem model);
    }
}
