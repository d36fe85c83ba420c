// Stand-in for the NetEase NIM SDK's signalling MemberInfo (not served on Maven Central): an account in a call channel.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private final String accountId;
    private final long uid;
    private final long joinTime;

    public MemberInfo(String accountId, long uid) {
        this.accountId = accountId;
        this.uid = uid;
        this.joinTime = System.currentTimeMillis();
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
