/*
 * ViewHolder helpers that look up a child of the row by id and set its text or hint, returning the
 * holder so calls can be chained.
 */
package com.drabelia.runbusiness.custom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 取行内的控件并设置文字
 */
public class RecycleViewHolder extends RecyclerView.ViewHolder {

    public RecycleViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        // Searches the row on every call, since nothing is cached.
        return itemView.findViewById(id);
    }

    public RecycleViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public RecycleViewHolder setTextHint(int id, CharSequence hint) {
        ((TextView) getView(id)).setHint(hint);
        return this;
    }
}
