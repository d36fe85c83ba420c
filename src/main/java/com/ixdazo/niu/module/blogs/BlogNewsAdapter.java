package com.ixdazo.niu.module.blogs;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.dynamic.BlogNewsInfo;
import com.netease.nim.demo.R;

import app.util.glide.GlideImageLoader;

/**
 * Rows of the comment and like notifications: who, what they wrote, when, and the post's first
 * picture.
 */
public class BlogNewsAdapter extends BaseQuickAdapter<BlogNewsInfo, BaseViewHolder> {

    public BlogNewsAdapter() {
        super(R.layout.item_blog_news);
    }

    @Override
    public void convert(BaseViewHolder helper, BlogNewsInfo item) {
        GlideImageLoader.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nick, item.nickname)
                .setText(R.id.tv_content, item.msg)
                .setText(R.id.tv_time, item.time);
        ImageView picture = helper.getView(R.id.iv_pic);
        // The first picture is the cover; with no pictures the video URL is loaded instead.
        String cover = item.picturelist != null && !item.picturelist.isEmpty() ? item.picturelist.get(0) : item.video_url;
        // Rows are recycled, so an empty cover must clear the image or the previous row's picture
        // stays.
        if (TextUtils.isEmpty(cover)) {
            picture.setImageDrawable(null);
        } else {
            GlideImageLoader.loadImage(cover, picture);
        }
        // Avatar taps go to the item-child click listener.
        helper.addOnClickListener(R.id.iv_head);
    }
}
