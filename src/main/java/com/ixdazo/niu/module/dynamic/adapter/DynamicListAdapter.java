/*
 * Binds posts into list tiles. An item flagged isAdd shows only the add background and hides the
 * info area. Every other item shows its counters, time, nickname, description, avatar, lock icon
 * and first picture. Video posts hide the picture count and show a separate marker view in its
 * place.
 */
package com.ixdazo.niu.module.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.util.glide.GlideImageLoader;

public class DynamicListAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    public DynamicListAdapter() {
        super(2131493178);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicModel item) {
        // The add tile changes only these two views, so the picture and other views keep whatever
        // a recycled tile last held.
        if (item.realmGet$isAdd()) {
            helper.setVisible(R.id.iv_add_bg, true)
                    .setVisible(R.id.rl_info, false);
        } else {
            // A post counts as video when its video URL is non-empty, and the picture count and
            // the marker view are shown for opposite cases.
            Boolean isVideo = !TextUtils.isEmpty(item.realmGet$video_url());
            helper
                    .setVisible(R.id.tv_num, !isVideo)
                    .setVisible(R.id.iv_add_bg, false)
                    .setVisible(R.id.rl_info, true)
                    .setVisible(2131298877, isVideo)
                    .setText(R.id.tv_num, item.realmGet$pictures())
                    .setText(R.id.tv_likes, String.valueOf(item.realmGet$praises()))
                    .setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_time, item.realmGet$lasttime())
                    .setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_nick, item.realmGet$nickname())
                    .setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc, item.realmGet$description());
            updateLockIcon(helper.getView(R.id.iv_lock), item.realmGet$locked());
            GlideImageLoader.loadCircleImage(item.realmGet$avatar(), (ImageView) helper.getView(2131297056));
            // When a post has no pictures, iv_picture is left unchanged.
            if (item.realmGet$picturelist() != null && !item.realmGet$picturelist().isEmpty()) {
                GlideImageLoader.loadImage(item.realmGet$picturelist().get(0), (ImageView) helper.getView(R.id.iv_picture));
            }
        }
    }

    /**
     * Uses the same rule as the detail adapter: only 1 selects the first image, and only 0 hides
     * the icon.
     */
    public final void updateLockIcon(ImageView ivLock, int locked) {
        ivLock.setImageResource(locked == 1 ? 2131624119 : 2131624185);
        ivLock.setVisibility(locked == 0 ? View.GONE : View.VISIBLE);
    }
}
