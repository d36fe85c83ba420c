/*
 * Keeps one shared manager that lazily builds a local video proxy cache server and rewrites media
 * URLs to pass through it. getInstance creates the manager on its first call. getProxyUrl calls
 * getProxyCache, which builds the server once from the application context and reuses it
 * afterwards.
 */
package app.util;

import android.content.Context;

public class ProxyCacheManager {
    public com.danikula.videocache.HttpProxyCacheServer proxyCache;
    public static ProxyCacheManager instance;

    public static ProxyCacheManager getInstance(){
        if(instance==null){
            instance = new ProxyCacheManager();
        }
        return instance;
    }


    public final com.danikula.videocache.HttpProxyCacheServer createProxyCache(Context context) {
        com.danikula.videocache.HttpProxyCacheServer.Builder builder = new com.danikula.videocache.HttpProxyCacheServer.Builder(context.getApplicationContext());
        // Caps the on-disk cache at 100 × 1024 × 1024 = 104,857,600 bytes; the L suffix keeps the
        // product a long.
        builder.maxCacheSize(100L * 1024 * 1024);
        return builder.build();
    }

    public com.danikula.videocache.HttpProxyCacheServer getProxyCache(Context context){
        if(this.proxyCache == null){
            this.proxyCache = createProxyCache(context);
        }
        return this.proxyCache;
    }

    public String getProxyUrl(Context context,String url){
        if (url.startsWith("http://") || url.startsWith("https://") && getProxyCache(context) != null) {
            return getProxyCache(context).getProxyUrl(url);
        }else{
            return url;
        }
    }


}
