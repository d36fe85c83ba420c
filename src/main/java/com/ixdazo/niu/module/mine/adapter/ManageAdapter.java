/*
 * Binds photos into square cells of a three-column grid, and reports taps on the image through the
 * adapter's child-click listener.
 */
package com.ixdazo.niu.module.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.Plist;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class ManageAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {
    public final int itemSize;

    public ManageAdapter() {
        super(R.layout.item_photo_manage);
        // Screen width less 48dp of padding, split in three. For example, at 1080px wide with 48dp
        // as 144px, each side is 312px.
        itemSize = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(48.0F)) / 3;
    }

    @Override
    public void convert(BaseViewHolder helper, Plist item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        helper.addOnClickListener(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        GlideImageLoader.loadImage(item.realmGet$src(), iv_img);

    }
}
