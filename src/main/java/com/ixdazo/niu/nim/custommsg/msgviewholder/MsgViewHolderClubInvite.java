/*
 * Shows a club invitation card in the chat list, with a circular club avatar, a title and a
 * description. The data comes from a CommonTextMsg attachment whose datas payload is a
 * ClubInviteData. Tapping the card background hands the invitation's target to UriRouter, which
 * resolves where to go.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.msg.ClubInviteData;

import app.deeplink.UriRouter;
import app.util.glide.GlideImageLoader;

public class MsgViewHolderClubInvite extends MsgViewHolderBase {

    public ImageView iv_head;
    public TextView tv_title,tv_sub_title;
    public MsgViewHolderClubInvite(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 2131493206;
    }

    @Override
    public int leftBackground() {
        return 2131231217;
    }

    @Override
    public int rightBackground() {
        return 2131231218;
    }

    @Override
    public void inflateContentView() {
        iv_head = findViewById(R.id.iv_head);
        tv_title = findViewById(com.open.ad.R.id.tv_title);
        tv_sub_title = findViewById(com.netease.nim.demo.R.id.tv_sub_title);
    }

    @Override
    public void bindContentView() {
        CommonTextMsg attachment = (CommonTextMsg) message.getAttachment();
        // Binding stops early when the attachment is missing or its payload is null or of another
        // type. In that case the views keep whatever they showed before.
        if(attachment==null){
            return;
        }
        Object datas = attachment.datas;
        if(datas==null || !(datas instanceof ClubInviteData)){
            return;
        }
        ClubInviteData data = (ClubInviteData) datas;
        tv_title.setText(data.title);
        tv_sub_title.setText(data.describe);
        GlideImageLoader.loadCircleImage(data.club_avatar, iv_head);
        // The listener sits on root_bg rather than on the text views. It casts context to
        // Activity, so this holder has to be shown inside an Activity.
        findViewById(R.id.root_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that DoubleUtils reports as coming too soon after the previous one are
                // dropped, so a double tap routes only once.
                if(DoubleUtils.isFastDoubleClick())return;
                UriRouter.handleUri((Activity) context,data.target);
            }
        });
    }
}
