/*
 * Treats the push registration id as the device token: it is logged, stored under the login-token
 * key and passed to VoidReqPresenter.updateDeviceToken.
 */
package com.netease.nim.demo.mixpush;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.presenter.VoidReqPresenter;

import app.logging.LogDispatcher;

public class CustomVvPushReceiver extends VivoPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String regId) {
        LogDispatcher.logDeviceToken(regId);
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, regId);
        new VoidReqPresenter().updateDeviceToken(regId);
    }

}
