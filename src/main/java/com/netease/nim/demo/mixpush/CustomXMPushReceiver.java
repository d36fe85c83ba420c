/*
 * Handles two push callbacks: a pass-through message with no activity on the stack starts
 * ImLoginService, and a "register" command result with code 0 saves the first command argument as
 * the device token and passes it to VoidReqPresenter. Notification and other command callbacks are
 * left empty.
 */
package com.netease.nim.demo.mixpush;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.presenter.VoidReqPresenter;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import app.base.AppHolder;
import app.base.window.ActivityStack;

import java.util.List;

public class CustomXMPushReceiver extends MiPushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        if (ActivityStack.getInstance().getActivities() == null || ActivityStack.getInstance().getActivities().isEmpty()) {
            ImLoginService.start(AppHolder.getContext());
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The token is the first argument, or null when the list is null or empty; for example
        // arguments ["abc"] give "abc".
        String token = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // Only result code 0 counts as success; any other code leaves the stored token
            // unchanged, while a null token is still stored and reported.
            if (message.getResultCode() == 0L) {
                PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, token);
                new VoidReqPresenter().updateDeviceToken(token);
            }
        }
    }
}
