// Stand-in for the NetEase NIM SDK's NIMClient (not served on Maven Central): entry point; services run in this process (see com.netease.nimlib.impl).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NimCore.config(context, info, options);
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.config(context, info, options);
        NimCore.initSDK();
    }

    public static void initSDK() {
        NimCore.initSDK();
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCore.getService(clazz);
    }

    public static StatusCode getStatus() {
        return NimCore.getStatus();
    }

    public static String getCurrentAccount() {
        return NimCore.getAccount();
    }

    public static void toggleNotification(boolean on) {
        NimCore.setNotificationOn(on);
    }
}
