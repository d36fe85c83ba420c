// Stand-in for the NetEase NIM SDK's SystemMessageService (not served on Maven Central): counts the custom notifications received in this process.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;

public class SystemMessageServiceImpl implements SystemMessageService, SystemMessageObserver {
    private final ObserverList<Integer> unreadObservers = new ObserverList<>();
    private int unread;

    void increaseUnread() {
        int count;
        synchronized (this) {
            count = ++unread;
        }
        unreadObservers.notify(count);
    }

    @Override
    public synchronized int querySystemMessageUnreadCountBlock() {
        return unread;
    }

    @Override
    public void resetSystemMessageUnreadCount() {
        synchronized (this) {
            if (unread == 0) {
                return;
            }
            unread = 0;
        }
        unreadObservers.notify(0);
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        unreadObservers.register(observer, register);
    }
}
