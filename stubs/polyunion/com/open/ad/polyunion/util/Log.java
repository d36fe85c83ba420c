// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): logging through android.util.Log.
package com.open.ad.polyunion.util;

public final class Log {
    private static final String TAG = "polyunion";

    public static void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String prefix, String msg) {
        android.util.Log.e(TAG, prefix + msg);
    }

    public static void e(Throwable t) {
        android.util.Log.e(TAG, String.valueOf(t), t);
    }
}
