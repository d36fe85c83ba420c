// Stand-in for the NetEase NIM SDK's signalling CallParamBuilder (not served on Maven Central): create a channel, join it and invite one account.
package com.netease.nimlib.sdk.avsignalling.builder;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class CallParamBuilder {
    private final ChannelType channelType;
    private final String accountId;
    private final String requestId;
    private String channelName;
    private String customInfo;
    private long selfUid;
    private boolean offlineEnabled;

    public CallParamBuilder(ChannelType channelType, String accountId, String requestId) {
        this.channelType = channelType;
        this.accountId = accountId;
        this.requestId = requestId;
    }

    public CallParamBuilder channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public CallParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public CallParamBuilder selfUid(long selfUid) {
        this.selfUid = selfUid;
        return this;
    }

    public CallParamBuilder offlineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public long getSelfUid() {
        return selfUid;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }
}
