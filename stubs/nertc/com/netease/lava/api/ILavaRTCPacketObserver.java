// Stand-in for the NetEase NERTC SDK's ILavaRTCPacketObserver (not served on Maven Central): sees each media packet before it is sent or after it arrives.
package com.netease.lava.api;

import com.netease.lava.api.model.RTCMediaPacket;

public interface ILavaRTCPacketObserver {
    boolean onSendAudioPacket(RTCMediaPacket packet);

    boolean onSendVideoPacket(RTCMediaPacket packet);

    boolean onReceiveAudioPacket(RTCMediaPacket packet);

    boolean onReceiveVideoPacket(RTCMediaPacket packet);
}
