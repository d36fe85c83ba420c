// Stand-in for the NetEase NIM SDK's AVChatManager (not served on Maven Central): call state in this process; the far side's events come in through the peer* methods.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class AVChatManagerImpl extends AVChatManager {
    private static final AVChatManagerImpl INSTANCE = new AVChatManagerImpl();
    private static final AtomicLong CHAT_IDS = new AtomicLong(1000);

    private final CopyOnWriteArrayList<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private final ObserverList<AVChatData> incomingObservers = new ObserverList<>();
    private final ObserverList<AVChatCalleeAckEvent> ackObservers = new ObserverList<>();
    private final ObserverList<AVChatControlEvent> controlObservers = new ObserverList<>();
    private final ObserverList<AVChatCommonEvent> hangUpObservers = new ObserverList<>();
    private final ObserverList<AVChatOnlineAckEvent> onlineAckObservers = new ObserverList<>();
    private final Map<String, Object> parameters = new HashMap<>();

    private boolean rtcEnabled;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean microphoneMute;
    private boolean speaker;
    private AVChatCameraCapturer capturer;
    private AVChatData current;
    private AVChatData incoming;
    private boolean established;

    public static AVChatManagerImpl get() {
        return INSTANCE;
    }

    private static <T> void answer(final AVChatCallback<T> callback, final int code, final T value) {
        if (callback == null) {
            return;
        }
        Dispatch.post(new Runnable() {
            @Override
            public void run() {
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    private static boolean isCall(AVChatData call, long chatId) {
        return call != null && call.getChatId() == chatId;
    }

    private interface StateEvent {
        void fire(AVChatStateObserver o);
    }

    private void state(final StateEvent event) {
        final List<AVChatStateObserver> snapshot = new ArrayList<>(stateObservers);
        Dispatch.post(new Runnable() {
            @Override
            public void run() {
                for (AVChatStateObserver o : snapshot) {
                    if (stateObservers.contains(o)) {
                        event.fire(o);
                    }
                }
            }
        });
    }

    @Override
    public synchronized boolean enableRtc() {
        rtcEnabled = true;
        return true;
    }

    @Override
    public synchronized boolean disableRtc() {
        rtcEnabled = false;
        videoEnabled = false;
        previewing = false;
        current = null;
        established = false;
        return true;
    }

    @Override
    public synchronized void call2(String account, AVChatType type, AVChatNotifyOption option, AVChatCallback<AVChatData> callback) {
        if (!NimCore.isLogined()) {
            answer(callback, ResponseCode.RES_ETIMEOUT, null);
            return;
        }
        if (!rtcEnabled || current != null) {
            answer(callback, -1, null);
            return;
        }
        current = new AVChatData(CHAT_IDS.getAndIncrement(), account, type, option == null ? null : option.extendMessage);
        established = false;
        answer(callback, ResponseCode.RES_SUCCESS, current);
    }

    @Override
    public synchronized void accept2(long chatId, AVChatCallback<Void> callback) {
        if (!isCall(incoming, chatId) || !rtcEnabled) {
            answer(callback, -1, null);
            return;
        }
        current = incoming;
        incoming = null;
        answer(callback, ResponseCode.RES_SUCCESS, null);
        establish(current.getAccount());
    }

    private void establish(final String account) {
        established = true;
        state(new StateEvent() {
            @Override
            public void fire(AVChatStateObserver o) {
                o.onJoinedChannel(ResponseCode.RES_SUCCESS, null, null, 0);
                o.onUserJoined(account);
                o.onCallEstablished();
            }
        });
    }

    @Override
    public synchronized void hangUp2(long chatId, AVChatCallback<Void> callback) {
        if (isCall(current, chatId)) {
            current = null;
            established = false;
            answer(callback, ResponseCode.RES_SUCCESS, null);
            state(new StateEvent() {
                @Override
                public void fire(AVChatStateObserver o) {
                    o.onLeaveChannel();
                }
            });
        } else if (isCall(incoming, chatId)) {
            incoming = null;
            answer(callback, ResponseCode.RES_SUCCESS, null);
        } else {
            answer(callback, ResponseCode.RES_ENONEXIST, null);
        }
    }

    @Override
    public synchronized long getCurrentChatId() {
        return current == null ? 0 : current.getChatId();
    }

    public synchronized boolean isEstablished() {
        return established;
    }

    @Override
    public synchronized boolean enableVideo() {
        if (!rtcEnabled) {
            return false;
        }
        videoEnabled = true;
        return true;
    }

    @Override
    public synchronized boolean disableVideo() {
        videoEnabled = false;
        return true;
    }

    @Override
    public synchronized boolean startVideoPreview() {
        if (!videoEnabled || capturer == null) {
            return false;
        }
        previewing = true;
        return true;
    }

    @Override
    public synchronized boolean stopVideoPreview() {
        previewing = false;
        return true;
    }

    public synchronized boolean isPreviewing() {
        return previewing;
    }

    @Override
    public synchronized void setupVideoCapturer(AVChatCameraCapturer capturer) {
        this.capturer = capturer;
    }

    /**
     * Nothing is drawn in this stub. It only reports whether RTC is on, while the SDK binds the
     * renderer to the local camera picture.
     */
    @Override
    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return rtcEnabled;
    }

    /**
     * Nothing is drawn in this stub. It only reports whether RTC is on, while the SDK binds the
     * renderer to that account's remote picture.
     */
    @Override
    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return rtcEnabled;
    }

    @Override
    public synchronized void setParameters(AVChatParameters params) {
        parameters.putAll(params.toMap());
    }

    @Override
    public synchronized boolean muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
        return true;
    }

    @Override
    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    @Override
    public synchronized boolean muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
        return true;
    }

    @Override
    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    @Override
    public synchronized void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    @Override
    public synchronized boolean isMicrophoneMute() {
        return microphoneMute;
    }

    @Override
    public synchronized void setSpeaker(boolean on) {
        speaker = on;
    }

    @Override
    public synchronized boolean speakerEnabled() {
        return speaker;
    }

    @Override
    public synchronized void selectAudioDevice(int device) {
        speaker = device == 0;
    }

    /**
     * No frame is captured in this stub, so every observer gets a failed result with no file. The
     * SDK saves a picture and reports it.
     */
    @Override
    public boolean takeSnapshot(final String account) {
        state(new StateEvent() {
            @Override
            public void fire(AVChatStateObserver o) {
                o.onTakeSnapshotResult(account, false, null);
            }
        });
        return true;
    }

    @Override
    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        if (register) {
            stateObservers.addIfAbsent(observer);
        } else {
            stateObservers.remove(observer);
        }
    }

    @Override
    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        incomingObservers.register(observer, register);
    }

    @Override
    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        ackObservers.register(observer, register);
    }

    @Override
    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
        controlObservers.register(observer, register);
    }

    @Override
    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        hangUpObservers.register(observer, register);
    }

    @Override
    public void observeOnlineAckNotification(Observer<AVChatOnlineAckEvent> observer, boolean register) {
        onlineAckObservers.register(observer, register);
    }

    public AVChatData peerCalls(String fromAccount, AVChatType type, String extra) {
        AVChatData data;
        synchronized (this) {
            data = new AVChatData(CHAT_IDS.getAndIncrement(), fromAccount, type, extra);
            incoming = data;
        }
        incomingObservers.notify(data);
        return data;
    }

    public void peerAnswers(long chatId, AVChatEventType event) {
        String account;
        synchronized (this) {
            if (!isCall(current, chatId)) {
                return;
            }
            account = current.getAccount();
            if (event == AVChatEventType.CALLEE_ACK_AGREE) {
                establish(account);
            } else {
                current = null;
            }
        }
        ackObservers.notify(new AVChatCalleeAckEvent(chatId, account, event));
    }

    public void peerHangsUp(long chatId) {
        String account;
        synchronized (this) {
            AVChatData call = isCall(current, chatId) ? current : (isCall(incoming, chatId) ? incoming : null);
            if (call == null) {
                return;
            }
            account = call.getAccount();
            if (call == current) {
                current = null;
                established = false;
            } else {
                incoming = null;
            }
        }
        final String who = account;
        hangUpObservers.notify(new AVChatCommonEvent(chatId, account, AVChatEventType.PEER_HANG_UP));
        state(new StateEvent() {
            @Override
            public void fire(AVChatStateObserver o) {
                o.onUserLeave(who, 0);
            }
        });
    }

    public void peerControl(long chatId, byte command) {
        String account;
        synchronized (this) {
            if (!isCall(current, chatId)) {
                return;
            }
            account = current.getAccount();
        }
        controlObservers.notify(new AVChatControlEvent(chatId, account, command));
    }

    public void otherClientAnswered(long chatId, boolean agree, int clientType) {
        String account;
        synchronized (this) {
            if (!isCall(incoming, chatId)) {
                return;
            }
            account = incoming.getAccount();
            incoming = null;
        }
        onlineAckObservers.notify(new AVChatOnlineAckEvent(chatId, account,
                agree ? AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE : AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_REJECT, clientType));
    }
}
