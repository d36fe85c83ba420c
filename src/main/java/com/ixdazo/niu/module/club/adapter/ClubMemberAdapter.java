/*
 * Binds one grid cell that shows either a club member or, when showType is non-zero, an action
 * cell whose avatar is a local image rather than a loaded avatar.
 */
package com.ixdazo.niu.module.club.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.club.ClubMemberInfo;

import app.util.glide.GlideImageLoader;

public class ClubMemberAdapter extends BaseQuickAdapter<ClubMemberInfo, BaseViewHolder> {

    public ClubMemberAdapter() {
        super(2131493172);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubMemberInfo item) {
        int showType = item.showType;
        // Only real members get a name and owner label; action cells clear those views.
        if (showType == 0) {
            // iv_label is visible only when isowner is exactly "1".
            helper.setGone(com.netease.nim.demo.R.id.iv_label, "1".equals(item.isowner)).setText(R.id.tv_name, item.nickname);
            GlideImageLoader.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        } else {
            helper.setGone(com.netease.nim.demo.R.id.iv_label, false).setText(R.id.tv_name, "");
            // showType 1 picks one local image, and every other non-zero value picks the other.
            GlideImageLoader.loadCircleImage(showType == 1 ? 2131231678 : 2131231687,
                    (ImageView) helper.getView(R.id.iv_head));
        }
    }
}
