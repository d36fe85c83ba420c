// Stand-in for the NetEase vcloud video effect library's VideoEffectFactory (not served on Maven Central): makes a VideoEffect.
package com.netease.vcloud.video.effect;

public class VideoEffectFactory {
    public static VideoEffect getVCloudEffect() {
        return new VideoEffect();
    }
}
