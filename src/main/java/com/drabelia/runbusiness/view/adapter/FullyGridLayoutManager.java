/*
 * Measures a grid RecyclerView to fit its content: each child's measured size plus margins adds to
 * a total along the scroll axis, and the first child sets the cross size. onMeasure stores the
 * live state so measureItem skips indexes past its item count; itemSize is a shared pair that each
 * measurement overwrites and the loop reads next.
 */
package com.drabelia.runbusiness.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Width then height of the last measured child with margins; unchanged when a measurement is
     * skipped or throws.
     */
    private int[] itemSize = new int[2];
    /**
     * Starts as a fresh State, replaced by the live state at each onMeasure.
     */
    RecyclerView.State layoutState = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation,
                                  boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Takes a view from the recycler, measures it against the parent specs minus padding, stores
     * its size in itemSize, then recycles it; exceptions are printed.
     */
    private void measureItem(RecyclerView.Recycler recycler, int index, int parentWidthSpec, int parentHeightSpec, int[] itemSize) {
        if (index < layoutState.getItemCount()) {
            View view = null;
            try {
                view = recycler.getViewForPosition(index);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view
                            .getLayoutParams();
                    view.measure(ViewGroup.getChildMeasureSpec(parentWidthSpec, getPaddingLeft() +
                            getPaddingRight(), p.width), ViewGroup.getChildMeasureSpec
                            (parentHeightSpec, getPaddingTop() + getPaddingBottom(), p.height));
                    itemSize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    itemSize[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        // Items are checked against the RecyclerView's own state, which counts its items.
        layoutState = state;
        int wSpecMode = View.MeasureSpec.getMode(widthSpec);
        int hSpecMode = View.MeasureSpec.getMode(heightSpec);
        int wSize = View.MeasureSpec.getSize(widthSpec);
        int hSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View
                    .MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View
                    .MeasureSpec.UNSPECIFIED), itemSize);
            // Every span-th item starts a new line of cells, so only those add to the total.
            // Example: 5 items, span 2, vertical: items 0, 2 and 4 add three item heights.
            if (getOrientation() == HORIZONTAL) {
                if (i % span == 0) {
                    width = width + itemSize[0];
                }
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }
        // An EXACTLY spec wins over the summed content size.
        width = wSpecMode == View.MeasureSpec.EXACTLY ? wSize : width;
        height = hSpecMode == View.MeasureSpec.EXACTLY ? hSize : height;
        setMeasuredDimension(width, height);
    }
}
