/*
 * Binds one recipient row of a red packet, showing nickname, claim time, gold amount and a round
 * avatar, with a flag that toggles the luckiest-recipient badge.
 */
package com.ixdazo.niu.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.RedPacketDetailUser;

import app.util.glide.GlideImageLoader;

@SuppressWarnings("ConstantConditions")
public class RedPacketDetailAdapter extends BaseQuickAdapter<RedPacketDetailUser,BaseViewHolder> {
    public RedPacketDetailAdapter() {
        super(R.layout.item_redpacket_detai_user);
    }

    @Override
    public void convert(BaseViewHolder helper, RedPacketDetailUser item) {
        helper
                .setText(R.id.tv_nick, item.nickname)
                .setGone(R.id.lucknessImg, item.isoptimal == 1)
                .setText(R.id.tv_time, item.updatetime)
                .setText(R.id.tv_favour_count, item.goldnum);
        // Logs the holder's adapter position at error level on every bind.
        Log.e("covert","pos = "+helper.getAdapterPosition());
        GlideImageLoader.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
    }
}
