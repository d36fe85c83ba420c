// Stand-in for the Kuaishou ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled, no bid token.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static SdkConfig sConfig;
    private static boolean sStarted;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        sConfig = config;
        return context != null && config != null;
    }

    public static void start() {
        sStarted = sConfig != null;
    }

    public static KsLoadManager getLoadManager() {
        return sStarted ? LOAD_MANAGER : null;
    }
}
