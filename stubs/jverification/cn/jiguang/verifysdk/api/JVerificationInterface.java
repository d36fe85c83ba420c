// Stand-in for the JiGuang JVerification SDK (not served on Maven Central): one-tap login is not available (no SIM / carrier network), so callers take their fallback.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(6001, "one-tap login is not available", "");
        }
    }
}
