// Stand-in for Tencent VasSonic (not served on Maven Central): sessions keep no cache and serve no local resources, so the WebView loads over the network.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicSessionConfig {
    private boolean supportLocalServer;
    private Map<String, String> customRequestHeaders = new HashMap<>();

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        /**
         * Only stored, so unlike VasSonic, local-server mode never takes effect.
         */
        public Builder setSupportLocalServer(boolean support) {
            config.supportLocalServer = support;
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> headers) {
            config.customRequestHeaders = headers;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
