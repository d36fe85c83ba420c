package com.dalretec.modellib.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends requests for the app's backend hosts (*.example and the 203.0.113.x domain fallback) to the
 * server named by the system property backend.url, read once at start. Unset, requests pass unchanged.
 */
public class BackendUrlInterceptor implements Interceptor {

    /**
     * Read once when the class loads. An invalid value makes HttpUrl.get throw while the class
     * initializes.
     */
    public static final HttpUrl BACKEND = System.getProperty("backend.url") == null ? null : HttpUrl.get(System.getProperty("backend.url"));

    public static boolean isBackendHost(String host) {
        return host.endsWith(".example") || host.startsWith("203.0.113.");
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (BACKEND == null || !isBackendHost(url.host())) {
            return chain.proceed(request);
        }
        // Only the scheme, host and port change; path, query, headers and body stay as they were.
        HttpUrl to = url.newBuilder().scheme(BACKEND.scheme()).host(BACKEND.host()).port(BACKEND.port()).build();
        return chain.proceed(request.newBuilder().url(to).build());
    }
}
