// Stand-in for the NetEase NIM SDK's AVChatSessionStats (not served on Maven Central): figures of the whole call session.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatSessionStats {
    public long sessionDuration;
    public long trafficStatRX;
    public long trafficStatTX;
}
