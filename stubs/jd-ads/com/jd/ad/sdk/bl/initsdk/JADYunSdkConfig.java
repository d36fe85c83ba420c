// Stand-in for the JD (JAD Yun) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.jd.ad.sdk.bl.initsdk;

public class JADYunSdkConfig {
    private String appId;
    private boolean enableLog;
    private JADPrivateController privateController;

    public static class Builder {
        private final JADYunSdkConfig config = new JADYunSdkConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            config.enableLog = enableLog;
            return this;
        }

        public Builder setPrivateController(JADPrivateController controller) {
            config.privateController = controller;
            return this;
        }

        public JADYunSdkConfig build() {
            return config;
        }
    }
}
