/*
 * Displays an order's log entries in a RecyclerView and picks one of three row layouts by
 * position: the first entry, the last entry, or any entry in between. The adapter keeps its own
 * list. setItems replaces that list and addItems extends it, and each then calls a full
 * notifyDataSetChanged. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder casts the holder back using the same rule and hands it
 * the entry. Each holder binds the entry to its data-binding layout and splits the created_at
 * timestamp into separate date and time texts.
 */
package com.drabelia.runbusiness.view.orderdetails.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.utils.DateUtils;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.databinding.ItemLogBinding;
import com.drabelia.runbusiness.databinding.ItemLogFirstBinding;
import com.drabelia.runbusiness.databinding.ItemLogLastBinding;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter owns this list. Entries from a caller's list are copied in with addAll, so later
     * changes to that caller's list do not show until setItems or addItems runs again.
     */
    private List<OrderLogInfo> items;
    private OnItemClickListener listener;
    private LayoutInflater inflater;
    private int unusedPosition = -1;
    /**
     * These are the view-type codes returned by getItemViewType. TYPE_NONE marks middle rows and
     * is handled by the default branches of the create and bind switches.
     */
    public final int TYPE_NONE = -1, TYPE_FIRST = 1, TYPE_LAST = 2;

    /**
     * A null list leaves the adapter empty, which is how the fragment creates it before any data
     * arrives.
     */
    public OrderLogAdapter(Context context, List<OrderLogInfo> logs) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        if (logs != null) {
            items.addAll(logs);
        }
    }

    /**
     * Appends without clearing. Types depend on position, so the previous last row turns into a
     * middle row: with 3 entries plus 2 more, index 2 changes from TYPE_LAST to TYPE_NONE and
     * index 4 becomes TYPE_LAST. That is why every row is refreshed, not only the inserted range.
     */
    public void addItems(List<OrderLogInfo> logs) {
        if (logs == null) {
            return;
        }
        items.addAll(logs);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the current rows stay, while an empty list clears them.
     */
    public void setItems(List<OrderLogInfo> logs) {
        if (logs == null) {
            return;
        }
        items.clear();
        items.addAll(logs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a single entry uses the first layout and no row gets the
        // last layout. With 2 entries the types are FIRST, LAST; with 3 they are FIRST, NONE,
        // LAST.
        if (position == 0) {
            return TYPE_FIRST;
        } else if (position == items.size() - 1) {
            return TYPE_LAST;
        } else {
            return TYPE_NONE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder. Each cast
        // below therefore relies on the holder having been created for that same type.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_FIRST:
                ((FirstViewHolder) holder).bind(items.get(position));
                break;
            case TYPE_LAST:
                ((LastViewHolder) holder).bind(items.get(position));
                break;
            default:
                ((ItemViewHolder) holder).bind(items.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case TYPE_FIRST:
                itemView = inflater.inflate(R.layout.item_log_first, parent, false);
                return new FirstViewHolder(itemView);
            case TYPE_LAST:
                itemView = inflater.inflate(R.layout.item_log_last, parent, false);
                return new LastViewHolder(itemView);
            default:
                itemView = inflater.inflate(R.layout.item_log, parent, false);
                return new ItemViewHolder(itemView);
        }
    }

    public class FirstViewHolder extends RecyclerView.ViewHolder {
        private ItemLogFirstBinding binding;

        public FirstViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(OrderLogInfo entity) {
            binding.setOrderLogInfo(entity);
            if (entity != null) {
                String time = entity.getCreated_at();
                // created_at is expected as year-month-day hours:minutes:seconds. It is parsed
                // once to a long and then formatted twice, into a month-day text and a time-of-day
                // text.
                long longTime = DateUtils.parse(time, "yyyy-MM-dd HH:mm:ss");
                String date = DateUtils.format(longTime, "MM-dd");
                String formatTime = DateUtils.format(longTime, "HH:mm:ss");
                binding.dateText.setText(date);
                binding.timeText.setText(formatTime);
            }
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ItemLogBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(OrderLogInfo entity) {
            binding.setOrderLogInfo(entity);
            // Both texts are blanked first so that a recycled row does not keep a previous entry's
            // date and time when the entry is null.
            binding.timeText.setText("");
            binding.dateText.setText("");
            binding.setOrderLogInfo(entity);
            if (entity != null) {
                String time = entity.getCreated_at();
                long longTime = DateUtils.parse(time, "yyyy-MM-dd HH:mm:ss");
                String date = DateUtils.format(longTime, "MM-dd");
                String formatTime = DateUtils.format(longTime, "HH:mm:ss");
                binding.dateText.setText(date);
                binding.timeText.setText(formatTime);
            }
        }

    }

    public class LastViewHolder extends RecyclerView.ViewHolder {

        private ItemLogLastBinding binding;

        public LastViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(OrderLogInfo entity) {
            binding.setOrderLogInfo(entity);
            if (entity != null) {
                String time = entity.getCreated_at();
                long longTime = DateUtils.parse(time, "yyyy-MM-dd HH:mm:ss");
                String date = DateUtils.format(longTime, "MM-dd");
                String formatTime = DateUtils.format(longTime, "HH:mm:ss");
                binding.dateText.setText(date);
                binding.timeText.setText(formatTime);
            }
        }
    }

    /**
     * Defines the callback for row clicks; setOnItemClickListener stores the listener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, OrderLogInfo entity);
    }
}
