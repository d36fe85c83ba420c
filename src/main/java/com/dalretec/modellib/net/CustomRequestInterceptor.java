/*
 * Decorates every outgoing OkHttp request with a UA header, a sanitized User-Agent and, when a
 * login exists, UID and TOKEN headers. Requests to the gateway host are redirected to
 * UrlManager.URL_DM, and their response bodies are decrypted with CommonUtils.decryptResp before
 * anyone reads them. Any response whose URL contains del_notice also shows its msg field as a
 * toast.
 */
package com.dalretec.modellib.net;

import android.webkit.WebSettings;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.util.CommonUtils;

import app.logging.LogDispatcher;

import app.base.AppHolder;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CustomRequestInterceptor implements Interceptor {

    public static String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(AppHolder.getContext());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl originUrl = request.url();

        //添加用户统一信息
        builder.header("UA", CommonUtils.buildUA())
                .removeHeader("User-Agent")
                .addHeader("User-Agent", getUserAgent())
                .build();
        //添加登录的统一header
        LoginInfo loginInfo = UserBiz.getLoginInfo();
        // Without a login, neither UID nor TOKEN is sent.
        if (loginInfo != null) {
            builder.header("UID", loginInfo.realmGet$userid())
                    .header("TOKEN", loginInfo.realmGet$token());
        }
        
        //签名加密外链处理
        String realUrl = null;
        boolean isYourRock = originUrl.host().contains("gateway.example");
        if (isYourRock) {
            String requestUrl = originUrl.toString();
            String notSignUrl = "https://gateway.example/pay/web_order.php";
            // For the web_order.php link, the target in its url query parameter replaces that
            // prefix, so web_order.php?url=X is rewritten to start with X.
            if (requestUrl.contains(notSignUrl)) {
                realUrl = request.url().queryParameter("url");
                if (realUrl != null) {
                    requestUrl = requestUrl.replace(notSignUrl, realUrl);
                }
            }
            // The host swap applies whether or not the link was unwrapped.
            String newUrl = requestUrl.replaceFirst("gateway.example", UrlManager.URL_DM) ;
            builder.url(newUrl);
            LogDispatcher.log(newUrl);
        }

        //返回
        Response response = chain.proceed(builder.build());
        // A body is left as-is only when an unwrapped target exists and the final URL contains it.
        // bytes() consumes the original body, so a new one is built with the same content type.
        if (isYourRock && (realUrl == null || !response.request().url().toString().contains(realUrl))) {
            ResponseBody body = response.body();
            if (body != null) {
                byte[] data = body.bytes();
                String jsonOld = CommonUtils.decryptResp(data);
                response = response.newBuilder().body(ResponseBody.create(body.contentType(), jsonOld)).build();
            }
        }
        if (response.request().url().toString().contains("del_notice")){
             // peekBody reads a copy, so the returned response body stays unread for the caller.
             BaseResp resp = JsonUtil.fromJson(response.peekBody(Long.MAX_VALUE).string(), BaseResp.class);
             if (resp != null) {
                 ToastUtil.showToastNoIcon(resp.msg);
             }
        }

        return response;
    }
}
