package com.ixdazo.niu.module.rentania;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;

import app.navigation.IntentNavigator;

/**
 * In-app fallback of FastVideoFloatWindow when the app may not draw over other apps: the same
 * video-match invite as a dialog at the top of the current screen.
 */
public class FastVideoFloatDialog extends FastFloatDialog<FastVideoInviteMsg> {

    /**
     * Falls back to a fixed invite text when the invite carries no message of its own; caller and
     * channel id are passed on unchanged.
     */
    public FastVideoFloatDialog setInviteMsg(FastVideoInviteMsg msg) {
        set(msg, msg.caller, TextUtils.isEmpty(msg.msg) ? "邀请你视频速配" : msg.msg, msg.channelid);
        return this;
    }

    @Override
    public void open(FastVideoInviteMsg msg, String callVersion) {
        // Opens the video match for the invite's room and passes the call version through as
        // given.
        IntentNavigator.openFastVideoInvite(getContext(), true, msg.room_name, msg, callVersion);
    }
}
