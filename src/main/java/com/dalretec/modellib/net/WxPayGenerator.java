/*
 * Sends browser-like HTTP requests to a caller-given URL and hands the response to an OkHttp
 * Callback asynchronously. A shared OkHttpClient.Builder holds the timeouts and a
 * BackendUrlInterceptor. Each getWxPayPage call builds a client from it, fills in fixed headers
 * through a matching setRequestHeader overload, and enqueues the call. The five-argument form
 * merges extra headers from a JSON object string and can POST a JSON body. The three-argument form
 * is always a GET and pins Host to wx.tenpay.com.
 */
package com.dalretec.modellib.net;

import com.google.gson.Gson;
import com.dalretec.modellib.util.CommonUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class WxPayGenerator {

    /**
     * Holds the object returned by getInstance; it stays null until that method is first called.
     */
    public static WxPayGenerator instance;
    /**
     * Each request calls build() on this shared builder, so every client gets a 15 s connect, 30 s
     * read and 15 s write timeout, and passes through BackendUrlInterceptor.
     */
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .addInterceptor(new BackendUrlInterceptor());

    public WxPayGenerator() {
        // The client keeps the platform's default certificate and hostname verification.
    }

    /**
     * Creates the shared object on the first call and returns that same object on every later
     * call.
     */
    public static WxPayGenerator getInstance() {
        if (instance == null) {
            instance = new WxPayGenerator();
        }
        return instance;
    }

    /**
     * Only the exact, case-sensitive string "POST" selects a POST; any other value such as "post"
     * or "PUT" sends a GET and drops body. A null method throws NullPointerException at equals.
     */
    public void getWxPayPage(String url, String referer, Callback callback, String headers, String body, String method) {
        OkHttpClient client = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        setRequestHeader(referer, requestBuilder, headers);
        Request request;
        if (method.equals("POST")) {
            // The body is labelled as UTF-8 JSON whatever it actually contains.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
            request = requestBuilder.url(url).post(requestBody).build();
        } else {
            request = requestBuilder.url(url).get().build();
        }
        // enqueue returns at once; the callback's onResponse or onFailure runs later on an OkHttp
        // worker thread.
        client.newCall(request).enqueue(callback);
    }

    /**
     * Sends a GET with only the fixed headers; callers cannot add headers or a body here.
     */
    public void getWxPayPage(String url, String referer, Callback callback) {
        OkHttpClient client = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        setRequestHeader(referer, requestBuilder);
        Request request = requestBuilder.url(url).get().build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * header() replaces any earlier value with the same name, so a JSON entry such as
     * {"User-Agent":"x"} overrides the built-in one. A null or empty headers string parses to null
     * and adds nothing. Malformed JSON, or a non-string value (Gson reads numbers as Double, so
     * the cast fails), is caught and printed. Headers set before the failure are kept and the rest
     * are skipped.
     */
    private void setRequestHeader(String referer, Request.Builder requestBuilder, String headers) {
        requestBuilder.header("Referer", referer);
        requestBuilder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        requestBuilder.header("Accept-Language", "zh-CN,zh;q=0.9");
        requestBuilder.header("Cache-Control", "max-age=0");
        requestBuilder.header("Connection", "keep-alive");
        requestBuilder.header("User-Agent", CommonUtils.buildUA());
        try {
            Gson gson = new Gson();
            Map map = gson.fromJson(headers, Map.class);
            if (map != null) {
                Iterator<String> keys = map.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = (String) map.get(key);
                    requestBuilder.header(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the same defaults as the overload above, plus a fixed Host header, and merges no extra
     * headers.
     */
    private void setRequestHeader(String referer, Request.Builder requestBuilder) {
        requestBuilder.header("Referer", referer);
        requestBuilder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        requestBuilder.header("Accept-Language", "zh-CN,zh;q=0.9");
        requestBuilder.header("Cache-Control", "max-age=0");
        requestBuilder.header("Connection", "keep-alive");
        requestBuilder.header("Host", "wx.tenpay.com");
        requestBuilder.header("User-Agent", CommonUtils.buildUA());
    }


}
