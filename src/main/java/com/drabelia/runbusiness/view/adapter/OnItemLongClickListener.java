/*
 * Long-press callback given the row's holder, position and pressed view.
 */
package com.drabelia.runbusiness.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
}
