/*
 * Binds live viewers as rounded avatars, adding a daily-ranking badge when the user has one with a
 * URL. The badge's width and height come from the data in dp, and the view is hidden otherwise.
 */
package com.ixdazo.niu.module.live.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.live.LiveUserInfo;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class LiveUserAdapter extends BaseQuickAdapter<LiveUserInfo, BaseViewHolder> {

    public LiveUserAdapter() {
        super(R.layout.item_live_user);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveUserInfo item) {
        GlideImageLoader.loadRoundedImage(item.avatar,
                (ImageView) helper.getView(R.id.iv_head), 10);
        if (item.ranking_day != null && !TextUtils.isEmpty(item.ranking_day.realmGet$url())) {
            // Shown with its own server-given dimensions. A 0 width or height from the data gives
            // a 0px view.
            helper.setGone(R.id.iv_top, true);
            ImageView ivTop = helper.getView(R.id.iv_top);
            ViewGroup.LayoutParams layoutParams = ivTop.getLayoutParams();
            layoutParams.width = ScreenUtil.dpToPx(item.ranking_day.realmGet$w());
            layoutParams.height = ScreenUtil.dpToPx(item.ranking_day.realmGet$h());
            GlideImageLoader.loadImage(item.ranking_day.realmGet$url(), ivTop);
        } else {
            helper.setGone(R.id.iv_top, false);
        }
    }
}
