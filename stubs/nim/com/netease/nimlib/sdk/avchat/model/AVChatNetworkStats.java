// Stand-in for the NetEase NIM SDK's AVChatNetworkStats (not served on Maven Central): network figures of one call member.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNetworkStats {
    public int rtt;
    public int videoLostRate;
    public int audioLostRate;
}
