package com.drabelia.runbusiness.view.balance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.databinding.ItemAccountLogBinding;
import com.drabelia.runbusiness.network.entity.AccountInfo;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * Adapter for account log rows. Every row is an AccountViewHolder, except the no-more footer that
 * the list adds after the last page.
 */
public class AccountListAdapter extends LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter<AccountInfo, RecyclerView.ViewHolder> {

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AccountListAdapter(Context context, List<AccountInfo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The no-more footer row has no entry to bind.
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        // Every other row's holder is an AccountViewHolder.
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        accountViewHolder.bind(getData().get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(getInflater().inflate(R.layout.item_no_more, parent, false)) {
            };
        }
        return new AccountViewHolder(getInflater().inflate(R.layout.item_account_log, parent, false));
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        private ItemAccountLogBinding binding;

        public AccountViewHolder(final View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(AccountInfo entity) {
            binding.setAccountInfo(entity);
            // The amount is signed for display: "-12.50" is shown as is and "12.50" as "+12.50".
            // When StringUtils.isNotEmpty rejects the value, the money text is not touched here.
            if (StringUtils.isNotEmpty(entity.getMoney())) {
                if (entity.getMoney().startsWith("-")) {
                    binding.money.setText(entity.getMoney());
                } else {
                    binding.money.setText("+" + entity.getMoney());
                }
            }
        }

        /**
         * The row is looked up from getLayoutPosition() at click time. With no listener set, the
         * click is ignored.
         */
        public void onItemClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getData().get(getLayoutPosition()));
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, AccountInfo entity);
    }

}
