/*
 * Binds a live-room ranking or user list whose row layout depends on the fixed rankType. Each row
 * gets an avatar, a nickname, a contribution value, an optional level icon and label, and a row of
 * tag icons. CONTROLLER and LINK lists also show an operate button. Every type except ONLINE gets
 * a rank badge derived from the row's adapter position.
 */
package com.ixdazo.niu.module.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.modellib.data.model.live.LiveRankInfo;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class LiveRankAdapter extends BaseQuickAdapter<LiveRankInfo, BaseViewHolder> {

    /**
     * Fixed at construction and checked on every bind to decide which views show.
     */
    public final LiveRankEnum rankType;

    public LiveRankAdapter(LiveRankEnum rankType) {
        super(R.layout.item_live_rank);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRankInfo info) {
        // setGone(id, true) shows a view and setGone(id, false) hides it. The rank badge is shown
        // only for types other than ONLINE, CONTROLLER and LINK, and the operate button only for
        // CONTROLLER and LINK.
        helper.setGone(R.id.tv_rank, rankType == LiveRankEnum.ONLINE || rankType == LiveRankEnum.CONTROLLER || rankType == LiveRankEnum.LINK ? false : true)
                .setGone(R.id.tv_operate, rankType == LiveRankEnum.CONTROLLER || rankType == LiveRankEnum.LINK);
        if (rankType == LiveRankEnum.CONTROLLER) {
            helper.setText(R.id.tv_operate, "删除");
        } else if (rankType == LiveRankEnum.LINK) {
            // isconnection 1 means the user is already connected, shown as 连麦中. Any other value
            // offers the 同意 action.
            helper.setText(R.id.tv_operate, info.isconnection == 1 ? "连麦中" : "同意");
        }

        // Registered on every row, so the child-click listener handles delete or accept even when
        // the button is hidden.
        helper.addOnClickListener(R.id.tv_operate);
        if (info == null) return;

        helper.setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_nick, info.nickname)
                .setText(R.id.tv_value, String.format("贡献值：%s", info.giftgold));

        GlideImageLoader.loadRoundedImage(info.avatar, (ImageView) helper.getView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head), 10);

        if (info.xingguang != null && !TextUtils.isEmpty(info.xingguang.realmGet$icon())) {
            GlideImageLoader.loadImageWithScale(info.xingguang.realmGet$icon(), (ImageView) helper.getView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_level), ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_level, true);
        } else {
            helper.setVisible(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_level, false);
        }

        // The wealth label is preferred only for gender 1. Otherwise the charm label is used, and
        // the view is hidden when neither has an icon.
        if (info.gender == 1 && info.tuhao != null && !TextUtils.isEmpty(info.tuhao.icon)) {
            GlideImageLoader.loadImageWithScale(info.tuhao.icon, (ImageView) helper.getView(R.id.iv_label), ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(R.id.iv_label, true);
        } else if (info.charm != null && !TextUtils.isEmpty(info.charm.icon)) {
            GlideImageLoader.loadImageWithScale(info.charm.icon, (ImageView) helper.getView(R.id.iv_label), ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(R.id.iv_label, true);
        } else {
            helper.setVisible(R.id.iv_label, false);
        }

        if (info.tags != null) {
            LinearLayout llIcons = helper.getView(R.id.ll_icons);
            // Recycled rows keep old tag views, so they are cleared before new ones are added.
            llIcons.removeAllViews();

            for (IconInfo iconInfo : info.tags) {
                if (iconInfo == null) return;

                ImageView ivIcon = new ImageView(mContext);
                // Keeps the icon's aspect ratio at a 14dp height, with integer division. For
                // example, w = 60 and h = 20 gives 60 × 14 / 20 = 42dp wide. A zero dimension
                // falls back to a 14dp square.
                int x = iconInfo.realmGet$w() == 0 || iconInfo.realmGet$h() == 0 ? 14 : iconInfo.realmGet$w() * 14 / iconInfo.realmGet$h();

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ScreenUtil.dpToPx(x),
                        ScreenUtil.dpToPx(14));
                layoutParams.rightMargin = ScreenUtil.dpToPx(5);
                ivIcon.setLayoutParams(layoutParams);
                GlideImageLoader.loadImage(iconInfo.realmGet$url(), ivIcon);
                llIcons.addView(ivIcon);
            }
        }

        // The badge number is the adapter position plus one, so the first row is rank 1.
        if (rankType != LiveRankEnum.ONLINE) {
            setRankBadge(helper.getAdapterPosition() + 1, (TextView) helper.getView(R.id.tv_rank));
        }

    }

    /**
     * Ranks 1–3 get medal backgrounds with no text. Every other rank, including 0 or negative
     * values, gets the default background with the number as text.
     */
    public final void setRankBadge(int position, TextView tvRank) {
        // Cleared first because a recycled view may still show a number from an earlier rank.
        tvRank.setText("");
        int rankDrawable;
        switch (position) {
            case 1:
                rankDrawable = R.drawable.bg_live_rank_gold;
                break;
            case 2:
                rankDrawable = R.drawable.bg_live_rank_silver;
                break;
            case 3:
                rankDrawable = R.drawable.bg_live_rank_copper;
                break;
            default:
                rankDrawable = R.drawable.bg_live_rank_def;
                tvRank.setText(String.valueOf(position));
                break;
        }

        tvRank.setBackgroundResource(rankDrawable);

    }
}
