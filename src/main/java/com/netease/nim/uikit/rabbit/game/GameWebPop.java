/*
 * Shows a floating game panel that hosts a page in a WebView built in code, sized either to a 16:9
 * strip or to a taller enlarged height. init wires the close, shrink and enlarge buttons, reads
 * the login info and the configured game URL, then either calls initWebView directly or first
 * fetches a token through getFToken, whose success callback calls initWebView. initWebView adds
 * the WebView to game_ll, installs the clients, settings and JS bridge, binds a Sonic session that
 * can answer resource requests, and loads the URL with headers built from refer. onDestroy tears
 * down the Sonic client, the session and the WebView and sets webView to null, which is what
 * isDestroy reports.
 */
package com.netease.nim.uikit.rabbit.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.util.CommonUtils;
import com.dalretec.modellib.util.UMengAgentUtil;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import com.netease.nim.uikit.common.util.log.LogUtil;
import app.util.ToastUtil;
import app.util.ScreenUtil;
import app.navigation2.AppRouterProvider;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class GameWebPop extends BaseFrameView {
    public Context context;
    public LoginInfo loginInfo;
    public String url;

    public WebView webView;
    public LinearLayout game_ll;

    public String refer;

    public SonicSession sonicSession;
    public SonicSessionClientImpl sonicSessionClient = null;
    public boolean isBigger = false;

    public GoBackCustomAction goBackCustomAction;
    public int big_game_height = 0;


    public GameWebPop(@NonNull Context context) {
        super(context);
        // Enlarged height is the screen height minus 89dp, e.g. 2000px at 3x density gives 2000 -
        // 267 = 1733. Only this constructor sets it; the other two leave it at 0 unless
        // setBig_game_height is called.
        big_game_height = ScreenUtil.getScreenHeight(context) - ScreenUtil.dpToPx(getContext(), 89);
        UMengAgentUtil.addMobileClickAgent(context, "GAME_POP_UP");
    }

    public GameWebPop(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public GameWebPop(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public void beSmall() {
        // Reuses the shrink button's listener, so in enlarged mode this restores the 16:9 size and
        // otherwise hides the panel.
        findViewById(R.id.iv_small).performClick();
    }

    public void getFToken() {
        // The Disposable is ignored, so the result still arrives after the panel has been closed.
        UserBiz.getFishToken().subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String ftoken) {
                // Writes the token into the LoginInfo read in init and saves it, so a later init
                // finds a non-empty ftoken and skips this fetch.
                loginInfo.ftoken = ftoken;
                UserBiz.setLoginInfo(loginInfo);
                // The panel may have been closed while the token was loading; onDestroy nulls
                // webView, so the page is not built for a torn-down panel.
                if (!isDestroy()) {
                    initWebView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the panel is hidden and torn down, leaving isDestroy true.
                ToastUtil.showToastNoIcon("获取Token失败");
                setVisibility(GONE);
                onDestroy();
            }
        });
    }

    @Override
    public int getViewId() {
        return R.layout.act_game_web;
    }

    @Override
    public void init() {
        context = getContext();

        // Close hides and fully tears down the panel, unlike the shrink button, which only hides
        // it.
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            setVisibility(GONE);
            isBigger = false;
            onDestroy();
        });

        findViewById(R.id.iv_small).setOnClickListener(v -> {
            // Back to 16:9 of the screen width with integer division, e.g. 1080 / 16 = 67, times 9
            // = 603 pixels high.
            if (isBigger) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                layoutParams.height = ScreenUtil.getScreenWidth(context) / 16 * 9;
                layoutParams.width = ScreenUtil.getScreenWidth(context);
                webView.setLayoutParams(layoutParams);
                isBigger = false;
                findViewById(R.id.iv_big).setVisibility(View.VISIBLE);
            } else {
                // Already small: the panel is only hidden and the page keeps running, so shown()
                // can bring it back unchanged.
                setVisibility(GONE);
                hideKeyboard();
            }
        });

        // Enlarge uses big_game_height and hides its own button until shrinking shows it again.
        findViewById(R.id.iv_big).setOnClickListener(v -> {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.height = big_game_height;
            layoutParams.width = ScreenUtil.getScreenWidth(context);
            webView.setLayoutParams(layoutParams);
            findViewById(R.id.iv_big).setVisibility(View.GONE);
            isBigger = true;
        });

        // Created before the token is known, so isDestroy is false from here until onDestroy.
        webView = new WebView(context);
        game_ll = findViewById(R.id.game_ll);
        loginInfo = UserBiz.getLoginInfo();

        url = DbCacheManager.getInstance().getInitConfig().fishing_url;
        // Appends the current time in milliseconds, so every opening produces a different URL.
        url = url + "?time=" + System.currentTimeMillis();

        // With no stored token the page is built only after getFToken succeeds.
        if (TextUtils.isEmpty(loginInfo.ftoken)) {
            getFToken();
        } else {
            initWebView();
        }
    }

    public void setBig_game_height(int big_game_height) {
        this.big_game_height = big_game_height;
    }

    public void initWebView() {
        // The built URL is used both as the Sonic session key and for the first load below.
        url = CommonUtils.buildGameUrl(url);
        // Starts at the small 16:9 size; LinearLayout converts these params to its own
        // LayoutParams type, which the casts in the resize listeners rely on.
        game_ll.addView(webView, new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenWidth(context) / 16 * 9));
        // Transparent background so the layout behind shows until the page paints.
        webView.setBackgroundColor(0);

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press keeps the WebView's default long-press handling from
                // running.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onRequestFocus(WebView view) {
                super.onRequestFocus(view);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Remembers the last finished page; later loads build their headers from it, while
                // the first load uses null because no page has finished yet.
                refer = url;

                if (sonicSession != null) {
                    // Lets the Sonic client know the page is done.
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so pages with certificate problems are not
                // shown.
                handler.cancel();
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The API 21 overload delegates to the string version so both paths share one
                // lookup.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (sonicSession != null && sonicSession.getSessionClient() != null) {
                    // Sonic may supply the resource; returning null lets the WebView fetch it
                    // normally.
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }

            @Override
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtil.log("shouldOverrideUrl", url);
                // Every navigation goes to the app router first, which needs the context to be an
                // Activity. Returning true in all cases means the WebView never navigates on its
                // own; other URLs are reloaded below with custom headers.
                if (!AppRouterProvider.getNavigator().handleUri((Activity) context, url)) {
                    // The two payment-app schemes are handed to the system as ACTION_VIEW; if no
                    // app can take them, startActivity throws and a toast chosen by scheme is
                    // shown.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            if (url.startsWith("weixin://")) {
                                ToastUtil.showToastNoIcon("无法打开微信客户端，请检查是否已安装微信");
                            } else if (url.startsWith("alipays://")) {
                                ToastUtil.showToastNoIcon("无法打开支付宝客户端，请检查是否已安装支付宝");
                            } else {
                                ToastUtil.showToastNoIcon("无法启动支付");
                            }
                        }
                    } else {
                        // Ordinary links stay in this WebView, with headers built from the last
                        // finished page.
                        webView.loadUrl(url, CommonUtils.buildGameHeaders(refer));
                    }
                }
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode allows some insecure content on secure pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.requestFocus(View.FOCUS_DOWN);
        webView.setEnabled(true);
        webSettings.setJavaScriptEnabled(true);// 是否允许执行js
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);// 是否启用数据库存储
        webSettings.setDomStorageEnabled(true);// 是否使用DOM存储
        webSettings.setAppCacheEnabled(true);// 是否使用缓存
        webSettings.setSavePassword(false);// 是否保存密码
        webSettings.setSaveFormData(false);// 是否保存表单数据
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        // Page scripts reach JsInterface under the name gameSDKInstance.
        webView.addJavascriptInterface(new JsInterface(), "gameSDKInstance");

        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        // One session per built URL; createSession may return null, in which case interception
        // falls back to the network.
        sonicSession = SonicEngine.getInstance().createSession(url, builder.build());

        if (null != sonicSession) {
            // The client is created only with a session, so the next check is true exactly when a
            // session exists.
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        }
        if (null != sonicSessionClient) {
            builder.setCustomRequestHeaders(CommonUtils.buildGameHeaders(refer));
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.clientReady();
        }

        // Loads the page whether or not a Sonic session exists; Sonic only affects what
        // shouldInterceptRequest returns.
        webView.loadUrl(url, CommonUtils.buildGameHeaders(refer));
        webView.requestFocus(View.FOCUS_DOWN);
    }

    public void shown() {
        setVisibility(VISIBLE);
    }

    public void hideKeyboard() {
        // Needs a non-null webView, which is why onDestroy calls it before clearing the field.
        InputMethodManager imm = (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }

    public boolean isDestroy() {
        // Destroyed means onDestroy has cleared webView; init is what creates it.
        return webView == null;
    }

    public void onDestroy() {
        // Order matters: the Sonic client and session are released before the WebView they are
        // bound to is destroyed and removed from game_ll.
        isBigger = false;
        if (sonicSessionClient != null) {
            sonicSessionClient.destroy();
            sonicSessionClient = null;
        }

        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (webView != null) {
            try {
                // Wrapped so a keyboard failure cannot stop the WebView from being destroyed.
                hideKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.destroy();
            game_ll.removeView(webView);
        }
        webView = null;
        goBackCustomAction = null;
    }

    /**
     * JS注入回调
     */
    public class JsInterface {
        /**
         * 关闭
         */
        @JavascriptInterface
        public void onFinish() {
            ((Activity) context).runOnUiThread(new Runnable() {
                // Bridge methods are called off the UI thread, so the teardown is posted to the
                // Activity's UI thread.
                @Override
                public void run() {
                    setVisibility(GONE);
                    isBigger = false;
                    onDestroy();
                }
            });
        }

        /**
         * 打开外部链接
         */
        @JavascriptInterface
        public void openUrl(final String url) {
            // Empty URLs are ignored; otherwise a browsable VIEW intent with component and
            // selector cleared lets the system choose the handler from the data alone.
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    intent.setSelector(null);
                }
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        }
    }
}
