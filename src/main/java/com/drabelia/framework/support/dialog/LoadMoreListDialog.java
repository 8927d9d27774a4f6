/*
 * Shows a paged, swipe-refreshable list inside a MaterialDialog's custom view, with a title and
 * optional last and positive buttons shown through data-binding flags. Refresh and load-more
 * gestures from the list layout are forwarded to a listener, which fetches data and hands each
 * page back through setData. Button clicks from the layout are forwarded the same way. The
 * listener may be set after construction, since every callback checks it for null.
 */
package com.drabelia.framework.support.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;

import java.util.List;

public class LoadMoreListDialog extends MaterialDialog {

    private Context context;
    private String title = "请选择：";

    private com.drabelia.framework.DialogStreetViewBinding binding;
    private LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter adapter;
    private boolean lastVisible, positiveVisible;
    private LoadMoreListener listener;

    public LoadMoreListDialog(Context context, String title, Builder builder, LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter adapter, boolean lastVisible, boolean positiveVisible) {
        super(builder);
        this.context = context;
        this.adapter = adapter;
        // A null or empty title keeps the default.
        this.title = TextUtils.isEmpty(title) ? this.title : title;
        this.lastVisible = lastVisible;
        this.positiveVisible = positiveVisible;
        initView();
    }

    private void initView() {
        binding = androidx.databinding.DataBindingUtil.bind(getCustomView());
        binding.setViewModel(this);
        binding.tvTitle.setText(title);
        binding.setIsLastVisible(lastVisible);
        binding.setIsPositiveVisible(positiveVisible);

        binding.refreshLayout.setAdapter(adapter);
        // Load-more is switched off before any data has been loaded.
        binding.refreshLayout.setCanLoadMore(false);

        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshNoMoreDataLayout.OnSwipeListener() {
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

        // Tapping outside the dialog closes it.
        setCanceledOnTouchOutside(true);
    }

    public boolean isLoading() {
        // Reports whether the list layout is still loading a further page, so callers can avoid
        // starting a second request.
        return binding.refreshLayout.isLoadingMore();
    }

    public void setData(boolean success, List<SelectItem> data) {
        // Hands one load result, its success flag and its items, to the list layout.
        binding.refreshLayout.onLoadResult(success, data);
    }

    /**
     * Unlike ConfirmDialog, the button handlers here do not dismiss the dialog; closing it is left
     * to the listener.
     */
    public void onPositiveClick(View view) {
        if (null != listener) {
            listener.onPositiveClick();
        }
    }

    public void onNegativeClick(View view) {
        if (null != listener) {
            listener.onNegativeClick();
        }
    }

    public void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public interface LoadMoreListener {
        public void onLoadMore();

        public void onNegativeClick();

        public void onPositiveClick();

        public void refresh();
    }

}
