/*
 * Base RecyclerView adapter that keeps the item list and forwards each bind to bindDataToItemView
 * with the item at that position. Subclasses create the holders, and inflateItemView helps them do
 * so. setList replaces the list and redraws every row.
 */
package com.drabelia.runbusiness.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：持有数据列表，子类创建 ViewHolder 并把每项数据绑到行上
 */
public abstract class CommonRecyclerAdapter<T, VH extends RecycleViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before setList is called.
     */
    private List<T> list = new ArrayList<>();

    public CommonRecyclerAdapter(Context context) {
        this.context = context;
    }

    protected abstract void bindDataToItemView(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindDataToItemView(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public Context getContext() {
        return context;
    }

    public View inflateItemView(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public void setList(List<T> list) {
        // Keeps the caller's list itself, not a copy, so later edits to that list show only after
        // another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }
}
