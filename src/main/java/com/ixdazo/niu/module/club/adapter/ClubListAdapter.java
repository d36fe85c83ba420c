/*
 * Binds a club conversation row with image, room name, a description, an unread badge and a
 * formatted time.
 */
package com.ixdazo.niu.module.club.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.club.ClubListInfo;

import app.util.glide.GlideImageLoader;

public class ClubListAdapter extends BaseQuickAdapter<ClubListInfo, BaseViewHolder> {
    public ClubListAdapter() {
        super(2131493171);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubListInfo item) {
        // Any non-zero nimUnread shows tv_dot with the count; zero hides the badge.
        boolean hasUnread = item.nimUnread != 0;
        GlideImageLoader.loadCircleImage(item.image, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.room_name)
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.subtitle) ? item.nimContent : item.subtitle)
                .setGone(com.netease.nim.demo.R.id.tv_dot, hasUnread);
        if (hasUnread) {
            helper.setText(com.netease.nim.demo.R.id.tv_dot, String.valueOf(item.nimUnread));
        }
        TextView textView = helper.getView(R.id.tv_time);
        // A time of 0 fills tv_time with the current time only when the view is empty; if the view
        // already holds text, that text is kept.
        if (item.time == 0L) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                textView.setText(TimeUtil.getTimeShowString(System.currentTimeMillis(), true));
            }
        } else {
            // A non-zero time goes to TimeUtil unchanged.
            textView.setText(TimeUtil.getTimeShowString(item.time, true));
        }
    }
}
