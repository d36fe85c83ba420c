/*
 * A FrameLayout that puts a configured WebView inside a RadiusCardView. Every navigation is
 * intercepted: the close marker notifies the listener, the app router gets first chance at other
 * URLs, and unhandled ones are reloaded with headers built from the last finished page. Main-frame
 * load errors also trigger loadClose, and onDestroy releases the WebView.
 */
package com.netease.nim.rabbit.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.demo.R;
import com.dalretec.modellib.net.UrlManager;
import com.dalretec.modellib.util.CommonUtils;

import app.logging.Logger;
import app.navigation2.AppRouterProvider;

/**
 * webview加载
 */
public class BrowserView extends FrameLayout {
    public WebView webview;
    /**
     * URL of the last page that finished loading, used by CommonUtils.buildHeaders for later
     * loads; null until the first page finishes.
     */
    public String refer;
    public WebLoadListener loadListener;

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so the WebView is always built.
     */
    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebview(context);
    }


    private void initWebview(@NonNull Context context) {
        FrameLayout frameLayout = new RadiusCardView(context);
        webview = new WebView(context);
        webview.setFocusableInTouchMode(false);
        webview.setBackground(getResources().getDrawable(R.drawable.bg_webview_action));
        frameLayout.addView(webview);
        addView(frameLayout);

        // Returning true consumes long presses, so the WebView's default long-press handling never
        // runs.
        webview.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient());

        webview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.log("web onPageFinished:" + url);
                BrowserView.this.refer = url;
                if (loadListener != null) {
                    loadListener.loadFinish();
                }
            }

            // On API 21+ the request form delegates to the string form, so both paths behave the
            // same.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            // Always returns true, so the WebView never follows a link by itself. Without a
            // listener, the close marker falls through to the router. The context must be an
            // Activity because of the cast.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("web shouldOverrideUrlLoading:" + url);
                if (url.contains("mimilive://close") && loadListener != null) {
                    loadListener.loadClose();
                } else {
                    boolean canRedirect = AppRouterProvider.getNavigator().handleUri((Activity) context, url);
                    if (!canRedirect) {
                        view.loadUrl(url, CommonUtils.buildHeaders(refer));
                    }
                }
                return true;
            }

            // Only main-frame failures close the view; errors on images or scripts are ignored.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame() && loadListener != null) {
                    loadListener.loadClose();
                }
            }

            // Any certificate error cancels the load, so such a page never displays.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });

        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some HTTP content load inside HTTPS pages on API 21+.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
    }

    /**
     * Null or empty URLs are logged and ignored. Otherwise the first occurrence of the host text
     * is replaced with UrlManager.URL_DM before loading with headers.
     */
    public void load(String url){
        if(TextUtils.isEmpty(url)){
            Logger.log("url is invalid!");
            return;
        }
        url = url.replaceFirst("web-host.example", UrlManager.URL_DM);
        webview.loadUrl(url, CommonUtils.buildHeaders(refer));
    }

    /**
     * openUrl and loadUrl are plain aliases of load.
     */
    public void openUrl(String url) {
        load(url);
    }

    public void loadUrl(String url) {
        load(url);
    }

    /**
     * Turns off JavaScript, stops and clears the WebView, then destroys it. webview is null
     * afterwards, so load must not be called again.
     */
    public void onDestroy(){

        if(webview != null){
            webview.getSettings().setJavaScriptEnabled(false);
            webview.stopLoading();
            webview.clearHistory();
            webview.destroy();
            webview = null;
        }
        loadListener = null;
    }

    public void setLoadListener(WebLoadListener loadListener){
        this.loadListener = loadListener;
    }

    public interface WebLoadListener{
        void loadFinish();
        void loadClose();
    }
}
