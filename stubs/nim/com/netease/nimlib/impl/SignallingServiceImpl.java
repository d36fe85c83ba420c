// Stand-in for the NetEase NIM SDK's SignallingService (not served on Maven Central): call channels and invitations kept in this process; the far side answers through NimServer.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class SignallingServiceImpl implements SignallingService, SignallingServiceObserver {
    private final Map<String, ChannelFullInfo> channels = new HashMap<>();
    private final Map<String, InviteParamBuilder> invites = new HashMap<>();
    private final ObserverList<ChannelCommonEvent> observers = new ObserverList<>();

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public synchronized InvocationFuture<ChannelFullInfo> call(CallParamBuilder param) {
        if (!NimCore.isLogined()) {
            return NimFuture.failed(ResponseCode.RES_ETIMEOUT);
        }
        String me = NimCore.getAccount();
        ChannelFullInfo channel = new ChannelFullInfo(new ChannelBaseInfo(newId(), param.getChannelName(), param.getChannelType(), me, null));
        channel.getMembers().add(new MemberInfo(me, param.getSelfUid()));
        channels.put(channel.getChannelId(), channel);
        invites.put(param.getRequestId(), new InviteParamBuilder(channel.getChannelId(), param.getAccountId(), param.getRequestId()).customInfo(param.getCustomInfo()));
        return NimFuture.succeeded(channel);
    }

    @Override
    public synchronized InvocationFuture<Void> invite(InviteParamBuilder param) {
        if (!channels.containsKey(param.getChannelId())) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        invites.put(param.getRequestId(), param);
        return NimFuture.succeeded(null);
    }

    @Override
    public synchronized InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        return invites.remove(param.getRequestId()) == null ? NimFuture.<Void>failed(ResponseCode.RES_ENONEXIST) : NimFuture.<Void>succeeded(null);
    }

    @Override
    public synchronized InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        return invites.remove(param.getRequestId()) == null ? NimFuture.<Void>failed(ResponseCode.RES_ENONEXIST) : NimFuture.<Void>succeeded(null);
    }

    @Override
    public synchronized InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder param, long selfUid) {
        ChannelFullInfo channel = channels.get(param.getChannelId());
        if (channel == null || invites.remove(param.getRequestId()) == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        channel.getMembers().add(new MemberInfo(NimCore.getAccount(), selfUid));
        return NimFuture.succeeded(channel);
    }

    @Override
    public synchronized InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        ChannelFullInfo channel = channels.get(channelId);
        if (channel == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        Iterator<MemberInfo> it = channel.getMembers().iterator();
        while (it.hasNext()) {
            if (it.next().getAccountId().equals(NimCore.getAccount())) {
                it.remove();
            }
        }
        return NimFuture.succeeded(null);
    }

    @Override
    public synchronized InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        ChannelFullInfo channel = channels.remove(channelId);
        if (channel == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        channel.getChannelBaseInfo().setInvalid(true);
        return NimFuture.succeeded(null);
    }

    @Override
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        observers.register(observer, register);
    }

    InvitedEvent invited(String fromAccount, ChannelType type, long fromUid, String customInfo) {
        InvitedEvent event;
        synchronized (this) {
            ChannelFullInfo channel = new ChannelFullInfo(new ChannelBaseInfo(newId(), null, type, fromAccount, null));
            channel.getMembers().add(new MemberInfo(fromAccount, fromUid));
            channels.put(channel.getChannelId(), channel);
            String requestId = newId();
            invites.put(requestId, new InviteParamBuilder(channel.getChannelId(), NimCore.getAccount(), requestId).customInfo(customInfo));
            event = new InvitedEvent(channel.getChannelBaseInfo(), fromAccount, requestId, customInfo);
        }
        observers.notify(event);
        return event;
    }

    boolean answer(String requestId, boolean accept, long uid, String customInfo) {
        InviteAckEvent event;
        synchronized (this) {
            InviteParamBuilder invite = invites.remove(requestId);
            if (invite == null) {
                return false;
            }
            ChannelFullInfo channel = channels.get(invite.getChannelId());
            if (channel == null) {
                return false;
            }
            if (accept) {
                channel.getMembers().add(new MemberInfo(invite.getAccount(), uid));
            }
            event = new InviteAckEvent(channel.getChannelBaseInfo(), invite.getAccount(), NimCore.getAccount(), requestId, accept, customInfo);
        }
        observers.notify(event);
        return true;
    }

    void deliver(ChannelCommonEvent event) {
        observers.notify(event);
    }

    synchronized void clear() {
        channels.clear();
        invites.clear();
    }
}
