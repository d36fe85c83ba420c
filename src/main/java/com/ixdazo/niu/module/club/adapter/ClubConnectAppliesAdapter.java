/*
 * Binds each ClubLinkApplyInfo row with avatar, nickname, a type label picked from connect_type,
 * and an optional seat location. One tv_accept button serves two roles. With showAgreeButton it
 * reads as agree on a pink background. Otherwise it appears only on the current user's own request
 * and reads as cancel.
 */
package com.ixdazo.niu.module.club.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.club.ClubLinkApplyInfo;

import app.util.glide.GlideImageLoader;

public class ClubConnectAppliesAdapter extends BaseQuickAdapter<ClubLinkApplyInfo, BaseViewHolder> {

    /**
     * Fixed at construction; for every row it decides tv_accept's visibility, label and
     * background.
     */
    public final boolean showAgreeButton;
    /**
     * Compared with item.userid only when showAgreeButton is false, because the || short-circuits,
     * so in that case it must be non-null.
     */
    public final String currentUserId;

    public ClubConnectAppliesAdapter(boolean hasPermission, String currentUserId) {
        super(2131493169);
        this.showAgreeButton = hasPermission;
        this.currentUserId = currentUserId;
    }

    @Override
    public void convert(BaseViewHolder helper, ClubLinkApplyInfo item) {
        // VIP audio links and links without a seat number hide the location
        final boolean hideLocation = "vip_audio".equals(item.connect_type) || TextUtils.isEmpty(item.location);
        GlideImageLoader.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nick, item.nickname)
                .setText(2131298970, "vip_audio".equals(item.connect_type) ? "贵宾席连麦" : "语音连麦")
                .setGone(R.id.tv_accept, showAgreeButton || currentUserId.equals(item.userid))
                .setBackgroundRes(R.id.tv_accept,
                        showAgreeButton ? com.dalretec.modellib.R.drawable.common_bg_pink_round10_sp : 2131231267)
                .setText(R.id.tv_accept, showAgreeButton ? "同意" : "取消")
                .setText(R.id.tv_location, hideLocation ? "" : String.format("座位号：%s", item.location))
                .setGone(R.id.tv_location, !hideLocation)
                .addOnClickListener(R.id.tv_accept);
    }
}
