package app.util;

import android.content.Context;

public class ProxyCacheManager {
    public d.e.a.f_2 proxyCache;
    public static ProxyCacheManager instance;

    public static ProxyCacheManager getInstance(){
        if(instance==null){
            instance = new ProxyCacheManager();
        }
        return instance;
    }


    public final d.e.a.f_2 createProxyCache(Context context) {
        d.e.a.f_2.b_2 builder = new d.e.a.f_2.b_2(context.getApplicationContext());
        // Cache limit of 100 MB, which is 104857600 bytes.
        builder.a(100L * 1024 * 1024);
        return builder.a();
    }

    public d.e.a.f_2 getProxyCache(Context context){
        // Created lazily on first use and kept for the life of the singleton.
        if(this.proxyCache == null){
            this.proxyCache = createProxyCache(context);
        }
        return this.proxyCache;
    }

    public String getProxyUrl(Context context,String url){
        if (url.startsWith("http://") || url.startsWith("https://") && getProxyCache(context) != null) {
            return getProxyCache(context).d(url);
        }else{
            return url;
        }
    }


}
