/*
 * Lays out video cover images from a list of URL strings. Every cell gets the same size, worked
 * out once in the constructor from the screen width and a fixed height.
 */
package com.ixdazo.niu.module.home.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.AppHolder;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class FriendVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int itemWidth;
    public int itemHeight;

    public FriendVideoAdapter() {
        super(2131493182);
        initItemSize();
    }


    public final void initItemSize() {
        // Half the screen width minus 40 dp: on a 1080-pixel screen where 40 dp is 120 pixels,
        // that gives 540 - 120 = 420 pixels wide. The fixed 208 dp height converts to 624 pixels
        // at the same density.
        itemWidth = ScreenUtil.screenWidth / 2 - ScreenUtil.dpToPx(AppHolder.getContext(), 40.0F);
        itemHeight = ScreenUtil.dpToPx(AppHolder.getContext(), 208.0F);
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Null or empty URLs are skipped without resizing or loading anything.
        if (TextUtils.isEmpty(item)) {
            return;
        }
        ImageView imageView = helper.getView(2131299072);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        imageView.setLayoutParams(layoutParams);

        GlideImageLoader.loadImage(item, imageView);
    }
}
