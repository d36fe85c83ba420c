// Stand-in for Huawei AudioKit's HwAudioKaraokeFeatureKit (not served on Maven Central): karaoke (in-ear monitoring) feature; only made on Huawei devices.
package com.huawei.multimedia.audiokit.interfaces;

public class HwAudioKaraokeFeatureKit {
    public enum ParameName {
        CMD_SET_AUDIO_EFFECT_MODE_BASE, CMD_SET_VOCAL_VOLUME_BASE, CMD_SET_VOCAL_EQUALIZER_MODE
    }

    public static final int ERROR_NOT_SUPPORTED = -1;

    public int enableKaraokeFeature(boolean enable) {
        return ERROR_NOT_SUPPORTED;
    }

    public int setParameter(ParameName name, int value) {
        return ERROR_NOT_SUPPORTED;
    }

    public void destroy() {
    }
}
