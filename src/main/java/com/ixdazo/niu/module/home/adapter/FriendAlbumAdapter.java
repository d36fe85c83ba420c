/*
 * Shows album entries as square images, each as wide as the screen width held in ScreenUtil, and
 * loads them by URL through the Glide-based image loader.
 */
package com.ixdazo.niu.module.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.Plist;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class FriendAlbumAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    public int itemWidth;
    public int itemHeight;

    public FriendAlbumAdapter() {
        super(2131493129);
        initItemSize();
    }


    /**
     * Width and height both take the screen width, so on a 1080-pixel screen each image is 1080 by
     * 1080 pixels.
     */
    public final void initItemSize() {
        itemWidth = ScreenUtil.screenWidth;
        itemHeight = itemWidth;
    }


    @Override
    public void convert(BaseViewHolder helper, Plist item) {
        // Entries without a source URL are skipped, leaving whatever the recycled view showed
        // before.
        if (item == null || item.realmGet$src() == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.iv_head);
        // New LinearLayout params replace the ones from the layout file on every bind.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        imageView.setLayoutParams(layoutParams);
        GlideImageLoader.loadImage(item.realmGet$src(), imageView);
    }
}
