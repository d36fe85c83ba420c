// Stand-in for the NetEase NIM SDK's signalling ChannelFullInfo (not served on Maven Central): a call channel and its members.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelFullInfo implements Serializable {
    private final ChannelBaseInfo channelBaseInfo;
    private final List<MemberInfo> members = new ArrayList<>();

    public ChannelFullInfo(ChannelBaseInfo channelBaseInfo) {
        this.channelBaseInfo = channelBaseInfo;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getChannelId() {
        return channelBaseInfo.getChannelId();
    }

    public ChannelType getType() {
        return channelBaseInfo.getType();
    }

    public List<MemberInfo> getMembers() {
        return members;
    }
}
