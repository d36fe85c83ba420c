// Stand-in for the NetEase NIM SDK's signalling InviteAckEvent (not served on Maven Central): the invited account's answer.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InviteAckEvent extends ChannelCommonEvent {
    private final String requestId;
    private final String toAccountId;

    public InviteAckEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String toAccountId, String requestId, boolean accepted, String customInfo) {
        super(channelBaseInfo, fromAccountId, customInfo, accepted ? SignallingEventType.ACCEPT : SignallingEventType.REJECT);
        this.requestId = requestId;
        this.toAccountId = toAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToAccountId() {
        return toAccountId;
    }
}
