// Stand-in for the NetEase NIM SDK's AVChatEventType (not served on Maven Central): the callee's answers and other call events.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatEventType {
    CALLEE_ACK_AGREE, CALLEE_ACK_REJECT, CALLEE_ACK_BUSY, CALLEE_ONLINE_CLIENT_ACK_AGREE,
    CALLEE_ONLINE_CLIENT_ACK_REJECT, PEER_HANG_UP
}
