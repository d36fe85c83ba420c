package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.UIServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NERTCVideoCall {

    public static final String BUSY = "busy";

    private static NERTCVideoCall instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<NERTCCallingDelegate> delegates = new ArrayList<>();

    private Context context;

    private TokenService tokenService;

    private long timeOut = 30 * 1000;

    private ChannelFullInfo channelInfo;

    private InviteParamBuilder invitedParam;

    private String callAccount;

    private String callRequestId;

    private long cid;

    private boolean inRtc;

    private JoinChannelCallBack joinCallBack;

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (invitedParam != null && channelInfo != null) {
                NIMClient.getService(SignallingService.class).cancelInvite(invitedParam);
                for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                    delegate.timeOut();
                }
                leaveRtc();
                closeChannel();
            }
        }
    };

    private final Observer<ChannelCommonEvent> signallingObserver = new Observer<ChannelCommonEvent>() {
        @Override
        public void onEvent(ChannelCommonEvent event) {
            handleSignallingEvent(event);
        }
    };

    private final NERtcCallback rtcCallback = new NERtcCallback() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            JoinChannelCallBack callBack = joinCallBack;
            joinCallBack = null;
            if (result == 0) {
                cid = channelId;
                inRtc = true;
                if (callBack != null && channelInfo != null) {
                    callBack.onJoinChannel(channelInfo, cid);
                }
            } else if (callBack != null) {
                callBack.onJoinFail("join channel failed", result);
            }
        }

        @Override
        public void onLeaveChannel(int result) {
            inRtc = false;
        }

        @Override
        public void onUserJoined(long uid) {
            handler.removeCallbacks(timeoutRunnable);
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                delegate.onUserEnter(String.valueOf(uid));
            }
        }

        @Override
        public void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) {
            onUserJoined(uid);
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                if (reason == 0) {
                    delegate.onUserLeave(String.valueOf(uid));
                } else {
                    delegate.onUserDisconnect(String.valueOf(uid));
                }
            }
        }

        @Override
        public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) {
            onUserLeave(uid, reason);
        }

        @Override
        public void onUserAudioStart(long uid) {
            NERtcEx.getInstance().subscribeRemoteAudioStream(uid, true);
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                delegate.onAudioAvailable(String.valueOf(uid), true);
            }
        }

        @Override
        public void onUserAudioStop(long uid) {
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                delegate.onAudioAvailable(String.valueOf(uid), false);
            }
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                delegate.onCameraAvailable(String.valueOf(uid), true);
            }
        }

        @Override
        public void onUserVideoStop(long uid) {
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                delegate.onCameraAvailable(String.valueOf(uid), false);
            }
        }

        @Override
        public void onDisconnect(int reason) {
            inRtc = false;
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                delegate.onDisconnect(reason);
            }
        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {
        }
    };

    public static synchronized NERTCVideoCall sharedInstance() {
        if (instance == null) {
            instance = new NERTCVideoCall();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    public void setupAppKey(Context context, String appKey, VideoCallOptions options) {
        this.context = context.getApplicationContext();
        if (options != null) {
            UIServiceManager.getInstance().setUiService(options.uiService);
        }
        try {
            NERtcEx.getInstance().init(this.context, appKey, rtcCallback, options != null ? options.rtcOption : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(signallingObserver, true);
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setTokenService(TokenService tokenService) {
        this.tokenService = tokenService;
    }

    public void addDelegate(NERTCCallingDelegate delegate) {
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    public long getCid() {
        return cid;
    }

    public void call(final String account, final String selfUserId, ChannelType type, final JoinChannelCallBack callBack) {
        final String requestId = UUID.randomUUID().toString();
        callAccount = account;
        callRequestId = requestId;
        cid = 0; // not joined yet: a cancel before the join names this call, not the last one
        CallParamBuilder param = new CallParamBuilder(type, account, requestId)
                .selfUid(parseUid(selfUserId))
                .offlineEnabled(true);
        NIMClient.getService(SignallingService.class).call(param).setCallback(new RequestCallback<ChannelFullInfo>() {
            @Override
            public void onSuccess(ChannelFullInfo info) {
                if (!requestId.equals(callRequestId)) {
                    NIMClient.getService(SignallingService.class).cancelInvite(new InviteParamBuilder(info.getChannelId(), account, requestId));
                    NIMClient.getService(SignallingService.class).close(info.getChannelId(), false, null);
                    return;
                }
                channelInfo = info;
                invitedParam = new InviteParamBuilder(info.getChannelId(), account, requestId);
                handler.postDelayed(timeoutRunnable, timeOut);
                joinRtc(info, parseUid(selfUserId), callBack);
            }

            @Override
            public void onFailed(int code) {
                if (callBack != null) {
                    callBack.onJoinFail("call failed", code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callBack != null) {
                    callBack.onJoinFail(exception.getMessage(), -1);
                }
            }
        });
    }

    public void accept(final InviteParamBuilder invite, final String selfUserId, final JoinChannelCallBack callBack) {
        final long selfUid = parseUid(selfUserId);
        NIMClient.getService(SignallingService.class).acceptInviteAndJoin(invite, selfUid).setCallback(new RequestCallback<ChannelFullInfo>() {
            @Override
            public void onSuccess(ChannelFullInfo info) {
                channelInfo = info;
                invitedParam = invite;
                callAccount = invite.getAccount();
                joinRtc(info, selfUid, callBack);
            }

            @Override
            public void onFailed(int code) {
                if (callBack != null) {
                    callBack.onJoinFail("accept failed", code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callBack != null) {
                    callBack.onJoinFail(exception.getMessage(), -1);
                }
            }
        });
    }

    public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
        NIMClient.getService(SignallingService.class).rejectInvite(invite).setCallback(callback);
        resetState();
    }

    public void cancel(final RequestCallback<Void> callback) {
        handler.removeCallbacks(timeoutRunnable);
        if (invitedParam == null) {
            callRequestId = null;
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        NIMClient.getService(SignallingService.class).cancelInvite(invitedParam).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                leaveRtc();
                closeChannel();
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    public void hangup(String channelId, RequestCallback<Void> callback) {
        handler.removeCallbacks(timeoutRunnable);
        leaveRtc();
        String id = !TextUtils.isEmpty(channelId) ? channelId : (channelInfo != null ? channelInfo.getChannelId() : null);
        if (id == null) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        NIMClient.getService(SignallingService.class).close(id, false, null).setCallback(callback);
        resetState();
    }

    public void leave(RequestCallback<Void> callback) {
        handler.removeCallbacks(timeoutRunnable);
        leaveRtc();
        if (channelInfo == null) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        NIMClient.getService(SignallingService.class).leave(channelInfo.getChannelId(), false, null).setCallback(callback);
        resetState();
    }

    public void muteLocalAudio(boolean isMute) {
        NERtcEx.getInstance().enableLocalAudio(!isMute);
    }

    public void enableLocalVideo(boolean enable) {
        NERtcEx.getInstance().enableLocalVideo(enable);
    }

    public void setupLocalView(NERtcVideoView videoView) {
        NERtcEx.getInstance().enableLocalVideo(true);
        NERtcEx.getInstance().setupLocalVideoCanvas(videoView);
    }

    public void setupRemoteView(NERtcVideoView videoView, String userId) {
        long uid = parseUid(userId);
        NERtcEx.getInstance().setupRemoteVideoCanvas(videoView, uid);
        NERtcEx.getInstance().subscribeRemoteVideoStream(uid,
                com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
    }

    private void joinRtc(final ChannelFullInfo info, final long selfUid, final JoinChannelCallBack callBack) {
        if (tokenService == null) {
            startJoin(info, null, selfUid, callBack);
            return;
        }
        tokenService.getToken(selfUid, new RequestCallback<String>() {
            @Override
            public void onSuccess(String token) {
                startJoin(info, token, selfUid, callBack);
            }

            @Override
            public void onFailed(int code) {
                if (callBack != null) {
                    callBack.onJoinFail("get token failed", code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callBack != null) {
                    callBack.onJoinFail(exception.getMessage(), -1);
                }
            }
        });
    }

    private void startJoin(ChannelFullInfo info, String token, long selfUid, JoinChannelCallBack callBack) {
        // The channel's cid is known once the engine reports the join (onJoinChannel), which then answers callBack.
        if (channelInfo != info) {
            return; // hung up while the token was on its way: the next call's join must not find this channel
        }
        joinCallBack = callBack;
        int result = NERtcEx.getInstance().joinChannel(token, info.getChannelId(), selfUid);
        if (result != 0) {
            joinCallBack = null;
            if (callBack != null) {
                callBack.onJoinFail("join channel failed", result);
            }
        }
    }

    private void handleSignallingEvent(ChannelCommonEvent event) {
        SignallingEventType type = event.getEventType();
        String from = event.getFromAccountId();
        if (type == SignallingEventType.INVITE) {
            InvitedEvent invitedEvent = (InvitedEvent) event;
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                delegate.onInvited(invitedEvent);
            }
            if (channelInfo != null || invitedParam != null) {
                InviteParamBuilder busy = new InviteParamBuilder(invitedEvent.getChannelBaseInfo().getChannelId(), from, invitedEvent.getRequestId())
                        .customInfo(BUSY);
                NIMClient.getService(SignallingService.class).rejectInvite(busy);
                return;
            }
            startIncomingScreen(invitedEvent);
        } else if (type == SignallingEventType.REJECT) {
            handler.removeCallbacks(timeoutRunnable);
            boolean busy = BUSY.equals(event.getCustomInfo());
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                if (busy) {
                    delegate.onUserBusy(from);
                } else {
                    delegate.onRejectByUserId(from);
                }
            }
            leaveRtc();
            resetState();
        } else if (type == SignallingEventType.CANCEL_INVITE) {
            if (invitedParam != null && event.getChannelBaseInfo() != null
                    && !event.getChannelBaseInfo().getChannelId().equals(invitedParam.getChannelId())) {
                return;
            }
            for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                delegate.onCancelByUserId(from);
            }
            resetState();
        } else if (type == SignallingEventType.CLOSE || type == SignallingEventType.LEAVE) {
            if (channelInfo != null && event.getChannelBaseInfo() != null
                    && channelInfo.getChannelId().equals(event.getChannelBaseInfo().getChannelId())) {
                for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
                    delegate.onCallEnd(from);
                }
                leaveRtc();
                resetState();
            }
        }
    }

    private void startIncomingScreen(InvitedEvent invitedEvent) {
        UIService uiService = UIServiceManager.getInstance().getUiService();
        if (uiService == null || context == null) {
            return;
        }
        ChannelType channelType = invitedEvent.getChannelBaseInfo().getType();
        Class activity = channelType == ChannelType.AUDIO ? uiService.getOneToOneAudioChat() : uiService.getOneToOneVideoChat();
        if (activity == null) {
            return;
        }
        invitedParam = new InviteParamBuilder(invitedEvent.getChannelBaseInfo().getChannelId(),
                invitedEvent.getFromAccountId(), invitedEvent.getRequestId());
        cid = 0; // this call has no media channel until it is answered: it is not the last call's
        Intent intent = new Intent(context, activity);
        intent.putExtra("invent_requestId", invitedEvent.getRequestId());
        intent.putExtra("invent_channelId", invitedEvent.getChannelBaseInfo().getChannelId());
        intent.putExtra("invent_fromAccountId", invitedEvent.getFromAccountId());
        intent.putExtra("invent_channel_type", channelType.getValue());
        intent.putExtra("invent_call_received", true);
        intent.putExtra("KEY_IN_CALLING", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void leaveRtc() {
        // A join the engine has not reported yet is left as well, so the next call's join is not refused.
        if (inRtc || joinCallBack != null) {
            joinCallBack = null;
            NERtcEx.getInstance().leaveChannel();
            inRtc = false;
        }
    }

    private void closeChannel() {
        if (channelInfo != null) {
            NIMClient.getService(SignallingService.class).close(channelInfo.getChannelId(), false, null);
        }
        resetState();
    }

    private void resetState() {
        handler.removeCallbacks(timeoutRunnable);
        channelInfo = null;
        invitedParam = null;
        callAccount = null;
    }

    private void destroy() {
        leaveRtc();
        resetState();
        delegates.clear();
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(signallingObserver, false);
        try {
            NERtcEx.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static long parseUid(String userId) {
        try {
            return Long.parseLong(userId);
        } catch (Exception e) {
            return 0;
        }
    }
}
