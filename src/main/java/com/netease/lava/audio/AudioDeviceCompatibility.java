/*
 * Holds the process-wide audio source, stream type and audio mode, chosen from the audio scenario
 * (music or voice) and overridable at runtime. init recomputes all three from a scenario value and
 * drops every registered observer. The setters and updateCompat replace values, treating -1 as
 * "keep current". Observers are notified and the profile is logged only when a value really
 * changes. Observers live in a static HashSet shared by all callers.
 */
package com.netease.lava.audio;

import android.media.AudioManager;
import android.media.MediaRecorder;

import com.netease.lava.base.annotation.Keep;
import com.netease.lava.impl.LavaGlobalRef;

import java.util.HashSet;
import java.util.Set;

@Keep
public class AudioDeviceCompatibility {

  public static final String TAG = "AudioDeviceCompatibility";

  // audio scenario 2 is the music scenario
  public static boolean isMusic = LavaGlobalRef.audioScenario == 2;

  public static final int AUDIO_NO_COMPAT = -1;

  /**
   * Defaults are computed once at class load from LavaGlobalRef.audioScenario; init recomputes
   * them for a new scenario.
   */
  public static int sAudioSource = isMusic ? MediaRecorder.AudioSource.DEFAULT : MediaRecorder.AudioSource.VOICE_COMMUNICATION;
  public static int sStreamType = isMusic ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
  public static int sAudioMode = isMusic ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION;

  /**
   * Being a set, adding the same observer twice registers it once.
   */
  public static Set<AudioDeviceCompatibilityObserver> sCompatibilityObservers = new HashSet<>();

  public interface AudioDeviceCompatibilityObserver {
    void onChanged(int audioSource, int streamType, int audioMode);
  }

  public static void addObserver(AudioDeviceCompatibilityObserver observer) {
    sCompatibilityObservers.add(observer);
  }

  public static void clearObserver() {
    sCompatibilityObservers.clear();
  }

  public static int getAudioMode() {
    return sAudioMode;
  }

  public static int getAudioSource() {
    return sAudioSource;
  }

  public static int getStreamType() {
    return sStreamType;
  }

  public static void init(int audioScenario) {
    // Observers registered before init are lost here, so addObserver must follow init.
    sCompatibilityObservers.clear();
    isMusic = audioScenario == 2;
    sAudioSource = isMusic ? MediaRecorder.AudioSource.DEFAULT : MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    sStreamType = isMusic ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
    sAudioMode = isMusic ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION;
  }

  public static void release() {
    clearObserver();
  }

  public static void removeObserver(AudioDeviceCompatibilityObserver observer) {
    sCompatibilityObservers.remove(observer);
  }

  /**
   * Passing AUDIO_NO_COMPAT here changes nothing, since updateCompat maps it back to the current
   * mode.
   */
  public static void setAudioMode(int audioMode) {
    updateCompat(sAudioSource, sStreamType, audioMode);
  }

  public static void setAudioSource(int audioSource) {
    updateCompat(audioSource, sStreamType, sAudioMode);
  }

  public static void setStreamType(int streamType) {
    updateCompat(sAudioSource, streamType, sAudioMode);
  }

  public static void updateCompat(int audioSource, int streamType, int audioMode) {
    boolean changed = false;
    // The -1 sentinel keeps the stored value, e.g. updateCompat(-1, STREAM_MUSIC, -1) alters only
    // the stream type.
    if (audioSource == AUDIO_NO_COMPAT) {
      audioSource = sAudioSource;
    }
    if (streamType == AUDIO_NO_COMPAT) {
      streamType = sStreamType;
    }
    if (audioMode == AUDIO_NO_COMPAT) {
      audioMode = sAudioMode;
    }
    if (sAudioSource != audioSource) {
      sAudioSource = audioSource;
      changed = true;
    }
    if (sStreamType != streamType) {
      sStreamType = streamType;
      changed = true;
    }
    if (sAudioMode != audioMode) {
      sAudioMode = audioMode;
      changed = true;
    }
    // If every requested value equals the stored one, no observer fires and nothing is logged;
    // otherwise each observer receives all three current values.
    if (changed) {
      for (AudioDeviceCompatibilityObserver observer : sCompatibilityObservers) {
        observer.onChanged(sAudioSource, sStreamType, sAudioMode);
      }
      AudioDeviceUtils.logAudioProfile(TAG, sAudioMode, sStreamType, sAudioSource);
    }
  }
}
