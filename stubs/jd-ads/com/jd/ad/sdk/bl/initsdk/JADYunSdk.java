// Stand-in for the JD (JAD Yun) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.jd.ad.sdk.bl.initsdk;

import android.content.Context;

public final class JADYunSdk {
    private static JADYunSdkConfig sConfig;

    public static void init(Context context, JADYunSdkConfig config) {
        sConfig = config;
    }
}
