// Stand-in for the JiGuang JCore SDK (not served on Maven Central): keeps the privacy switches; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean sAuth;
    private static boolean sAutoWakeup;

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        sAutoWakeup = enable;
    }
}
