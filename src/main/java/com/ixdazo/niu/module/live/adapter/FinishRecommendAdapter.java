/*
 * Binds recommended live rooms into a grid of square tiles, each with the host's rounded avatar,
 * nickname and a "people watching" count. The tile size is recomputed from the screen width on
 * every bind, so each cell's image stays square at a third of the usable width.
 */
package com.ixdazo.niu.module.live.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.live.LiveDefRecommendInfo;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class FinishRecommendAdapter extends BaseQuickAdapter<LiveDefRecommendInfo, BaseViewHolder> {

    public FinishRecommendAdapter() {
        super(R.layout.item_live_finish_recommend);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveDefRecommendInfo item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams layoutParams = ivHead.getLayoutParams();
        // The width is shared by three tiles and four 15dp gaps, and integer division rounds it
        // down. For example, on a 1080px screen where 15dp is 45px, the size is (1080 − 180) / 3 =
        // 300px, used for both width and height.
        layoutParams.width = layoutParams.height = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(15) * 4) / 3;

        GlideImageLoader.loadRoundedImage(item.avatar, ivHead, 5);
        helper.setText(R.id.tv_nick, item.nickname).setText(com.netease.nim.demo.R.id.tv_num, String.format("%s人在看", item.usernum));
    }

}
