// Stand-in for the Pangle (CSJ) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig sConfig;
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context ctx) {
            return new TTAdNative() {
                @Override
                public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                    if (listener == null) {
                        return;
                    }
                    if (sConfig == null) {
                        listener.onError(4000, "TTAdSdk.init was not called");
                    } else {
                        listener.onError(20001, "no ad fill: " + (adSlot == null ? null : adSlot.getCodeId()));
                    }
                }
            };
        }

        // This is empty, so no permission dialog ever appears; the real SDK requests the
        // permissions it needs.
        @Override
        public void requestPermissionIfNecessary(Context context) {
        }
    };

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(Callback callback) {
        if (callback == null) {
            return;
        }
        if (sConfig == null) {
            callback.fail(4000, "TTAdSdk.init was not called");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
