package com.ixdazo.niu.module.rentania;

import android.content.Context;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;

import app.navigation.IntentNavigator;

/**
 * Floating window over other apps for a fast-match voice invite: accept opens the voice match,
 * refuse or the 15-second countdown declines it.
 */
public class FastAudioFloatWindow extends FastFloatWindow<FastAudioInviteMsg> {

    public FastAudioFloatWindow(Context context) {
        super(context);
        ButterKnife.bind(this, rootView);
    }

    public void show(FastAudioInviteMsg msg) {
        show(msg, msg.caller, TextUtils.isEmpty(msg.msg) ? "邀请你语音速配" : msg.msg, msg.channelid);
    }

    @Override
    public void open(FastAudioInviteMsg msg, String callVersion) {
        IntentNavigator.openFastAudioInvite(context, true, msg.room_name, msg, callVersion);
    }
}
