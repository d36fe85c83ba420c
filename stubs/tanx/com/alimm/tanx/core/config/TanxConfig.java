// Stand-in for the Alimama Tanx ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.alimm.tanx.core.config;

import com.alimm.tanx.core.image.ILoader;

public class TanxConfig {
    private String appName;
    private String appId;
    private String appKey;
    private boolean idAllSwitch;
    private boolean netDebug;
    private boolean debug;
    private ILoader imageLoader;
    private SettingConfig dark;
    private String imei;

    public static class Builder {
        private final TanxConfig config = new TanxConfig();

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder idAllSwitch(boolean idAllSwitch) {
            config.idAllSwitch = idAllSwitch;
            return this;
        }

        public Builder netDebug(boolean netDebug) {
            config.netDebug = netDebug;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder imageLoader(ILoader loader) {
            config.imageLoader = loader;
            return this;
        }

        public Builder dark(SettingConfig dark) {
            config.dark = dark;
            return this;
        }

        public Builder imei(String imei) {
            config.imei = imei;
            return this;
        }

        public TanxConfig build() {
            return config;
        }
    }
}
