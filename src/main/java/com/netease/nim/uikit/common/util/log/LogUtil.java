package com.netease.nim.uikit.common.util.log;

import android.util.Log;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

public class LogUtil extends AbsNimLog {

    private static final String TAG = "NIM_UIKIT";

    /**
     * Info level, fixed NIM_UIKIT tag, with a [ui] prefix on the message.
     */
    public static void ui(String msg) {
        Log.i(TAG, "[ui]" + msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
