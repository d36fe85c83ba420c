// Stand-in for the Kuaishou ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled, no bid token.
package com.kwad.sdk.api;

public class SdkConfig {
    private String appId;
    private boolean debug;
    private boolean showNotification;
    private KsCustomController customController;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder showNotification(boolean show) {
            config.showNotification = show;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            config.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
