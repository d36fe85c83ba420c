/*
 * Shows a web page in a centred dialog with small margins. parseBundle reads the "url" argument
 * and rewrites its host, and init loads that url into a WebView that stays hidden until the first
 * page finishes. The inner client handles every navigation. The close URI dismisses the dialog,
 * links the router accepts leave the WebView, and any other link is loaded in place. Links loaded
 * in place carry headers built from currentUrl, which onPageFinished updates, so the two callbacks
 * share that field.
 */
package com.ixdazo.niu.module.live.dialog;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.net.UrlManager;
import com.dalretec.modellib.util.CommonUtils;

import app.logging.LogDispatcher;
import app.deeplink.UriRouter;
import app.util.ScreenUtil;

public class LiveWebviewDialog extends BaseDialogFragment{

    @BindView(R.id.webview)
    public WebView webview;
    /**
     * Target address taken from the arguments, with its host possibly rewritten; init loads it.
     */
    public String url;
    /**
     * Last page the WebView finished loading. It is null until the first page finishes.
     */
    public String currentUrl;
    @BindView(R.id.rela_dissmis)
    public RelativeLayout rela_dissmis;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_live_webview;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if(bundle != null) {
            this.url = bundle.getString("url");
        }
        // A missing or empty url only logs and returns, so the host rewrite never runs on null.
        if(TextUtils.isEmpty(this.url)) {
            LogDispatcher.log("url is invalid!");
            return;
        }
        // Point the page at the configured domain
        this.url = this.url.replaceFirst("media-host.example", UrlManager.URL_DM);

    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getDialogWidth() {
        // Leaves 30dp on each side. On a 1080px screen at density 3 this is 1080 - 180 = 900px.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(60F);
    }

    @Override
    public int getDiaLogHeight() {
        // Leaves 80dp of vertical space in total. On a 1920px screen at density 3 this is 1920 -
        // 240 = 1680px.
        return ScreenUtil.screenHeight - ScreenUtil.dpToPx(80F);
    }

    @Override
    public void init() {
        rela_dissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Consuming the long press stops the WebView's own long-press handling, such as
                // text selection.
                return true;
            }
        });
        // Stays hidden until onPageFinished makes it visible, so a blank or half-drawn page is not
        // shown.
        webview.setVisibility(View.GONE);
        this.webview.loadUrl(this.url);
        this.webview.setWebChromeClient(new WebChromeClient());
        this.webview.setWebViewClient(new webViewClient());
        this.webview.setVerticalScrollBarEnabled(false);
        this.webview.setHorizontalScrollBarEnabled(false);
        WebSettings s = this.webview.getSettings();
        s.setJavaScriptEnabled(true);
        s.setAllowContentAccess(true);
        s.setDatabaseEnabled(true);
        s.setDomStorageEnabled(true);
        s.setAppCacheEnabled(true);
        // Forms on the page are not remembered by the WebView.
        s.setSavePassword(false);
        s.setSaveFormData(false);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
    }

    class webViewClient extends WebViewClient {
        /**
         * Handles every navigation the page starts, for both the string overload and the request
         * overload.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A substring match, so the close URI closes the dialog wherever it appears in the
            // link.
            if (url.contains("mimilive://close")) {
                dismiss();
            } else {
                // Links the router cannot handle are loaded in place
                boolean flag = UriRouter.handleUri(getActivity(), url);
                if (!flag) {
                    // Headers come from CommonUtils.buildHeaders using the last finished page URL,
                    // which is null before any page has finished.
                    view.loadUrl(url, CommonUtils.buildHeaders(currentUrl));
                }
            }
            // Returning true means the WebView never navigates by itself. Each link goes only
            // through the branches above.
            return true;
        }

        @TargetApi(21)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The API 21+ callback forwards to the string overload so both paths share one rule
            // set.
            return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource itself.
            return null;
        }

        @TargetApi(21)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return this.shouldInterceptRequest(view, request.getUrl().toString());
        }

        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error aborts that load instead of proceeding.
            handler.cancel();
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Recorded for the headers of the next in-place navigation.
            currentUrl = url;
            webview.setVisibility(View.VISIBLE);
        }
    }
}
