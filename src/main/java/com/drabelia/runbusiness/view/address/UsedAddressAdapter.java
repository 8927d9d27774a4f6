/*
 * Binds address entries into a paged list with a trailing no-more footer: rows whose view type is
 * the footer type get an empty footer holder, all others an address holder fed from the data list.
 * Each address holder passes itself to its binding as the click target, and its two handlers look
 * up the entry at the clicked row and forward it to the one AddressClickListener, if set.
 */
package com.drabelia.runbusiness.view.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.ItemNoMoreBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.databinding.ItemUsedAddressBinding;
import com.drabelia.runbusiness.network.entity.AddressInfo;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * 地址列表adapter
 */
public class UsedAddressAdapter extends LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter<AddressInfo, RecyclerView.ViewHolder> {

    /**
     * Set by setOnAddressClickListener; both handlers do nothing while it is null.
     */
    private AddressClickListener listener;


    /**
     * 构造函数
     *
     * @param context    上下文
     * @param dataSource list数据源
     */
    public UsedAddressAdapter(Context context, List<AddressInfo> dataSource) {
        super(context, dataSource);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // TYPE_FOOTER marks the "no more data" footer row
        if (getItemViewType(position) != TYPE_FOOTER) {
            ((AddressViewHolder) holder).bind(getData().get(position));
        } else {
            ((NoMoreViewHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same footer marker as onBindViewHolder; every other type is an address row.
        if (viewType != TYPE_FOOTER) {
            return new AddressViewHolder(getInflater().inflate(R.layout.item_used_address, parent, false));
        } else {
            return new NoMoreViewHolder(getInflater().inflate(R.layout.item_no_more, parent, false));
        }
    }

    public void setOnAddressClickListener(AddressClickListener listener) {
        this.listener = listener;
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding from DataBindingUtil.bind on the row view, made once per holder.
         */
        private ItemUsedAddressBinding binding;

        public AddressViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Text is cleared first so a null entity leaves blank fields instead of a recycled row's
         * text. The user line is name, two spaces, then mobile.
         */
        public void bind(AddressInfo entity) {
            binding.setAddress(entity);
            binding.setClick(this);
            binding.tvUserInfo.setText("");
            binding.tvAddress.setText("");
            if (entity != null) {
                binding.tvUserInfo.setText(entity.getName() + "  " + entity.getMobile());
                String houseNum = entity.getHouse_num();
                // The house number follows a full-width comma unless StringUtils.isEmpty holds for
                // it. Example: address "A" and house "3" give "A，3".
                String address = StringUtils.isEmpty(houseNum) ? entity.getAddress() : entity.getAddress() + "，" + houseNum;
                binding.tvAddress.setText(address);
            }
        }

        /**
         * Looks up the entry by layout position at click time, so it follows rows moved since
         * binding.
         */
        public void onEditClick(View view) {
            if (listener != null) {
                listener.onAddressEdit(getData().get(getLayoutPosition()));
            }
        }

        /**
         * Same lookup as onEditClick, reported as a selection.
         */
        public void onItemClick(View view) {
            if (listener != null) {
                listener.onAddressSelected(getData().get(getLayoutPosition()));
            }
        }
    }

    public class NoMoreViewHolder extends RecyclerView.ViewHolder {
        private ItemNoMoreBinding binding;

        public NoMoreViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Does nothing; the footer binding gets no values.
         */
        public void bind() {

        }
    }

    /**
     * Implemented by the list screen: select picks an address, edit asks to change it.
     */
    public interface AddressClickListener {
        void onAddressSelected(AddressInfo entity);

        void onAddressEdit(AddressInfo entity);
    }
}
