/*
 * Shows a list of users; each row holds the nickname and the avatar, which GlideImageLoader loads
 * as a circular image.
 */
package com.ixdazo.niu.dialog.gift;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util.glide.GlideImageLoader;

public class GiftNickAdapter extends BaseQuickAdapter<MsgUserInfo, BaseViewHolder> {
    public GiftNickAdapter() {
        super(2131493183);
    }

    @Override
    public void convert(BaseViewHolder helper, MsgUserInfo item) {
        // The item's public fields are read directly and handed to the view and the image loader.
        helper.setText(R.id.tv_nick, item.nickname);
        GlideImageLoader.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
    }
}
