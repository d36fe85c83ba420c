/*
 * Binds member avatars and nicknames, sizing each square avatar to a fifth of the screen width
 * after a 30dp allowance is subtracted.
 */
package com.ixdazo.niu.module.club.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class ClubMemberListAdapter extends BaseQuickAdapter<MsgUserInfo, BaseViewHolder> {

    /**
     * Computed once when the adapter is built: if screenWidth is 1080 and dpToPx(30) returns 90,
     * each cell is (1080 - 90) / 5 = 198px.
     */
    public final int itemSize = (int) ((ScreenUtil.screenWidth - ScreenUtil.dpToPx(30.0F)) / 5f);

    public ClubMemberListAdapter() {
        super(2131493173);
    }

    @Override
    public void convert(BaseViewHolder helper, MsgUserInfo item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The params object is edited in place so that the avatar is square at itemSize.
        params.height = params.width = itemSize;
        GlideImageLoader.loadImage(item.avatar, imageView);
        helper.setText(R.id.tv_nick, item.nickname);
    }
}
