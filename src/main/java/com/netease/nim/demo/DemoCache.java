package com.netease.nim.demo;

import android.content.Context;

public class DemoCache {

    private static Context context;

    private static String account;

    /**
     * Only the account is cleared. The context stays set.
     */
    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * context must not be null. Only its application context is kept, so the static field never
     * holds an activity.
     */
    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }
}
