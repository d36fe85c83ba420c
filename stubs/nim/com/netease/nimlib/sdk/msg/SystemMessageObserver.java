// Stand-in for the NetEase NIM SDK's SystemMessageObserver (not served on Maven Central): observes the unread count of the system notices.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;

public interface SystemMessageObserver {
    void observeUnreadCountChange(Observer<Integer> observer, boolean register);
}
