package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "NIM_UIKIT";

    public static void ui(String msg) {
        Log.i(TAG, "[ui]" + msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
