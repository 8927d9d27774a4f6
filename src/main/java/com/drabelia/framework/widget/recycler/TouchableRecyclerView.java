/*
 * A plain RecyclerView subclass that has only the constructor used for layout inflation, which
 * takes the context and the XML attributes.
 */
package com.drabelia.framework.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * LoadMoreSwipeRefreshNoMoreDataLayout 内部的列表
 */
public class TouchableRecyclerView extends RecyclerView {

    public TouchableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
