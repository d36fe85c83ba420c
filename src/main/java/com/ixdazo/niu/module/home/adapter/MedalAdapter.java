/*
 * Shows each medal image in a square cell whose side is a quarter of the screen width after 90 dp
 * are taken off.
 */
package com.ixdazo.niu.module.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.MedalModel;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class MedalAdapter extends BaseQuickAdapter<MedalModel, BaseViewHolder> {
    public MedalAdapter() {
        super(R.layout.item_medal_all);
    }

    @Override
    public void convert(BaseViewHolder helper, MedalModel item) {
        ImageView ivMedal = helper.getView(R.id.iv_medal);
        // Recomputed on every bind, e.g. (1080 - 270) / 4 = 202 px at density 3; the existing
        // layout params are changed in place rather than replaced.
        int width = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(90)) / 4;
        ViewGroup.LayoutParams params = ivMedal.getLayoutParams();
        params.width = width;
        params.height = width;
        GlideImageLoader.loadImage(item.realmGet$image(), ivMedal);
    }
}
