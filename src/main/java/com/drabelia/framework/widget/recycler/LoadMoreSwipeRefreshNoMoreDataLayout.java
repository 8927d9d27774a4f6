/*
 * Combines pull-to-refresh with scroll-triggered paging over a vertical RecyclerView, plus an
 * empty-state panel, all inflated into this SwipeRefreshLayout. A pull gesture or startRefresh
 * calls OnSwipeListener.onRefresh, and reaching the last fully visible row calls onLoadMore. The
 * caller then reports the page through onLoadResult, which advances the adapter's page counter,
 * decides whether more pages exist, replaces or appends rows and clears both busy flags. The
 * refreshing and loadingMore flags block overlapping requests, and each finish call re-checks
 * whether the empty panel should show. LoadMoreAdapter keeps its own copy of the rows and adds one
 * row with no data at the end while noMoreData is set.
 */
package com.drabelia.framework.widget.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drabelia.framework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：下拉刷新 上拉加载更多
 */
public
class LoadMoreSwipeRefreshNoMoreDataLayout extends SwipeRefreshLayout {

    private static final int FIRST_PAGE = 1;

    /**
     * Child views found in the inflated layout in initView; every other method assumes they are
     * non-null, so initView must run first, as both constructors ensure.
     */
    private TouchableRecyclerView   recyclerView;
    private RelativeLayout          container;
    private ImageView               emptyImage;
    private TextView                contentText;

    private String  emptyDesc             = "暂无数据";
    private int     emptyImageRes         = R.mipmap.no_data_common;
    private boolean canRefresh = true;
    /**
     * Busy flags: refreshing is true from the start of a refresh until finishRefresh, and
     * loadingMore is true from the start of a page load until finishLoadMore; while either is set,
     * no new request starts.
     */
    private boolean refreshing = false;
    private boolean canLoadMore  = true;
    private boolean loadingMore  = false;

    private OnEmptyClickListener  emptyClickListener;
    private OnSwipeListener       swipeListener;
    private OnLayoutScrollListener layoutScrollListener;
    private TextView               emptyView;
    private LinearLayoutManager    layoutManager;

    /**
     * Set only through setAdapter(LoadMoreAdapter); onLoadResult and the empty check rely on it
     * being non-null.
     */
    private LoadMoreAdapter        adapter;
    /**
     * When non-null, this styled text replaces emptyDesc in the empty panel.
     */
    private SpannableStringBuilder emptyDescription;

    public
    interface OnLayoutScrollListener {

        void onScrollStateChanged(RecyclerView recyclerView , int newState);
    }

    public
    interface OnEmptyClickListener {
        void onEmptyClick();
    }

    public
    interface OnSwipeListener {
        void onRefresh();

        void onLoadMore();
    }


    public abstract static
    class LoadMoreAdapter<T , VH extends RecyclerView.ViewHolder> extends RecyclerView
                                                                               .Adapter<VH> {

        public final  int TYPE_NORMAL   = 1;
        public final  int TYPE_FOOTER   = -1;
        /**
         * Owned copy of the rows: the constructor copies the given list rather than keeping it, so
         * later changes to the caller's list are not seen.
         */
        private       List<T>         data;
        private       LayoutInflater  inflater;
        private       Context         context;
        /**
         * Page counter used by onLoadResult: it starts at 1 and goes up by one after each
         * successful page that has at least one row.
         */
        private       int             page     = 1;
        private       int             size     = 10;
        /**
         * When true, getItemCount reports one extra trailing row with no data behind it.
         */
        private       boolean         noMoreData;
        private       int             totalCount;

        /**
         * @param context    周境
         * @param dataSource 你想要传入的集合(如果你没有数据源,就传null)
         */
        public
        LoadMoreAdapter(Context context , List<T> dataSource){
            this.context = context;
            inflater = LayoutInflater.from(context);
            data = new ArrayList<>();
            if (dataSource != null) {
                data.addAll(dataSource);
            }
        }

        /**
         * 是否是空的
         */
        public
        boolean isEmpty() {
            // With the footer present, a count of 1 means the data list is empty.
            if (noMoreData) {
                return getItemCount() == 1;
            }
            else {
                return getItemCount() == 0;
            }
        }

        public
        void addData(List<T> data) {
            if (data == null) {
                return;
            }
            this.data.addAll(data);
            if (noMoreData) {
                // The range covers the new rows plus the footer. With 5 rows, adding 3 gives data
                // 8 and count 9, so the insert is at 9-4=5 with count 4; without the footer it is
                // at 8-3=5 with count 3.
                notifyItemRangeInserted(getItemCount() - (data.size() + 1) ,
                                        data.size() + 1);
            }
            else {
                notifyItemRangeInserted(getItemCount() - data.size() , data.size());
            }

        }

        public
        int getTotalCount() {
            return totalCount;
        }

        public
        void clearData() {
            if (data == null) {
                return;
            }
            data.clear();
            notifyDataSetChanged();
        }

        public
        List<T> getData() {
            return data;
        }

        public
        T getFirstItem() {
            if (data.size() == 0) {
                return null;
            }
            return data.get(0);

        }

        public
        int getPage() {
            return page;
        }

        public
        LayoutInflater getInflater() {
            return inflater;
        }

        public
        Context getContext() {
            return context;
        }

        protected
        T getItem(int position) {
            // The footer row sits at index data.size(), so it maps to null and every other
            // position maps straight to the list.
            if (isNoMoreData()) { //没有更多数据时,列表结尾有一个尾部,尾部没有数据
                if (position == this.data.size()) {
                    return null;
                }
                else {
                    return this.data.get(position);
                }
            }
            else {
                return this.data.get(position);
            }
        }


        @Override
        public
        int getItemCount() {
            if (noMoreData) { //没有更多数据时,在列表结尾增加一个尾部,所以+1
                return this.data.size() + 1;
            }
            else {
                return this.data.size();
            }

        }

        @Override
        public
        long getItemId(int position) {
            // A null item means the footer row: it takes the previous item's hash, or -1 when the
            // footer is at position 0 because the list is empty. For 3 rows, the footer at
            // position 3 gets the hash of item 2.
            return getItem(position) == null ? (position == 0 ? -1 :
                                                getItem(position - 1).hashCode())
                                             : getItem(position).hashCode();
        }

        @Override
        public
        int getItemViewType(int position) {
            // Only the last position can be the footer, and only while noMoreData is set; every
            // other row is TYPE_NORMAL.
            if (position + 1 == getItemCount()) {
                if (noMoreData) {
                    return TYPE_FOOTER;
                }
                else {
                    return TYPE_NORMAL;
                }
            }
            else {
                return TYPE_NORMAL;
            }
        }

        public
        int getSize() {
            return size;
        }

        public
        T getLastItem() {
            if (data.size() == 0) {
                return null;
            }
            return data.get(data.size() - 1);
        }


        public
        boolean isNoMoreData() {
            return noMoreData;
        }

        public
        void resetPage() {
            this.page = 1;
        }

        public
        void setTotalCount(int counts) {
            this.totalCount = counts;
        }

        public
        void setPage(int index) {
            this.page = index;
        }

        public
        void setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
        }

        public
        void setSize(int size) {
            this.size = size;
        }

        @SuppressLint("NotifyDataSetChanged")
        public
        void setData(List<T> data) {
            if (data == null) {
                return;
            }
            // Replaces the contents in place, so the list object returned by getData stays the
            // same.
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }


    public
    LoadMoreSwipeRefreshNoMoreDataLayout(Context context 	) {
        super(context );
        initView();

    }

    public
    LoadMoreSwipeRefreshNoMoreDataLayout(Context context , AttributeSet attrs) {
        super(context , attrs);
        initView();

    }

    /**
     * 显示无数据
     */
    private
    void updateEmptyView() {
        // The empty view shows when no adapter is attached, when a plain adapter has no rows, or
        // when only the footer remains.
        boolean isEmpty = recyclerView.getAdapter() == null ||
            (adapter == null ? recyclerView.getAdapter().getItemCount() == 0 : adapter.isEmpty());
        // The panel only toggles visibility and sits beside the list in the inflated layout, so
        // the list is not hidden.
        container.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        // The styled text from setEmptyDescription takes precedence over the plain emptyDesc
        // string.
        CharSequence text = emptyDescription == null ? emptyDesc :
            emptyDescription;
        contentText.setText(text);
        emptyImage.setImageResource(emptyImageRes);
    }

    private
    RecyclerView.OnScrollListener createScrollListener(LinearLayoutManager layoutManager) {
        return new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when the RecyclerView has
             * been scrolled. This will be called after the scroll has
             * completed. <p/> This callback will also be called if
             * visible item range changes after a layout calculation.
             * In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public
            void onScrolled(RecyclerView recyclerView , int dx , int dy) {

                // While paging is off, each scroll callback runs finishLoadMore, which hides the
                // spinner, clears loadingMore and re-checks the empty panel.
                if (!canLoadMore) {//不能加载更多了
                    finishLoadMore();
                }
                else {
                    // Loading triggers when the last row is fully shown. With 10 rows, position 9
                    // fully visible meets 9 >= 9. With no rows, the layout manager reports -1 and
                    // -1 >= -1 also holds. Because this callback also fires after layout with dx
                    // and dy at 0, a short list that fits on screen can trigger a load without any
                    // scroll.
                    boolean isLast = layoutManager
                                         .findLastCompletelyVisibleItemPosition()
                                           >= (LoadMoreSwipeRefreshNoMoreDataLayout.this.recyclerView.getAdapter()
                                                   .getItemCount() - 1);
                    if (!isLast) {
                        return;
                    }
                    // Only one request at a time: a running refresh or page load blocks this, and
                    // nothing starts unless a listener is set.
                    if (!refreshing && !loadingMore) {
                        if (swipeListener != null) {
                            // The flag is set before the listener runs, so a listener that answers
                            // synchronously through onLoadResult clears it, rather than having it
                            // set again after the finish and left stuck.
                            loadingMore = true;
                            // This shows the same spinner as a pull refresh but leaves the
                            // refreshing field false, so onLoadResult treats the result as an
                            // appended page.
                            setRefreshing(true);
                            swipeListener.onLoadMore();
                        }
                    }
                }


            }

            /**
             * Callback method to be invoked when RecyclerView's scroll
             * state changes.
             *
             * @param recyclerView The RecyclerView whose scroll state
             *                     has changed.
             * @param newState     The updated scroll state. One of
             *                     #SCROLL_STATE_IDLE,
             *                     #SCROLL_STATE_DRAGGING or
             *                     #SCROLL_STATE_SETTLING.
             */
            @Override
            public
            void onScrollStateChanged(RecyclerView recyclerView ,
                                      int newState) {
                // Scroll state changes are passed on to the optional OnLayoutScrollListener after
                // the base call.
                super.onScrollStateChanged(recyclerView , newState);
                if (layoutScrollListener != null) {
                    layoutScrollListener.onScrollStateChanged(recyclerView ,
                                                              newState);
                }
            }
        };
    }

    private
    void initView() {
        // The layout is inflated with no parent and then attached with addView at the end of this
        // method.
        View         view = LayoutInflater.from(getContext())
                                .inflate(R.layout.extend_refresh_layout , null);
        recyclerView = view.findViewById(R.id.refresh_rv_list);
        container = view.findViewById(R.id.refresh_rl_container);
        emptyImage = view.findViewById(R.id.refresh_iv_empty);
        contentText = view.findViewById(R.id.refresh_tv_content);

        container.setOnClickListener(v -> onEmptyClick(v));

        layoutManager = new LinearLayoutManager(getContext() , LinearLayoutManager.VERTICAL , false);
        recyclerView.setLayoutManager(layoutManager);
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations stops the cross-fade on rebound rows, which matters here
        // because onLoadResult rebinds every row after each page.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
        setOnRefreshListener(getOnRefreshListener());

        recyclerView.addOnScrollListener(createScrollListener(layoutManager));
        setColorSchemeColors(Color.parseColor("#0098ff"));

        addView(view);
    }

    private
    void handleRefresh() {
        // When refreshing is disabled, a pull still shows the spinner, so it is hidden again at
        // once and no refresh starts.
        if (!canRefresh) {
            finishRefresh();
            return;
        }

        if (!refreshing && !loadingMore) {
            if (swipeListener != null) {
                // refreshing is set before onRefresh so that a synchronous onLoadResult sees
                // isRefreshing() as true and replaces the rows instead of appending them.
                setRefreshing(true);
                refreshing = true;
                swipeListener.onRefresh();
            }
        }
    }

    private
    void onEmptyClick(View v) {
        if (emptyClickListener != null) {
            emptyClickListener.onEmptyClick();
        }
    }

    public
    boolean isLoadingMore() {
        return loadingMore;
    }

    @SuppressLint("NotifyDataSetChanged")
    public <T>
    void onLoadResult(boolean isOK , List<T> currentPageItems) {
        // With no LoadMoreAdapter there is nothing to fill, so the busy states are only cleared.
        if (adapter == null) {
            finishRefresh();
            finishLoadMore();
            return;
        }
        if (isOK) {
            // Short, non-empty page. With size 10, 4 rows on page 1 turn paging off, add the
            // footer and set the page to 2. A short page later on only moves the page forward and
            // leaves canLoadMore and noMoreData as they were.
            if (currentPageItems.size() < adapter.getSize() && currentPageItems.size() > 0) {
                if (adapter.getPage() == 1) {
                    //如果不可以加载更多并且当前页码是第一页那么说明不可以加载更多
                    setCanLoadMore(false);
                    adapter.setNoMoreData(true);
                }
                adapter.setPage(adapter.getPage() + 1);
            }
            else if (currentPageItems.size() >= adapter.getSize()) {
                adapter.setPage(adapter.getPage() + 1);
                setCanLoadMore(true);
                adapter.setNoMoreData(false);
            }
            else {//当前页没有数据了,不可以在加载更多了
                // Empty page: paging stops. The footer is added only after page 1, so an empty
                // first load shows the empty panel instead of a lone footer.
                setCanLoadMore(false);
                if (adapter.getPage() > 1) {
                    adapter.setNoMoreData(true);
                    //因为你之前是更新 这次返回一页数据都没有 所以我们需要插入尾部布局
                }
            }

            // isRefreshing returns the refreshing field, so a pull or startRefresh result replaces
            // the rows, while a page load result is appended.
            if (isRefreshing()) {
                adapter.setData(currentPageItems);
            }
            else {
                adapter.addData(currentPageItems);
            }
            // This rebinds every row so the footer appears or disappears to match the noMoreData
            // value set above.
            adapter.notifyDataSetChanged();
        }
        // Both finish calls run even when isOK is false, so either busy flag is cleared and the
        // empty panel is checked again.
        finishRefresh();
        finishLoadMore();
    }


    /**
     * 结束上拉加载更多
     *
     */
    public
    void finishLoadMore() {
        setRefreshing(false);
        loadingMore = false;
        // The empty check runs after every load, so the panel follows the new row count.
        updateEmptyView();
    }


    /**
     * 结束下拉刷新
     */
    public
    void finishRefresh() {
        setRefreshing(false);
        refreshing = false;
        updateEmptyView();
    }

    /**
     * 自动刷新
     */
    public
    void startRefresh() {
        // Same rules as a pull gesture, but it also turns on the spinner itself; it does nothing
        // while a refresh or page load is running or when no listener is set.
        if (!canRefresh) {
            finishRefresh();
            return;
        }
        if (!refreshing && !loadingMore) {
            if (swipeListener != null) {
                setRefreshing(true);
                refreshing = true;
                swipeListener.onRefresh();
            }
        }
    }

    /**
     * 设置空视图的描述信息
     */
    public
    void setEmptyDescription(SpannableStringBuilder description , View.OnClickListener listener) {
        this.emptyDescription = description;
        updateEmptyView();
        // The click handler goes on the text only; clicks on the rest of the panel still go to
        // OnEmptyClickListener.
        contentText.setOnClickListener(listener);
    }


    /**
     * 获取适配器对象
     */
    public
    LoadMoreAdapter getAdapter() {
        return adapter;
    }

    /**
     * 获取表示图
     */
    public
    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 获取在屏幕中第一个显示的位置
     */
    public
    int getVisibleFirstItemPosition() {
        // Returns -1 when there is no layout manager, the same sentinel that RecyclerView uses for
        // no position.
        if (layoutManager == null) {
            return -1;
        }
        return layoutManager.findFirstVisibleItemPosition();
    }


    /**
     * 获取在屏幕中最后一个显示的位置
     */
    public
    int getVisibleLastItemPosition() {
        if (layoutManager == null) {
            return -1;
        }
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * 是否处于刷新的时候
     */
    @Override
    public
    boolean isRefreshing() {
        // Overridden to return the internal flag, so it stays false during a page load even while
        // the spinner is showing.
        return refreshing;
    }

    /*
      设置适配器
     */
    public
    void setAdapter(RecyclerView.Adapter adapter) {
        // This overload does not store the adapter field, so unless a LoadMoreAdapter was set
        // through the other overload, onLoadResult only clears busy states and the empty check
        // uses the RecyclerView's own item count.
        recyclerView.setAdapter(adapter);
    }

    /**
     * 是否可以加载更多
     */
    public
    void setCanLoadMore(boolean value) {
        canLoadMore = value;
    }

    /**
     * 是否可以刷新
     */
    public
    void setCanRefresh(boolean value) {
        canRefresh = value;
    }

    /**
     * 设置空视图的描述信息
     */
    public
    void setEmptyDesc(String message) {
        emptyDesc = message;
        updateEmptyView();
    }

    public
    void setEmptyImage(int resource) {
        emptyImageRes = resource;
        updateEmptyView();
    }

    /**
     * 设置点击空的时候的事件
     */
    public
    void setOnEmptyClickListener(OnEmptyClickListener listener) {
        emptyClickListener = listener;
    }

    public
    void setOnLayoutScrollListener(OnLayoutScrollListener layoutScrollListener) {
        this.layoutScrollListener = layoutScrollListener;
    }

    /**
     * 设置下拉刷新的监听
     */
    public
    void setOnSwipeListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    /**
     * 获取下拉刷新的监听
     */
    private
    SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        // Each pull gesture goes through handleRefresh, which applies the canRefresh and busy-flag
        // checks.
        return () -> handleRefresh();
    }

    public
    void setAdapter(LoadMoreAdapter adapter) {
        // The field is stored before the RecyclerView gets the adapter, so onLoadResult and the
        // empty check work with it.
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

    }
}
