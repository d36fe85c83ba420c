/*
 * Binds recommended users into rows with a rounded avatar, an "address | age" line and a badge for
 * whether the user takes video calls or text chat. Tapping a row opens that user's details screen
 * by user id.
 */
package com.ixdazo.niu.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;

import app.util.glide.GlideImageLoader;
import app.navigation.IntentNavigator;

public class RecommendAdapter extends BaseQuickAdapter<LeaveRecommendInfo, BaseViewHolder> {
    public RecommendAdapter() {
        super(R.layout.leave_item);
    }

    @Override
    public void convert(BaseViewHolder helper, final LeaveRecommendInfo info) {
        TextView userType = helper.itemView.findViewById(R.id.tv_callaccept);
        TextView info_tv = helper.itemView.findViewById(R.id.tv_info);
        ImageView header = helper.itemView.findViewById(R.id.iv_header);

        // E.g. address "Shanghai" and age 25 give "Shanghai | 25".
        info_tv.setText(String.format("%s | %s", info.getAddress(), info.getAge()));
        GlideImageLoader.loadRoundedImage(info.getAvatar(), header, 10);

        // Only the exact string "1" counts as accepting calls and gets the video badge; any other
        // value, null included, gets the chat badge.
        if ("1".equals(info.getIs_callaccept())) {
            userType.setBackground(mContext.getResources().getDrawable(R.drawable.leaving_video));
            userType.setText("可视频");
        } else {
            userType.setBackground(mContext.getResources().getDrawable(R.drawable.leaving_chat));
            userType.setText("可文聊");
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openFriendDetails(mContext, info.getUserid());
            }
        });
    }
}
