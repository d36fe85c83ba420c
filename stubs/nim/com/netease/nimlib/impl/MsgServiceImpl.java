// Stand-in for the NetEase NIM SDK's MsgService and MsgServiceObserve (not served on Maven Central): history, recent contacts and unread counts in this process.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgServiceImpl implements MsgService, MsgServiceObserve {
    private final Map<String, List<IMMessage>> history = new HashMap<>();
    private final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    private final List<CustomNotification> sentNotifications = new ArrayList<>();
    private MsgAttachmentParser parser;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    private final ObserverList<List<IMMessage>> receiveObservers = new ObserverList<>();
    private final ObserverList<IMMessage> statusObservers = new ObserverList<>();
    private final ObserverList<CustomNotification> notificationObservers = new ObserverList<>();
    private final ObserverList<List<RecentContact>> recentObservers = new ObserverList<>();
    private final ObserverList<RecentContact> recentDeletedObservers = new ObserverList<>();

    private static String key(String sessionId, SessionTypeEnum type) {
        return (type == null ? SessionTypeEnum.P2P : type).getValue() + "/" + sessionId;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message == null) {
            return NimFuture.failed(ResponseCode.RES_EPARAM);
        }
        if (message instanceof IMMessageImpl) {
            ((IMMessageImpl) message).setTime(System.currentTimeMillis());
        }
        message.setDirect(MsgDirectionEnum.Out);
        if (message.getFromAccount() == null) {
            message.setFromAccount(NimCore.getAccount());
        }
        boolean online = NimCore.isLogined();
        if (online && message instanceof IMMessageImpl) {
            ((IMMessageImpl) message).assignServerId();
        }
        message.setStatus(online ? MsgStatusEnum.success : MsgStatusEnum.fail);
        RecentContact recent;
        synchronized (this) {
            store(message);
            recent = touchRecent(message, false);
        }
        statusObservers.notify(message);
        recentObservers.notify(Collections.singletonList(recent));
        if (online) {
            NimServer.sent(message);
        }
        return online ? NimFuture.<Void>succeeded(null) : NimFuture.<Void>failed(ResponseCode.RES_ETIMEOUT);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return saveMessageToLocalEx(message, notify, message == null ? 0 : message.getTime());
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        if (message == null) {
            return NimFuture.failed(ResponseCode.RES_EPARAM);
        }
        if (message instanceof IMMessageImpl && time > 0) {
            ((IMMessageImpl) message).setTime(time);
        }
        RecentContact recent;
        synchronized (this) {
            store(message);
            recent = touchRecent(message, countsUnread(message));
        }
        if (notify) {
            receiveObservers.notify(Collections.singletonList(message));
        }
        recentObservers.notify(Collections.singletonList(recent));
        return NimFuture.succeeded(null);
    }

    void receive(List<IMMessage> messages) {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            for (IMMessage message : messages) {
                message.setDirect(MsgDirectionEnum.In);
                if (message.getStatus() == MsgStatusEnum.sending || message.getStatus() == MsgStatusEnum.draft) {
                    message.setStatus(MsgStatusEnum.success);
                }
                if (message instanceof IMMessageImpl) {
                    ((IMMessageImpl) message).assignServerId();
                }
                store(message);
                RecentContact recent = touchRecent(message, countsUnread(message));
                if (!changed.contains(recent)) {
                    changed.add(recent);
                }
                NimCore.user().remember(message.getFromAccount(), message.getFromNick(), null);
            }
        }
        receiveObservers.notify(new ArrayList<>(messages));
        recentObservers.notify(changed);
    }

    void receive(CustomNotification notification) {
        if (notification.getTime() == 0) {
            notification.setTime(System.currentTimeMillis());
        }
        notificationObservers.notify(notification);
        NimCore.sys().increaseUnread();
    }

    synchronized List<CustomNotification> sentNotifications() {
        return new ArrayList<>(sentNotifications);
    }

    MsgAttachmentParser getParser() {
        return parser;
    }

    synchronized void clear() {
        history.clear();
        recents.clear();
        sentNotifications.clear();
        chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
        chattingType = SessionTypeEnum.None;
    }

    private boolean countsUnread(IMMessage message) {
        if (message.getDirect() != MsgDirectionEnum.In || message.getStatus() == MsgStatusEnum.read) {
            return false;
        }
        if (message.getConfig() != null && !message.getConfig().enableUnreadCount) {
            return false;
        }
        return !isChatting(message.getSessionId(), message.getSessionType());
    }

    private boolean isChatting(String sessionId, SessionTypeEnum type) {
        if (MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) {
            return true;
        }
        return chattingAccount != null && chattingAccount.equals(sessionId) && chattingType == type;
    }

    private void store(IMMessage message) {
        String k = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = history.get(k);
        if (list == null) {
            list = new ArrayList<>();
            history.put(k, list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) {
                list.set(i, message);
                return;
            }
        }
        list.add(message);
    }

    private RecentContactImpl touchRecent(IMMessage message, boolean unread) {
        String k = key(message.getSessionId(), message.getSessionType());
        RecentContactImpl recent = recents.get(k);
        if (recent == null) {
            recent = new RecentContactImpl(message.getSessionId(), message.getSessionType());
            recents.put(k, recent);
        }
        if (recent.getRecentMessageId() == null || message.getTime() >= recent.getTime()
                || message.getUuid().equals(recent.getRecentMessageId())) {
            recent.setLastMsg(message);
        }
        if (unread) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        return recent;
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        updateIMMessageStatus(message);
    }

    @Override
    public synchronized void updateIMMessageStatus(IMMessage message) {
        if (message == null) {
            return;
        }
        store(message);
        RecentContactImpl recent = recents.get(key(message.getSessionId(), message.getSessionType()));
        if (recent != null && message.getUuid().equals(recent.getRecentMessageId())) {
            recent.setLastMsg(message);
        }
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        List<IMMessage> list = history.get(key(message.getSessionId(), message.getSessionType()));
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getUuid().equals(message.getUuid())) {
                    list.remove(i);
                }
            }
        }
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        history.remove(key(account, sessionType));
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> all;
        synchronized (this) {
            List<IMMessage> list = history.get(key(anchor.getSessionId(), anchor.getSessionType()));
            all = list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
        }
        Collections.sort(all, new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage a, IMMessage b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
        int index = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getUuid().equals(anchor.getUuid())) {
                index = i;
            }
        }
        List<IMMessage> picked = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            for (int i = 0; i < all.size() && picked.size() < limit; i++) {
                if (index >= 0 ? i > index : all.get(i).getTime() > anchor.getTime()) {
                    picked.add(all.get(i));
                }
            }
        } else {
            long before = anchor.getTime() <= 0 ? Long.MAX_VALUE : anchor.getTime();
            for (int i = all.size() - 1; i >= 0 && picked.size() < limit; i--) {
                if (index >= 0 ? i < index : all.get(i).getTime() <= before) {
                    picked.add(0, all.get(i));
                }
            }
        }
        if (!asc) {
            Collections.reverse(picked);
        }
        return NimFuture.succeeded(picked);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (List<IMMessage> list : history.values()) {
            for (IMMessage m : list) {
                if (uuids.contains(m.getUuid())) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    /**
     * The notification is only kept in sentNotifications in this stub and never reaches the
     * receiver. The SDK delivers it to the session's other side.
     */
    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (notification == null || notification.getSessionId() == null) {
            return NimFuture.failed(ResponseCode.RES_EPARAM);
        }
        if (!NimCore.isLogined()) {
            return NimFuture.failed(ResponseCode.RES_ETIMEOUT);
        }
        notification.setFromAccount(NimCore.getAccount());
        notification.setTime(System.currentTimeMillis());
        synchronized (this) {
            sentNotifications.add(notification);
        }
        return NimFuture.succeeded(null);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl cleared = null;
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
            if (account != null && sessionType != null && sessionType != SessionTypeEnum.None) {
                RecentContactImpl recent = recents.get(key(account, sessionType));
                if (recent != null && recent.getUnreadCount() > 0) {
                    recent.setUnreadCount(0);
                    cleared = recent;
                }
            }
        }
        if (cleared != null) {
            recentObservers.notify(Collections.<RecentContact>singletonList(cleared));
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return NimFuture.succeeded(queryRecentContactsBlock());
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<RecentContact>(recents.values());
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return list;
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return recents.get(key(contactId, sessionType));
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        if (recent == null) {
            return;
        }
        RecentContact removed;
        synchronized (this) {
            removed = recents.remove(key(recent.getContactId(), recent.getSessionType()));
        }
        if (removed != null) {
            recentDeletedObservers.notify(removed);
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl recent;
        synchronized (this) {
            recent = recents.get(key(account, sessionType));
            if (recent == null || recent.getUnreadCount() == 0) {
                return;
            }
            recent.setUnreadCount(0);
        }
        recentObservers.notify(Collections.<RecentContact>singletonList(recent));
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContactImpl r : recents.values()) {
            total += r.getUnreadCount();
        }
        return total;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.register(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        statusObservers.register(observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        notificationObservers.register(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentObservers.register(observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentDeletedObservers.register(observer, register);
    }
}
