/*
 * Listens for push registration callbacks and acts only in onRegister, where the device token is
 * logged, saved under the login-token key and passed to VoidReqPresenter.updateDeviceToken. The
 * status, subscription and unregister callbacks have empty bodies, so those events are ignored
 * here.
 */
package com.netease.nim.demo.mixpush;

import android.content.Context;

import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.presenter.VoidReqPresenter;

import app.logging.LogDispatcher;

public class CustomMZPushReceiver extends MeiZuPushReceiver {

    @Override
    public void onUnRegister(Context context, boolean b) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onRegister(Context context, String deviceToken) {
        LogDispatcher.logDeviceToken(deviceToken);
        // The token is persisted before the update request is made; every receiver in this package
        // writes this same key, so the channel that reports last overwrites the stored value.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, deviceToken);
        new VoidReqPresenter().updateDeviceToken(deviceToken);
    }

}
