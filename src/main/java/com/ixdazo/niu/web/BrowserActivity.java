package com.ixdazo.niu.web;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalretec.modellib.net.UrlManager;
import com.dalretec.modellib.util.CommonUtils;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.web.GoBackCustomAction;

import app.deeplink.UriRouter;

/**
 * In-app web page for the server's H5 jobs (tasks, VIP, income, lists, policies ...). Links with
 * the app scheme go to the router; "mimilive://close" closes the page.
 */
public class BrowserActivity extends BaseActivity {

    public WebView webView;
    public String url;
    public String title;
    public boolean useWebTitle;
    public boolean specialMode;
    public GoBackCustomAction goBackCustomAction;
    public String refer;

    @Override
    public View getContentView() {
        webView = new WebView(this);
        return webView;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Defaults to true: the page's own title replaces the "title" extra once it loads. Pass
        // false to keep the fixed title.
        useWebTitle = getIntent().getBooleanExtra("useWebTitle", true);
        specialMode = getIntent().getBooleanExtra("KEY_IS_SPECIAL", false);
        goBackCustomAction = (GoBackCustomAction) getIntent().getSerializableExtra("goBackCustomAction");
        setBack();
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        WebSettings settings = webView.getSettings();
        // Mixed content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                if (useWebTitle && !TextUtils.isEmpty(webTitle)) {
                    setTitle(webTitle);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // The last finished page URL is the referer for the next load through
                // CommonUtils.buildHeaders. The first load in init passes null.
                refer = pageUrl;
            }

            // The request overload, used from API 21, forwards to the string one so both paths
            // behave alike.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // contains rather than equals, so a close link with a query string still closes
                // the page. Every link returns true. Non-router links are reloaded through loadUrl
                // so the referer headers are attached each time.
                if (link.contains("mimilive://close")) {
                    finish();
                } else if (!UriRouter.handleUri(BrowserActivity.this, link)) {
                    view.loadUrl(link, CommonUtils.buildHeaders(refer));
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load.
                handler.cancel();
            }
        });
    }

    @Override
    public void init() {
        // A missing or empty url closes the screen.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Only the first occurrence of that host is replaced, by UrlManager.URL_DM.
        webView.loadUrl(url.replaceFirst("web-host.example", UrlManager.URL_DM), CommonUtils.buildHeaders(refer));
    }

    public boolean isSpecialMode() {
        return specialMode;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only when none is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading stops before destroy. The field is then nulled, so onBackPressed skips the
            // destroyed view.
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
