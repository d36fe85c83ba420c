// Stand-in for the NetEase NIM SDK's AVChatOnlineAckEvent (not served on Maven Central): another client of this account answered the call.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatOnlineAckEvent extends AVChatCommonEvent {
    private final int clientType;

    public AVChatOnlineAckEvent(long chatId, String account, AVChatEventType event, int clientType) {
        super(chatId, account, event);
        this.clientType = clientType;
    }

    public int getClientType() {
        return clientType;
    }
}
