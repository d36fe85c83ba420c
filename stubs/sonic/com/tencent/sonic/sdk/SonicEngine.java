// Stand-in for Tencent VasSonic (not served on Maven Central): sessions keep no cache and serve no local resources, so the WebView loads over the network.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicEngine {
    private static final SonicEngine INSTANCE = new SonicEngine();
    private final Map<String, SonicSession> runningSessions = new HashMap<>();

    /**
     * Never throws here, while VasSonic throws if createInstance has not been called first.
     */
    public static SonicEngine getInstance() {
        return INSTANCE;
    }

    public synchronized SonicSession createSession(String url, SonicSessionConfig config) {
        if (url == null || runningSessions.containsKey(url)) {
            return null;
        }
        SonicSession session = new SonicSession(this, url, config);
        runningSessions.put(url, session);
        return session;
    }

    synchronized void removeSession(String url) {
        runningSessions.remove(url);
    }
}
