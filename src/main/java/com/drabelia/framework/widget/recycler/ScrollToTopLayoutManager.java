package com.drabelia.framework.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.utils.AppUtils;
import com.drabelia.framework.utils.StatusBarUtils;

/**
 * 描述：让RecyclerView对准列表位置 可直接滚到到指定位置的LinearLayoutManager
 * 重写了{@link ScrollToTopSmoothScroller} 计算滚动位移的方法
 */
public
class ScrollToTopLayoutManager extends LinearLayoutManager {

    public
    ScrollToTopLayoutManager(Context context) {
        super(context);
    }

    public
    ScrollToTopLayoutManager(Context context , int orientation ,
                             boolean reverseLayout) {
        super(context , orientation , reverseLayout);
    }

    public
    ScrollToTopLayoutManager(Context context , AttributeSet attrs ,
                             int defStyleAttr , int defStyleRes) {
        super(context , attrs , defStyleAttr , defStyleRes);

    }

    /**
     * Every smooth scroll goes through ScrollToTopSmoothScroller, so all targets land below the
     * top edge by the offset computed in calculateDtToFit, not at the library's default snap
     * position.
     */
    @Override
    public
    void smoothScrollToPosition(RecyclerView recyclerView , RecyclerView.State state ,
                                int position) {
        RecyclerView.SmoothScroller scroller = new ScrollToTopSmoothScroller
                                      (recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Scroller whose only change is the final offset; speed and target search come from
     * LinearSmoothScroller.
     */
    private static
    class ScrollToTopSmoothScroller extends LinearSmoothScroller {

        private Context context;

        ScrollToTopSmoothScroller(Context context){
            super(context);
            this.context = context;
        }
        /**
         * Calculates the distance that the View should be scrolled in
         * order to be set in the boxStart position.
         *
         * @param viewStart       The border of the View which we would
         *                        like to scroll, which is towards the
         *                        start of the Viewport
         * @param viewEnd         The border of the View which we would
         *                        like to scroll, which is towards the
         *                        end of the Viewport
         * @param boxStart        The border of the Viewport towards the
         *                        start. This View will try to be
         *                        placed inside the box bounded by
         *                        boxStart and boxEnd.
         * @param boxEnd          The border of the Viewport towards the
         *                        end. This View will try to be placed
         *                        inside the box bounded by boxStart
         *                        and boxEnd.
         * @param snapPreference  This is useful only if the View is
         *                        smaller than the viewport. If an item
         *                        has a size less than the distance
         *                        between boxStart and boxEnd, it can
         *                        either be aligned to the beginning or
         *                        end of the item box. The values can
         *                        be one of SNAP_TO_START, SNAP_TO_END
         *                        or SNAP_TO_ANY. See the individual
         *                        definitons for more details.
         * @return The pixels the View should scroll using a Scroller.
         * @see #SNAP_TO_START
         * @see #SNAP_TO_END
         * @see #SNAP_TO_ANY
         */
        @Override
        public
        int calculateDtToFit(int viewStart , int viewEnd , int boxStart , int boxEnd ,
              int snapPreference) {
            // Aligns the view's start with boxStart, then adds the status bar height plus the
            // value from AppUtils.dipToPx(context, 44). boxEnd and snapPreference are ignored, so
            // this applies to every target. For example, if the two heights sum to 200 px, a view
            // at 500 with boxStart 0 gives -300, leaving its top 200 px below boxStart.
            return  (boxStart- viewStart) + (StatusBarUtils.getStatusBarHeight(context)+ AppUtils.dipToPx(context,44.0F));
        }
    }
}
