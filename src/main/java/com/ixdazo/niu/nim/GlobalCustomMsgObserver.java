package com.ixdazo.niu.nim;

import android.app.Activity;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.base.AppHolder;
import app.base.window.ActivityStack;
import app.overlay.FloatMessageWindow;

import java.util.List;

/**
 * 全局监听收到的消息，不在对应聊天页时弹出悬浮消息提醒
 */
public class GlobalCustomMsgObserver implements Observer<List<IMMessage>> {

    public FloatMessageWindow floatMessageWindow;

    @Override
    public void onEvent(List<IMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Only the latest incoming one-to-one message of the batch is shown; group messages and
        // messages the user sent are skipped.
        IMMessage last = null;
        for (IMMessage message : messages) {
            if (message.getSessionType() == SessionTypeEnum.P2P && message.getDirect() == MsgDirectionEnum.In) {
                last = message;
            }
        }
        if (last == null) {
            return;
        }
        // No popup when no activity is on top or the top one is finishing.
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top == null || top.isFinishing()) {
            return;
        }
        // No popup when the user already has that conversation open.
        if (top instanceof P2PMessageActivity && last.getSessionId().equals(((P2PMessageActivity) top).getFId())) {
            return;
        }
        // Created lazily once with the application context and reused for every later message, so
        // it keeps no activity alive.
        if (floatMessageWindow == null) {
            floatMessageWindow = new FloatMessageWindow(AppHolder.getContext());
        }
        floatMessageWindow.show(last);
    }
}
