package com.netease.nim.demo.avchat;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.demo.avchat.receiver.PhoneCallStateObserver;
import com.netease.nim.rabbit.AvCallActivity;
import com.dalretec.modellib.data.model.JoinInfo;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import app.base.AppHolder;

public class AVChatProfile {

    /**
     * While true, any new incoming call is hung up at once.
     */
    private boolean isAVChatting = false;

    private boolean isCancel = false;

    private long chatId;

    private static class InstanceHolder {
        static final AVChatProfile instance = new AVChatProfile();
    }

    public static AVChatProfile getInstance() {
        return InstanceHolder.instance;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    /**
     * Starting a call clears the cancel flag, so a cancel from an earlier call does not carry
     * over.
     */
    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
        if (chatting) {
            isCancel = false;
        }
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    /**
     * Starts an outgoing call screen. NEW_TASK lets a non-activity context start it.
     */
    public static void launch(Context context, String account, int callType, int source, JoinInfo joinInfo) {
        Intent intent = new Intent(context, AvCallActivity.class);
        intent.putExtra("KEY_ACCOUNT", account);
        intent.putExtra("KEY_IN_CALLING", false);
        intent.putExtra("KEY_CALL_TYPE", callType);
        intent.putExtra("KEY_SOURCE", source);
        intent.putExtra("KEY_JOIN_INFO", joinInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** An incoming legacy call opens AvCallActivity, unless the phone or another call is busy: then it is hung up. */
    private final Observer<AVChatData> incomingCallObserver = new Observer<AVChatData>() {
        @Override
        public void onEvent(AVChatData data) {
            if (isAVChatting || PhoneCallStateObserver.getInstance().getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE) {
                AVChatManager.getInstance().hangUp2(data.getChatId(), null);
                return;
            }
            // Marked busy before the screen starts, so a second incoming call arriving meanwhile
            // is rejected.
            setAVChatting(true);
            Intent intent = new Intent(AppHolder.getContext(), AvCallActivity.class);
            intent.putExtra("KEY_CALL_CONFIG", data);
            intent.putExtra("KEY_IN_CALLING", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHolder.getContext().startActivity(intent);
        }
    };

    /**
     * false removes the observer.
     */
    public void registerIncomingCall(boolean register) {
        AVChatManager.getInstance().observeIncomingCall(incomingCallObserver, register);
    }
}
