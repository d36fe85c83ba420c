// Stand-in for the NetEase report SDK's ReportLog (not served on Maven Central): the reporter's log, written to android.util.Log.
package com.netease.yunxin.report.extra;

import android.util.Log;

public class ReportLog {
    public static void i(String key, String tag, String msg) {
        Log.i(tag, "[" + key + "] " + msg);
    }
}
