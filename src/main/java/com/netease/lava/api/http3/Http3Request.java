/*
 * Holds one request whose values are all fixed by the constructor: method, scheme, URL, path,
 * host, header map, body and callback. The annotated getters read them back, and the method is
 * turned into an int ordinal.
 */
package com.netease.lava.api.http3;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.util.Map;

@Keep
public class Http3Request {

    public enum HttpRequestMethod {
        GET, POST
    }

    public final HttpRequestMethod method;
    public final String scheme;
    public final String url;
    public final String path;
    public final String host;
    public final Map<String, String> header;
    public final String body;
    public final Http3Callback callback;

    public Http3Request(HttpRequestMethod method, String scheme, String url, String path, String host, Map<String, String> header, String body, Http3Callback callback) {
        this.method = method;
        this.scheme = scheme;
        this.url = url;
        this.path = path;
        this.host = host;
        this.header = header;
        this.body = body;
        this.callback = callback;
    }

    @CalledByNative
    @Keep
    public String getBody() {
        return body;
    }

    @CalledByNative
    @Keep
    public Http3Callback getCallback() {
        return callback;
    }

    @CalledByNative
    @Keep
    public Object getHeader() {
        return header;
    }

    @CalledByNative
    @Keep
    public String getHost() {
        return host;
    }

    @CalledByNative
    @Keep
    public int getMethod() {
        // GET gives 0 and POST gives 1, the enum ordinals, and a null method is reported as POST,
        // so reordering or adding constants changes the numbers returned.
        return method == null ? HttpRequestMethod.POST.ordinal() : this.method.ordinal();
    }

    @CalledByNative
    @Keep
    public String getPath() {
        return path;
    }

    @CalledByNative
    @Keep
    public String getScheme() {
        return scheme;
    }

    @CalledByNative
    @Keep
    public String getUrl() {
        return url;
    }


}
