package com.netease.nim.uikit.rabbit.game;

import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * Binds a Sonic session to the game WebView.
 */
public class SonicSessionClientImpl extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void destroy() {
        // The WebView reference is dropped after the session is destroyed, so getWebView returns
        // null from then on.
        super.destroy();
        webView = null;
    }
}
