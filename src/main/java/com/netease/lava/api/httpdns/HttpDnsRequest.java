/*
 * Mutable request description, filled through setters or public fields and read back through
 * annotated getters. The enums are handed out as int ordinals and the headers as one flattened
 * string. The timeouts and the fallback flag start at fixed defaults.
 */
package com.netease.lava.api.httpdns;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class HttpDnsRequest {
    public enum EMAddressFamily {
        kUnKnown,
        kIPV4,
        kIPV6
    }

    public enum HttpRequestMethod {
        GET,
        POST
    }

    public HttpRequestMethod method;
    /**
     * The getters return 7000 and 2000 unless the setters replace them, and the setters accept any
     * int, including zero or negatives.
     */
    public int timeOut =7000;
    public int multipleTimeOut = 2000;
    public String url;
    /**
     * Kept already flattened by setHeader, not as a map.
     */
    public String header;
    public String body;
    public EMAddressFamily addressFamily;
    public HttpDnsCallback callback;
    /**
     * Starts true, so it stays on unless setUseHttpDnsIfFail(false) is called.
     */
    public boolean useHttpDnsIfFail = true;

    @CalledByNative
    @Keep
    public int getAddressFamily() {
        // kUnKnown, kIPV4 and kIPV6 give 0, 1 and 2, and an unset family reports 0, the same as
        // kUnKnown.
        return addressFamily == null ? EMAddressFamily.kUnKnown.ordinal() : this.addressFamily.ordinal();
    }

    @CalledByNative
    @Keep
    public String getBody() {
        return body;
    }

    @CalledByNative
    @Keep
    public HttpDnsCallback getCallback() {
        return callback;
    }

    @CalledByNative
    @Keep
    public String getHeader() {
        return header;
    }

    @CalledByNative
    @Keep
    public int getMethod() {
        // A null method reports POST's ordinal 1, and GET gives 0.
        return method == null ? HttpRequestMethod.POST.ordinal() : this.method.ordinal();
    }

    @CalledByNative
    @Keep
    public int getMultipleTimeOut() {
        return multipleTimeOut;
    }

    public void setMultipleTimeOut(int time) {
        multipleTimeOut = time;
    }

    @CalledByNative
    @Keep
    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int time) {
        timeOut = time;
    }

    @CalledByNative
    @Keep
    public String getUrl() {
        return url;
    }

    public void setAddressFamily(EMAddressFamily family) {
        this.addressFamily = family;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCallback(HttpDnsCallback callback) {
        this.callback = callback;
    }

    public void setHeader(HashMap<String, String> header) {
        // Writes one key:value line per entry, each ending in a newline, so Host=a becomes Host:a
        // and a newline. An empty map gives an empty string, and null keys or values are written
        // as the text null. Line order follows HashMap iteration and is not fixed, and a null map
        // throws NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : header.entrySet()) {
            builder.append(entry.getKey());
            builder.append(":");
            builder.append(entry.getValue());
            builder.append("\n");
        }
        this.header = builder.toString();
    }

    public void setMethod(HttpRequestMethod method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseHttpDnsIfFail(boolean useHttpDnsIfFail) {
        this.useHttpDnsIfFail = useHttpDnsIfFail;
    }

    @CalledByNative
    @Keep
    public boolean isUseHttpDnsIfFail() {
        return this.useHttpDnsIfFail;
    }
}
