// Stand-in for the NetEase NIM SDK's server side (not served on Maven Central): the one place where a test or the backend stand-in hands in what the IM server would deliver.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public final class NimServer {
    private static final Map<String, Consumer<IMMessage>> serverAccounts = new ConcurrentHashMap<>();

    private NimServer() {
    }

    /** A server account (such as the gift account "1000"): what the server does with each message sent to it. */
    public static void serveAccount(String account, Consumer<IMMessage> server) {
        serverAccounts.put(account, server);
    }

    static void sent(IMMessage message) {
        Consumer<IMMessage> server = serverAccounts.get(message.getSessionId());
        if (server != null && message.getSessionType() == SessionTypeEnum.P2P) {
            server.accept(message);
        }
    }

    public static IMMessage createIncomingText(String fromAccount, String fromNick, SessionTypeEnum sessionType, String sessionId, String text) {
        IMMessageImpl message = incoming(fromAccount, fromNick, sessionType, sessionId, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createIncomingCustom(String fromAccount, String fromNick, SessionTypeEnum sessionType, String sessionId, String attachJson) {
        IMMessageImpl message = incoming(fromAccount, fromNick, sessionType, sessionId, MsgTypeEnum.custom);
        MsgAttachmentParser parser = NimCore.msg().getParser();
        if (parser != null) {
            message.setAttachment(parser.parse(attachJson));
        }
        return message;
    }

    private static IMMessageImpl incoming(String fromAccount, String fromNick, SessionTypeEnum sessionType, String sessionId, MsgTypeEnum type) {
        IMMessageImpl message = new IMMessageImpl(sessionType == SessionTypeEnum.P2P ? fromAccount : sessionId, sessionType, type);
        message.setFromAccount(fromAccount);
        message.setFromNick(fromNick);
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        return message;
    }

    public static void deliverMessages(IMMessage... messages) {
        List<IMMessage> list = Arrays.asList(messages);
        NimCore.msg().receive(list);
    }

    public static void deliverCustomNotification(CustomNotification notification) {
        NimCore.msg().receive(notification);
    }

    public static CustomNotification deliverCustomNotification(String fromAccount, String content) {
        CustomNotification notification = new CustomNotification();
        notification.setFromAccount(fromAccount);
        notification.setSessionId(fromAccount);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setContent(content);
        deliverCustomNotification(notification);
        return notification;
    }

    public static List<CustomNotification> sentCustomNotifications() {
        return NimCore.msg().sentNotifications();
    }

    /** The accounts that the app's server registered with the IM server: an account's name and avatar as that server holds them, or null. */
    public static Function<String, String[]> accounts = account -> null;

    public static void putUserInfo(String account, String name, String avatar) {
        NimCore.user().remember(account, name, avatar);
    }

    public static void putTeam(String teamId, String name, String creator, List<String> members) {
        NimCore.team().put(teamId, name, creator, members);
    }

    public static void removeTeam(String teamId) {
        NimCore.team().remove(teamId);
    }

    public static InvitedEvent inviteToCall(String fromAccount, ChannelType type, long fromUid, String customInfo) {
        return NimCore.signalling().invited(fromAccount, type, fromUid, customInfo);
    }

    public static boolean answerInvite(String requestId, boolean accept, long uid, String customInfo) {
        return NimCore.signalling().answer(requestId, accept, uid, customInfo);
    }

    public static void deliverSignallingEvent(ChannelCommonEvent event) {
        NimCore.signalling().deliver(event);
    }

    public static void kickOut() {
        NimCore.auth().changeStatus(StatusCode.KICKOUT, null);
    }

    private static final Map<String, List<Runnable>> waiting = new HashMap<>();

    /** What the server hands one account (a message, a notification): at once while that account is signed in here, else when it next signs in. */
    public static void deliverTo(String account, Runnable delivery) {
        synchronized (waiting) {
            if (!account.equals(NimCore.getAccount())) {
                waiting.computeIfAbsent(account, k -> new ArrayList<>()).add(delivery);
                return;
            }
        }
        delivery.run();
    }

    static void signedIn(String account) {
        List<Runnable> kept;
        synchronized (waiting) {
            kept = waiting.remove(account);
        }
        if (kept != null) kept.forEach(Runnable::run);
    }

    public static void reset() {
        synchronized (waiting) {
            waiting.clear();
        }
        NimCore.setState(StatusCode.UNLOGIN, null);
        NimCore.msg().clear();
        NimCore.team().clear();
        NimCore.user().clear();
        NimCore.signalling().clear();
        NimCore.sys().resetSystemMessageUnreadCount();
    }
}
