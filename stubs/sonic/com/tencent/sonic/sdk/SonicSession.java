// Stand-in for Tencent VasSonic (not served on Maven Central): sessions keep no cache and serve no local resources, so the WebView loads over the network.
package com.tencent.sonic.sdk;

public class SonicSession {
    private final SonicEngine engine;
    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient sessionClient;

    SonicSession(SonicEngine engine, String url, SonicSessionConfig config) {
        this.engine = engine;
        this.url = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null || client == null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    public void destroy() {
        sessionClient = null;
        engine.removeSession(url);
    }
}
