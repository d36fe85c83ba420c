// Stand-in for the NetEase NIM SDK's signalling ChannelBaseInfo (not served on Maven Central): a call channel.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;

public class ChannelBaseInfo implements Serializable {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;
    private final String creatorAccountId;
    private final long createTimestamp;
    private final String channelExt;
    private boolean invalid;

    public ChannelBaseInfo(String channelId, String channelName, ChannelType type, String creatorAccountId, String channelExt) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.creatorAccountId = creatorAccountId;
        this.channelExt = channelExt;
        this.createTimestamp = System.currentTimeMillis();
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChannelType getType() {
        return type;
    }

    public String getCreatorAccountId() {
        return creatorAccountId;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getChannelExt() {
        return channelExt;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }
}
