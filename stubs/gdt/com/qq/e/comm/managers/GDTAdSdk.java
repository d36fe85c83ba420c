// Stand-in for the Tencent GDT (YLH) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static GDTAdManager sManager;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
        sManager = new GDTAdManager(appId);
    }

    /**
     * This succeeds whenever initWithoutStart ran, and the appId is never checked.
     */
    public static void start(OnStartListener listener) {
        if (listener == null) {
            return;
        }
        if (sManager == null) {
            listener.onStartFailed(new IllegalStateException("GDTAdSdk.initWithoutStart was not called"));
        } else {
            listener.onStartSuccess();
        }
    }

    public static GDTAdManager getGDTAdManger() {
        return sManager;
    }
}
