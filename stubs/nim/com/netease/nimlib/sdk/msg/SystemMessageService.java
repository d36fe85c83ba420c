// Stand-in for the NetEase NIM SDK's SystemMessageService (not served on Maven Central): unread count of the system notices (custom notifications received).
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    int querySystemMessageUnreadCountBlock();

    void resetSystemMessageUnreadCount();
}
