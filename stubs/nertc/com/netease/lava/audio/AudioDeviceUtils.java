// Stand-in for the NetEase NERTC SDK's AudioDeviceUtils (not served on Maven Central): logs the audio profile in use.
package com.netease.lava.audio;

import android.util.Log;

public class AudioDeviceUtils {
    public static void logAudioProfile(String tag, int audioMode, int streamType, int audioSource) {
        Log.i(tag, "audio profile: mode=" + audioMode + ", stream=" + streamType + ", source=" + audioSource);
    }
}
