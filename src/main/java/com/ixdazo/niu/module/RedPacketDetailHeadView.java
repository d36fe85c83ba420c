/*
 * Header view that fills an avatar and text fields from a RedPacketDetailUser. setData ignores
 * null. Otherwise it loads the avatar as a circle image, writes the sender line, the remark and
 * the description, and shows the coin text only when pactext is non-empty.
 */
package com.ixdazo.niu.module;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.RedPacketDetailUser;

import app.util.glide.GlideImageLoader;

public class RedPacketDetailHeadView extends BaseFrameView {
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    @BindView(R.id.tv_from)
    public TextView tv_from;
    @BindView(R.id.tv_coin_num)
    public TextView tv_coin_num;
    @BindView(R.id.tv_total)
    public TextView tv_total;

    public RedPacketDetailHeadView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getViewId() {
        return 2131493138;
    }

    public void setData(RedPacketDetailUser user) {
        if (user != null) {
            GlideImageLoader.loadCircleImage(user.avatar, iv_head);
            // For example, a nickname "A" produces "[A]发来红包".
            tv_from.setText(String.format("[%s]发来红包", user.nickname));
            tv_remark.setText(user.remark);
            // The view is only made visible here and never hidden. Its text is left as it was when
            // pactext is empty.
            if (!TextUtils.isEmpty(user.pactext)) {
                tv_coin_num.setVisibility(VISIBLE);
                tv_coin_num.setText(user.pactext);
            }
            tv_total.setText(user.description);
        }
    }
}
