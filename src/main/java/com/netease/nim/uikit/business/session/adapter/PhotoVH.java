/*
 * Binds an image entry of FullLangugeAdapter's list by loading its picture from the entry's URL.
 * Unless the adapter is in hello mode, a tap on the send area returns that URL to the calling
 * screen through sendPicMsg, which finishes the activity.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.graphics.Color;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.dalretec.modellib.data.model.FullLanguge;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class PhotoVH extends RecyclerViewHolder<QMUIMultiItemQuickAdapter, QMUISwipeViewHolder, FullLanguge> {

    public final FullLangugeAdapter mAdapter;

    public PhotoVH(QMUIMultiItemQuickAdapter rootAdapter) {
        super(rootAdapter);
        // The cast assumes registration only with FullLangugeAdapter; another adapter throws
        // ClassCastException.
        this.mAdapter = (FullLangugeAdapter) rootAdapter;
    }

    @Override
    public void convert(QMUISwipeViewHolder holder, FullLanguge data, int position, boolean isScrolling) {
        new QMUISwipeAction.ActionBuilder()
                .textSize(ScreenUtil.dp2px(holder.getContext(), 14.0F))
                .textColor(Color.WHITE)
                .paddingStartEnd(ScreenUtil.dp2px(holder.getContext(), 14.0F));
        // Clearing on each bind keeps image rows free of swipe actions even when the holder is
        // reused.
        holder.mSwipeActions.clear();
        if (data == null) return;
        RoundedImageView iv_photo = (RoundedImageView) holder.getView(R.id.iv_photo);
        GlideImageLoader.loadImage(data.url, iv_photo);
        holder.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.sendPicMsg(data.url);
            }
        });
        if(mAdapter.isIs_hello()){
            // INVISIBLE keeps the send area's space in the row, whereas AudioVH removes it with
            // GONE.
            holder.getView(R.id.greet_ll).setVisibility(View.INVISIBLE);
        }
    }

}
