/*
 * Binds live room entries, setting the cover height from itemHeight and showing the nickname and
 * room name. layoutMode chooses between a rounded cover alone and a circular avatar plus a plain
 * cover.
 */
package com.ixdazo.niu.module.live.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.live.LiveListInfo;

import app.util.glide.GlideImageLoader;

public class LiveListAdapter extends BaseQuickAdapter<LiveListInfo, BaseViewHolder> {
    /**
     * 大于1时只加载圆角封面，否则同时加载圆形头像和封面
     */
    public int layoutMode;
    /**
     * Pixel height applied to every cover, and 0 until a caller sets it, so it has to be assigned
     * before items are bound.
     */
    public int itemHeight;

    /**
     * Passes 0 as the layout id. Because the constructor is protected, only subclasses or code in
     * this package can create the adapter.
     */
    protected LiveListAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveListInfo item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
        layoutParams.height = itemHeight;
        // The avatar click is registered in both modes, so the adapter's child-click listener gets
        // avatar taps even when layoutMode > 1 leaves the avatar unloaded.
        helper.addOnClickListener(R.id.iv_head);
        helper.setText(R.id.tv_nick, item.nickname)
                .setText(R.id.tv_desc, item.roomname);
        if (layoutMode > 1) {
            GlideImageLoader.loadRoundedImage(item.cover, ivCover, 5);
        } else {
            GlideImageLoader.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
            GlideImageLoader.loadImage(item.cover, ivCover);
        }
    }
}
