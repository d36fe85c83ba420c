package com.ixdazo.niu.module.rentania;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;

import app.navigation.IntentNavigator;

/**
 * In-app fallback of FastAudioFloatWindow when the app may not draw over other apps: the same
 * voice-match invite as a dialog at the top of the current screen.
 */
public class FastAudioFloatDialog extends FastFloatDialog<FastAudioInviteMsg> {

    public FastAudioFloatDialog setInviteMsg(FastAudioInviteMsg msg) {
        set(msg, msg.caller, TextUtils.isEmpty(msg.msg) ? "邀请你语音速配" : msg.msg, msg.channelid);
        return this;
    }

    @Override
    public void open(FastAudioInviteMsg msg, String callVersion) {
        IntentNavigator.openFastAudioInvite(getContext(), true, msg.room_name, msg, callVersion);
    }
}
