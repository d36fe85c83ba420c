// Stand-in for the Alimama Tanx ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.alimm.tanx.ui;

import android.app.Application;

import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.core.config.TanxConfig;

public final class TanxSdk {
    private static TanxConfig sConfig;

    public static void init(Application application, TanxConfig config, TanxInitListener listener) {
        if (application == null || config == null) {
            if (listener != null) {
                listener.error(-1, "application or config is null");
            }
            return;
        }
        sConfig = config;
        if (listener != null) {
            listener.succ();
        }
    }
}
