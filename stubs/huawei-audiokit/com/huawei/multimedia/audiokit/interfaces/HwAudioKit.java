// Stand-in for Huawei AudioKit's HwAudioKit (not served on Maven Central): the Huawei audio service, which only Huawei devices have; here it reports not installed.
package com.huawei.multimedia.audiokit.interfaces;

import android.content.Context;

public class HwAudioKit {
    public enum FeatureType {
        HWAUDIO_FEATURE_KARAOKE
    }

    public static final int AUDIO_SERVICE_NOT_INSTALLED = 2;

    private final IAudioKitCallback callback;

    public HwAudioKit(Context context, IAudioKitCallback callback) {
        this.callback = callback;
    }

    /**
     * This always reports AUDIO_SERVICE_NOT_INSTALLED, synchronously, whereas the real kit binds a
     * service.
     */
    public void initialize() {
        if (callback != null) {
            callback.onResult(AUDIO_SERVICE_NOT_INSTALLED);
        }
    }

    public boolean isFeatureSupported(FeatureType type) {
        return false;
    }

    public HwAudioKaraokeFeatureKit createFeature(FeatureType type) {
        return null;
    }

    public void destroy() {
    }
}
