package com.jverifylib;

import android.app.Activity;
import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import java.lang.ref.WeakReference;

/**
 * 极光一键登录封装
 */
public class JVerifyUtil {

    public interface JVerifyCallBack {
        void jVerifySuccess(String loginToken);

        void jVerifyCancel();

        void goPhoneLogin();
    }

    public static void init(Context context) {
        JVerificationInterface.init(context);
    }

    /**
     * 6000: token obtained, 6002: the user closed the auth page; any other code falls back to
     * phone login.
     */
    public static void login(WeakReference<Activity> activityRef, final JVerifyCallBack callBack) {
        // A cleared or finishing activity ends the call with no callback at all.
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // When one-click login is unavailable on this device, the caller goes straight to phone
        // login.
        if (!JVerificationInterface.checkVerifyEnable(activity)) {
            callBack.goPhoneLogin();
            return;
        }
        JVerificationInterface.loginAuth(activity, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                if (code == 6000) {
                    // On code 6000, content holds the login token.
                    callBack.jVerifySuccess(content);
                } else if (code == 6002) {
                    callBack.jVerifyCancel();
                } else {
                    callBack.goPhoneLogin();
                }
            }
        });
    }
}
