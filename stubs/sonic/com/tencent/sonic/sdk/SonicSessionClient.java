// Stand-in for Tencent VasSonic (not served on Maven Central): sessions keep no cache and serve no local resources, so the WebView loads over the network.
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public boolean clientReady() {
        return session != null;
    }

    public void pageFinish(String url) {
    }

    public Object requestResource(String url) {
        return null;
    }

    public void destroy() {
        session = null;
    }
}
