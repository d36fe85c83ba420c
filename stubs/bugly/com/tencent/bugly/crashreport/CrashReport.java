// Stand-in for Tencent Bugly's CrashReport (crash upload service; the served AAR would contact Bugly's servers): nothing is uploaded, reports stay in the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static class UserStrategy {
        public boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }
    }

    /**
     * This does nothing, whereas the real SDK starts crash capture and upload here.
     */
    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static void setUserId(String userId) {
    }

    public static void postCatchedException(Throwable e) {
        Log.w("CrashReport", "caught exception, not uploaded", e);
    }
}
