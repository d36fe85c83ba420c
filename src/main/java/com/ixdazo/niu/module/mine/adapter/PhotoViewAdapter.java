/*
 * Binds one full-size page per photo: the image is scaled to fit without cropping, and a badge is
 * shown when the entry has one.
 */
package com.ixdazo.niu.module.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.Plist;

import app.util.ImageLoader2;
import app.util.glide.GlideImageLoader;

public class PhotoViewAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {
    public PhotoViewAdapter() {
        super(R.layout.item_largephoto_viewpager);
    }

    @Override
    public void convert(BaseViewHolder helper, Plist item) {

        // A null entry binds nothing and leaves the page's views untouched.
        if (item == null) {
            return;
        }
        ImageView photo = helper.getView(R.id.photo_view);
        ImageView ivAuth = helper.getView(R.id.iv_auth);
        GlideImageLoader.loadImageWithScale(item.realmGet$src(), photo, ImageView.ScaleType.CENTER_INSIDE);
        // A non-empty is_self is loaded as the image source for the badge, and an empty one hides
        // the badge.
        if (!TextUtils.isEmpty(item.realmGet$is_self())) {
            ivAuth.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(item.realmGet$is_self(), ivAuth);
        } else {
            ivAuth.setVisibility(View.GONE);
        }

    }
}
