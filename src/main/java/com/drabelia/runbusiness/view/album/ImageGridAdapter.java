/*
 * RecyclerView adapter that shows a grid of image URLs or paths, each loaded by Glide into a
 * center-cropped thumbnail. The adapter keeps its own list, which replaceItems and addItems
 * rebuild or extend with a full refresh. Each holder sends clicks to one optional listener,
 * together with the item and its position.
 */
package com.drabelia.runbusiness.view.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.databinding.ItemPicBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, String entity, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPicBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * Sets this holder as the layout's pic handler on every bind. The default icon is shown
         * while the image loads and also when the load fails.
         */
        public void bind(String entity) {
            binding.setPicHandler(this);
            Glide.with(ImageGridAdapter.this.context).load(entity)
                    .placeholder(R.mipmap.icon_img_default)
                    .error(R.mipmap.icon_img_default)
                    .centerCrop()
                    .into(binding.picImage);
        }

        /**
         * getLayoutPosition is used for both the item and the index, so both refer to the same row
         * as it is currently laid out. With no listener set, the click is dropped.
         */
        public void onClick(View view) {
            if (null != ImageGridAdapter.this.onItemClickListener) {
                ImageGridAdapter.this.onItemClickListener.onItemClick(view, ImageGridAdapter.this.items.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }

    private List<String> items;

    private Context context;

    private OnItemClickListener onItemClickListener;

    private LayoutInflater inflater;

    public ImageGridAdapter(Context ctx, List<String> datas) {
        this.context = ctx;
        // The given list is copied, so later changes to the caller's list do not reach the
        // adapter; a null list gives an empty grid.
        this.items = new ArrayList<String>();
        inflater = LayoutInflater.from(this.context);
        // 将初始数据加载进来
        if (datas != null) {
            items.addAll(datas);
        }
    }

    /**
     * A null list is ignored and the current items stay, while an empty list clears the grid.
     */
    public void replaceItems(List<String> data) {
        if (data == null) {
            return;
        }
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * New items go after the existing ones, so 3 items plus 2 gives 5; a null list is ignored.
     */
    public void addItems(List<String> data) {
        if (data == null) {
            return;
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_pic, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
