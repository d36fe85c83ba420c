// Stand-in for the iFLYTEK ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.shu.priory;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class IFLYAdSDK {
    private static final Map<String, Object> PARAMS = new HashMap<>();
    private static Context sContext;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(int errorCode, String errorMsg);
    }

    public static void setParameter(String key, Object value) {
        PARAMS.put(key, value);
    }

    public static void initWithoutStart(Context context) {
        sContext = context;
    }

    /**
     * This succeeds whenever initWithoutStart ran, and the parameters are only stored.
     */
    public static void start(OnStartListener listener) {
        if (listener == null) {
            return;
        }
        if (sContext == null) {
            listener.onStartFailed(-1, "IFLYAdSDK.initWithoutStart was not called");
        } else {
            listener.onStartSuccess();
        }
    }
}
