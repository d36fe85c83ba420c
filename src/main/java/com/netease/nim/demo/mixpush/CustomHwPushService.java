/*
 * Hooks the mixed-push message service so that an incoming message with no activity on the app's
 * stack starts ImLoginService, and a newly issued token is saved under the login-token key and
 * passed to VoidReqPresenter; the other overrides just defer to the parent.
 */
package com.netease.nim.demo.mixpush;

import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.presenter.VoidReqPresenter;

import app.base.AppHolder;
import app.base.window.ActivityStack;

public class CustomHwPushService extends HWPushMessageService {

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A null or empty activity list is taken as no UI running, the only case that starts the
        // service.
        if (ActivityStack.getInstance().getActivities() == null || ActivityStack.getInstance().getActivities().isEmpty()) {
            ImLoginService.start(AppHolder.getContext());
        }
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        com.pingan.baselibs.utils.PropertiesUtil.getInstance().putString(com.pingan.baselibs.utils.PropertiesUtil.SpKey.USER_LOGIN_TOKEN, s);
        new VoidReqPresenter().updateDeviceToken(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }
}
