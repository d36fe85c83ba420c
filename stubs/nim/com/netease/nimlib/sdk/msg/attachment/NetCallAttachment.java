// Stand-in for the NetEase NIM SDK's NetCallAttachment (not served on Maven Central): attachment of a call record message.
package com.netease.nimlib.sdk.msg.attachment;

public class NetCallAttachment implements MsgAttachment {
    private int type;
    private int status;
    private String channelId;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type + ",\"status\":" + status + ",\"channelId\":\"" + (channelId == null ? "" : channelId) + "\"}";
    }
}
