/*
 * Shows a titled, swipe-refreshable list in a MaterialDialog's custom view, driven by a
 * caller-supplied adapter. Refresh and load-more gestures from the list layout go to an optional
 * listener, which loads data and returns each result through setData. Unlike LoadMoreListDialog it
 * has no buttons and no data-binding view model, and setRefreshable turns pull-to-refresh on or
 * off.
 */
package com.drabelia.framework.support.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabelia.framework.DialogMenuListBinding;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;

import java.util.List;

public class RefreshListDialog extends MaterialDialog {

    private Context context;
    private String title = "请选择：";

    private DialogMenuListBinding binding;
    private LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter adapter;
    private RefreshListener listener;

    public RefreshListDialog(Context context, String title, Builder builder, LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter adapter) {
        super(builder);
        this.context = context;
        this.adapter = adapter;
        this.title = TextUtils.isEmpty(title) ? this.title : title;
        initView();
    }

    private void initView() {
        // The builder's custom view has to come from the menu list layout, since the title and the
        // list are both reached through this binding.
        binding = androidx.databinding.DataBindingUtil.bind(getCustomView());
        binding.dialogTitle.setText(title);
        binding.dialogList.setAdapter(adapter);
        // Load-more is off from the start.
        binding.dialogList.setCanLoadMore(false);
        binding.dialogList.setOnSwipeListener(new LoadMoreSwipeRefreshNoMoreDataLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                if (null != listener) {
                    listener.refresh();
                }
            }

            @Override
            public void onLoadMore() {
                if (null != listener) {
                    listener.onLoadMore();
                }
            }
        });
        // Tapping outside closes the dialog.
        setCanceledOnTouchOutside(true);
    }

    public void setData(boolean success, List<SelectItem> data) {
        binding.dialogList.onLoadResult(success, data);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshable(boolean flag) {
        binding.dialogList.setCanRefresh(flag);
    }

    public interface RefreshListener {

        public void refresh();

        public void onLoadMore();

    }

}
