// Stand-in for the Pangle (CSJ) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
