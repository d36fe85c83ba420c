// Stand-in for AndroidVideoCache (com.danikula:videocache, not served on Maven Central): no local proxy runs, so getProxyUrl hands back the original URL and the player streams it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private final Context context;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Context context, long maxCacheSize) {
        this.context = context;
        this.maxCacheSize = maxCacheSize;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        private final Context context;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Kept but never enforced, since this stub caches nothing.
         */
        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(context, maxCacheSize);
        }
    }
}
