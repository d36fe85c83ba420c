/*
 * RecyclerView adapter for a grid of selected media, with a trailing add cell while fewer than
 * maxSelectNum items are present. Tapping the add cell passes the current list to
 * OnMediaSelectListener. Media cells show a thumbnail chosen from the cut, compressed or original
 * path, a duration label for some types, and a delete icon that removes the item from the list
 * directly. setList keeps the caller's list object, so deletions change that list too. Neither
 * setList nor setSelectMax notifies the adapter, so the caller must refresh it afterwards.
 */
package com.ixdazo.niu.module.dynamic.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.netease.nim.demo.R;

import app.util.glide.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public final OnMediaSelectListener mediaListener;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Starts empty so that counts and positions work before setList is called.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    public int maxSelectNum = 9;
    public OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, OnMediaSelectListener mediaListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mediaListener = mediaListener;
    }

    @Override
    public int getItemCount() {
        // With the default maximum of 9, three items give four cells with the add cell last, while
        // nine items give nine cells and no add cell.
        if (mediaList.size() < maxSelectNum) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add cell and type 2 a media cell. Both inflate the same layout and differ
        // only in how they are bound.
        if (isAddButtonPosition(position)) {
            return 1;
        }
        return 2;
    }

    public void setList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    public void setSelectMax(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(2131493213, viewGroup, false);
        GridImageAdapter.ViewHolder viewHolder = new GridImageAdapter.ViewHolder(view);
        return viewHolder;
    }

    public final boolean isAddButtonPosition(int position) {
        // Both branches give mediaList.size(), the index just past the last item. When the list is
        // full, that index is beyond getItemCount, so no cell becomes the add button.
        int targetPosition = (mediaList.size() == 0 ? 0 : mediaList.size());
        return position == targetPosition;
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            holder.picture.setImageResource(2131624035);
            holder.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaListener.onMediaSelected(mediaList);
                }
            });
            // INVISIBLE hides the delete icon but keeps its space, so the add cell lines up with
            // the media cells.
            holder.deleteIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because earlier deletions shift items
                    // after binding. NO_POSITION, returned while the layout is changing, skips the
                    // removal.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds from the removed index to the end. For example, deleting index 1
                        // of four items leaves three, so cells 1 to 3 are rebound, which includes
                        // the add cell that has moved to 3.
                        notifyItemRangeChanged(index, mediaList.size());
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getMimeType();
            String path;
            // A compressed path takes priority over a cut path, so an image that was both cut and
            // compressed shows the compressed file. A cut-only image shows the cut file, and
            // anything else shows the original.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division gives whole kilobytes, so 1536000 bytes logs as "1500k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // Only pictureType 2 shows the duration label here, and audio items turn it on below.
            holder.duration.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            // Audio gets the audio drawable and every other type gets the video icon, even when
            // the label stays hidden.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.duration, drawable, 0);
            }
            holder.duration.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                // Audio shows a fixed placeholder instead of loading its path.
                holder.picture.setImageResource(R.drawable.audio_placeholder);
            } else {
                GlideImageLoader.loadImage(path, holder.picture);

            }

            // The click handler is attached only if a listener exists at bind time. Cells bound
            // before setOnItemClickListener get no handler until they are bound again.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = holder.getAdapterPosition();
                        itemClickListener.onItemClick(index, v);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public ImageView deleteIcon;
        public TextView duration;

        public ViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_picture);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            duration = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Receives the live list itself when the add cell is tapped.
     */
    public interface OnMediaSelectListener {
        void onMediaSelected(List<LocalMedia> mediaList);
    }
}
