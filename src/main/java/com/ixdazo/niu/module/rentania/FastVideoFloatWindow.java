package com.ixdazo.niu.module.rentania;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.yunxin.nertc.nertcvideocall.R;

import app.navigation.IntentNavigator;

/**
 * Floating window over other apps for a fast-match video invite: accept opens the video match,
 * refuse or the 15-second countdown declines it.
 */
public class FastVideoFloatWindow extends FastFloatWindow<FastVideoInviteMsg> {

    /**
     * rootView must already be set by the base constructor, so the view lookups can only run after
     * super(context).
     */
    public FastVideoFloatWindow(Context context) {
        super(context);
        iv_head = rootView.findViewById(R.id.iv_head);
        tv_nick = rootView.findViewById(R.id.tv_nick);
        btn_accept = rootView.findViewById(R.id.btn_accept);
        btn_refuse = rootView.findViewById(R.id.btn_refuse);
        tv_tips = rootView.findViewById(R.id.tv_tips);
        tv_count_down = rootView.findViewById(R.id.tv_count_down);
        // Both buttons share one listener that hands the clicked view to click(), which has to
        // tell accept from refuse by that view.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v);
            }
        };
        btn_accept.setOnClickListener(listener);
        btn_refuse.setOnClickListener(listener);
    }

    /**
     * Uses the same fallback text as FastVideoFloatDialog when the invite has no message, so both
     * forms of the invite read alike.
     */
    public void show(FastVideoInviteMsg msg) {
        show(msg, msg.caller, TextUtils.isEmpty(msg.msg) ? "邀请你视频速配" : msg.msg, msg.channelid);
    }

    @Override
    public void open(FastVideoInviteMsg msg, String callVersion) {
        IntentNavigator.openFastVideoInvite(context, true, msg.room_name, msg, callVersion);
    }
}
