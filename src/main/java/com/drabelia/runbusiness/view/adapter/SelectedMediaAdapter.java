/*
 * Shows a grid of picked media, each row with a thumbnail, a delete button and, for video or
 * audio, a duration label. Rows read mediaList, which setList replaces by reference; delete and
 * removeItem cut entries from that same list and notify RecyclerView. Click and long-press reach
 * the two listener interfaces, wired at bind time only if set.
 */
package com.drabelia.runbusiness.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.drabelia.runbusiness.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectedMediaAdapter extends RecyclerView.Adapter<SelectedMediaAdapter.SelectedMediaViewHolder> {

    public static final String TAG = "PictureSelector";
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private int maxSelectNum = 9;
    private AddPicClickListener addPicClickListener;


    public SelectedMediaAdapter(Context context, AddPicClickListener addPicClickListener) {
        inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * set select max size
     *
     * @param maxSelectNum
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Keeps the caller's list itself, not a copy, so both sides edit one list; nothing is notified
     * here.
     */
    public void setList(List<LocalMedia> list) {
        this.mediaList = list;
    }


    /**
     * Both branches yield the list size, so this is true only for the slot just past the last
     * item: with 3 items, position 3.
     */
    private boolean isAddPosition(int position) {
        return position == (mediaList.size() == 0 ? 0 : mediaList.size());
    }

    /**
     * Reads the holder's current adapter position, as earlier deletes shift rows. With 4 items,
     * deleting index 1 leaves 3 and rebinds from index 1 on.
     */
    private void onDeleteClick(final SelectedMediaViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION && mediaList.size() > adapterPosition) {
            mediaList.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            notifyItemRangeChanged(adapterPosition, mediaList.size());
        }
    }

    /**
     * Position is read at click time, so it reflects rows shifted since binding.
     */
    private void dispatchItemClick(final SelectedMediaViewHolder viewHolder, View v) {
        int adapterPosition = viewHolder.getAdapterPosition();
        itemClickListener.onItemClick(adapterPosition, v);
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    private boolean dispatchItemLongClick(final SelectedMediaViewHolder viewHolder, View v) {
        int adapterPosition = viewHolder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
        return true;
    }

    /**
     * Empties the list in place, so a list passed to setList is cleared for its owner too.
     */
    public void clear() {
        if (mediaList == null) {
            return;
        }
        mediaList.clear();
        notifyDataSetChanged();
    }

    /**
     * Same removal as the delete button but by given index; NO_POSITION and indexes at or past the
     * size are skipped, and anything thrown is printed.
     */
    public void removeItem(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && mediaList.size() > position) {
                mediaList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, mediaList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null list yields a new empty list, which is not connected to the adapter.
     */
    public List<LocalMedia> getMediaList() {
        return mediaList == null ? new ArrayList<LocalMedia>() : mediaList;

    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(final SelectedMediaViewHolder viewHolder, final int position) {
        // The delete button is set up before the null and empty-path check, so such rows still get
        // a working delete.
        viewHolder.deleteView.setVisibility(View.VISIBLE);
        viewHolder.deleteView.setOnClickListener(view -> onDeleteClick(viewHolder, view));
        final LocalMedia media = mediaList.get(position);
        if (media == null || TextUtils.isEmpty(media.getPath())) {
            return;
        }
        final int chooseModel = media.getChooseModel();
        String path = "";
        // Cropped and not compressed uses the crop path; otherwise a compressed item uses the
        // compress path and anything else the original path. Example: cropped and compressed gives
        // the compress path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else {
            // 压缩过,或者原图
            path = (media.isCompressed() || (media.isCut() && media.isCompressed()))
                    ? media.getCompressPath() : media.getPath();
        }
        String originalPath = "原图地址::" + media.getPath();
        if (media.isCut()) {
            String cutPath = "裁剪地址::" + media.getCutPath();
        }
        if (media.isCompressed()) {
            String compressPath = "压缩地址::" + media.getCompressPath();
            String compressedSize = "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k";
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            String androidQToPath = "Android Q特有地址::" + media.getAndroidQToPath();
        }
        if (media.isOriginal()) {
            String originalPathLog = "开启原图功能后地址::" + media.getOriginalPath();
        }

        final String mimeType = media.getMimeType();
        long duration = media.getDuration();
        // Video types show the label; audio chosen in the model shows it with an audio icon,
        // others get the video icon.
        viewHolder.durationView.setVisibility(PictureMimeType.eqVideo(mimeType) ? View.VISIBLE : View.GONE);
        if (chooseModel == PictureMimeType.ofAudio()) {
            viewHolder.durationView.setVisibility(View.VISIBLE);
            viewHolder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.picture_icon_audio, 0, 0, 0);
        } else {
            viewHolder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.picture_icon_video, 0, 0, 0);
        }
        viewHolder.durationView.setText(DateUtils.formatDurationTime(duration));

        if (chooseModel == PictureMimeType.ofAudio()) {
            viewHolder.image.setImageResource(R.drawable.picture_audio_placeholder);
        } else {
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .load(path.startsWith("content://") && !media.isCut() && !media.isCompressed()
                            ? Uri.parse(path) : path)
                    .centerCrop()
                    .placeholder(R.color.home_divider)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(viewHolder.image);
        }

        // Listeners are attached only if already set when the row binds, so setting one later
        // reaches only rows bound afterwards.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(view -> dispatchItemClick(viewHolder, view));
        }
        if (itemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(view -> dispatchItemLongClick(viewHolder, view));
        }

    }

    @Override
    public SelectedMediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new SelectedMediaViewHolder(view);
    }

    /**
     * Removes from the list only, with no notify call; List.remove throws for an out-of-range
     * index.
     */
    public void removeItemData(int position) {
        if (mediaList != null) {
            mediaList.remove(position);
        }
    }

    public interface AddPicClickListener {
        void onAddPicClick();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the thumbnail, delete button and duration label from gv_filter_image.
     */
    public class SelectedMediaViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView deleteView;
        TextView durationView;

        public SelectedMediaViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }
}
