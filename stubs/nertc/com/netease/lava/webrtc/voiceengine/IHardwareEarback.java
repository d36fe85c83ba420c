// Stand-in for the NetEase NERTC SDK's IHardwareEarback (not served on Maven Central): a vendor's in-ear monitoring.
package com.netease.lava.webrtc.voiceengine;

public interface IHardwareEarback {
    boolean isEarBackSupported();

    int startHardwareEarBack();

    int stopHardwareEarBack();

    int setEarBackVolume(int volume);
}
