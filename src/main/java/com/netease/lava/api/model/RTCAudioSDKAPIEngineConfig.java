/*
 * Audio engine settings kept in public fields with per-field defaults. Setters or direct writes
 * change them, annotated getters report them, and reset puts most of them back to their starting
 * values.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

public class RTCAudioSDKAPIEngineConfig {
    public boolean enableAEC = true;
    public boolean enableAGC = true;
    public boolean enableNS = true;
    public boolean aiNSEnable = false;
    public boolean isAudioMix = false;
    /**
     * Both int settings start at -1 and return to -1 on reset, and their setters store any int
     * without checking it.
     */
    public int audioCodecBitrate = -1;
    public int bluetoothProfile = -1;

    @CalledByNative
    @Keep
    public int getAudioCodecBitrate() {
        return audioCodecBitrate;
    }

    @CalledByNative
    @Keep
    public int getBluetoothProfile() {
        return bluetoothProfile;
    }

    @CalledByNative
    @Keep
    public boolean isAiNSEnable() {
        return aiNSEnable;
    }

    @CalledByNative
    @Keep
    public boolean isAudioMix() {
        // The method and the field share the name isAudioMix, which Java allows because fields and
        // methods are looked up separately.
        return isAudioMix;
    }

    @CalledByNative
    @Keep
    public boolean isEnableAEC() {
        return enableAEC;
    }

    @CalledByNative
    @Keep
    public boolean isEnableAGC() {
        return enableAGC;
    }

    @CalledByNative
    @Keep
    public boolean isEnableNS() {
        return enableNS;
    }

    public void setAiNSEnable(boolean aiNSEnable) {
        this.aiNSEnable = aiNSEnable;
    }

    public void setAudioCodecBitrate(int audioCodecBitrate) {
        this.audioCodecBitrate = audioCodecBitrate;
    }

    public void setAudioMix(boolean audioMix) {
        isAudioMix = audioMix;
    }

    public void setBluetoothProfile(int bluetoothProfile) {
        this.bluetoothProfile = bluetoothProfile;
    }

    public void setEnableAEC(boolean enableAEC) {
        this.enableAEC = enableAEC;
    }

    public void setEnableAGC(boolean enableAGC) {
        this.enableAGC = enableAGC;
    }

    public void setEnableNS(boolean enableNS) {
        this.enableNS = enableNS;
    }

    /**
     * Puts the AEC, AGC, NS, AI noise suppression, bitrate and Bluetooth profile settings back to
     * their initializer values, and leaves isAudioMix as it is.
     */
    public void reset() {
        enableAEC = true;
        enableAGC = true;
        enableNS = true;
        aiNSEnable = false;
        audioCodecBitrate = -1;
        bluetoothProfile = -1;
    }
}
