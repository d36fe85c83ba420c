// Stand-in for the Pangle (CSJ) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    void requestPermissionIfNecessary(Context context);
}
