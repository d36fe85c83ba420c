/*
 * Network hooks with no effect: getInterceptor returns null and initNetwork ignores its context.
 */
package app.util;

import android.content.Context;

import okhttp3.Interceptor;

public class InterceptorProvider {

    public static Interceptor getInterceptor() {
        return null;
    }

    public static void initNetwork(Context context) {
    }
}
