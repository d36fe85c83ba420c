// Stand-in for the Baidu Mobads SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * Only keeps this config; the real SDK initialises here.
 */
public class BDAdConfig {
    private static BDAdConfig sActive;
    private Context context;
    private String appsid;
    private boolean https;
    private boolean debug;

    public void init() {
        sActive = this;
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setHttps(boolean https) {
            config.https = https;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            config.context = context;
            return config;
        }
    }
}
