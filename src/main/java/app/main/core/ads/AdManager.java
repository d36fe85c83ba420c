package app.main.core.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pingan.baselibs.utils.PropertiesUtil;

/**
 * 穿山甲SDK初始化与TTAdManager持有
 */
public class AdManager {

    /**
     * Set only when start succeeds, so after a failed start a later init call runs the whole setup
     * again.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Initialises once; the outcome of start is kept as INIT_AD_SUCESS.
     */
    public static void init(Context context, String appId) {
        if (sInit) {
            return;
        }
        // The application context is passed so no Activity reference is handed to the SDK.
        TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder()
                .appId(appId)
                .useMediation(true)
                .supportMultiProcess(false)
                .build());
        // The stored flag records the outcome either way: true on success, false on fail.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                sInit = true;
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.INIT_AD_SUCESS, true);
            }

            @Override
            public void fail(int code, String msg) {
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.INIT_AD_SUCESS, false);
            }
        });
    }
}
