// Stand-in for the NetEase NERTC SDK's NERtcPacketObserver (not served on Maven Central): the app's hook on media packets (e.g. for encryption).
package com.netease.lava.nertc.sdk.encryption;

public interface NERtcPacketObserver {
    boolean onSendAudioPacket(NERtcPacket packet);

    boolean onSendVideoPacket(NERtcPacket packet);

    boolean onReceiveAudioPacket(NERtcPacket packet);

    boolean onReceiveVideoPacket(NERtcPacket packet);
}
