/*
 * Base presenter for a one-to-one audio or video call. It listens to the AV chat SDK, the timeout
 * and local-phone helpers, and custom notifications, and turns each event into view calls and into
 * hang-ups through the AvController singleton. Events are matched to the current call by comparing
 * chat ids with the view's AvCallConfig. registerNetCallObserver attaches or detaches every
 * listener with one flag, so a registration with true is undone only by the same call with false.
 * The presenter also runs an optional face check: a flagged frame is copied, encoded to JPG on a
 * worker thread and uploaded, and failures are counted in outTimes to trigger view tips.
 */
package com.netease.nim.rabbit.mvp.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.avchat.AVChatTimeoutObserver;
import com.netease.nim.demo.avchat.receiver.PhoneCallStateObserver;
import com.netease.nim.nertc.utils.YuvCodeUtil;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.AvCallNimMvpView;
import com.netease.nim.rabbit.view.AvController;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.vcloud.video.effect.VideoEffect;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * 音视频通话基础 Presenter
 */
public class AvCallNimPresenter<T extends AvCallNimMvpView> extends RxPresenter<T>
        implements AVChatStateObserver {

    public boolean isOpenBeauty;
    public boolean isMuteBeauty = false;
    /**
     * Set from outside to request one face check. onVideoFrameFilter clears it as soon as it
     * captures a frame, so each true yields at most one upload.
     */
    public boolean isNeedFaceVerify = false;
    public VideoEffect mVideoEffect;

    public AvCallNimPresenter(T mvpView) {
        super(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();

        try {
            // unInit is wrapped in try/catch so that an exception from the effect library cannot
            // skip the AvController cleanup below.
            if(mVideoEffect != null) mVideoEffect.unInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //外部唯一出口
        AvController.getInstance().clear();
    }

    /**
     * 监听自定义通知，解析后交给视图处理
     */
    public final Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // With no view attached, the notification is dropped without being parsed.
            if(mView == null) return;

            String content = message.getContent();
            // Null or empty content is ignored. Anything else is parsed by CustomMsgParser and
            // handed to the view as returned.
            if (!TextUtils.isEmpty(content)) {
                BaseCustomMsg msg = CustomMsgParser.parseMsg(content);
                mView.onNewNotification(msg);
            }
        }
    };

    // 通知观察者
    //有人拒绝了或者忙
    public final Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            if(mView == null) return;

            // Acks for other chat ids are ignored. For this call the ring stops on every ack type,
            // including types not handled below.
            if (mView.getCallConfig().chatId == ackInfo.getChatId()) {// 如果是自己的音视频请求
                AVChatSoundPlayer.instance().stop(); // 停止播放来电或主动呼叫提示音
                // Busy plays the peer-busy tone, hangs up with decline code 6 and closes with 6.
                // Reject uses code 5 with reason "reject". Agree only informs the view.
                if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                    AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY);
                    onHangUp(6, null, null, mView.getCallConfig().chatId);
                    mView.closeSessions(6);
                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                    onHangUp(5, null, "reject", mView.getCallConfig().chatId);
                    mView.closeSessions(5);
                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                    mView.agreeCall();
                }
            }
        }
    };

    // 通知观察者 超时未接
    public final Observer<Integer> timeoutObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            // onCallEstablished unregisters this observer, so once the call connects a timeout no
            // longer reaches the view.
            if(mView == null) return;

            mView.callTimeout();
        }
    };

    // 本地来电时自动挂断
    public final Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer callTypeChange) {
            if(mView == null) return;

            AvCallConfig config = mView.getCallConfig();

            UserInfo userInfo = config.mUserInfo;
            // The reason depends on call state. An established call gives "success"; otherwise an
            // incoming call gives "reject" and an outgoing one gives "caller_hangup". For example,
            // isCallEstablish=false with isIncomingCall=true gives "reject". The local user's id
            // from mUserInfo is passed, or null if there is none.
            onHangUp(0, userInfo == null ? null :
                            userInfo.userid,
                    config.isCallEstablish ? "success" : (config.isIncomingCall ? "reject":"caller_hangup"),
                    config.chatId);

            // Closes with 6, the same code the busy ack uses.
            mView.closeSessions(6);
        }
    };

    // 通话过程中，收到对方的控制命令（开关视频）
    public final Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {
        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
            // Matched against the SDK's current chat id instead of AvCallConfig, and checked
            // before the view null check.
            if (AVChatManager.getInstance().getCurrentChatId() == netCallControlNotification.getChatId()) {
                if(mView == null) return;

                // Only commands 3 and 4 change the view; every other command falls to default and
                // is ignored.
                switch (netCallControlNotification.getControlCommand()) {
                    case 4: // 对方关闭视频
                        mView.peerVideoOff();
                        break;
                    case 3: // 对方打开视频
                        mView.peerVideoOn();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    // 通话过程中，收到对方挂断电话
    public final Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent netCallHangupInfo) {
            if(mView == null) return;

            if (mView.getCallConfig().chatId == netCallHangupInfo.getChatId()) {              // 如果是自己的音视频请求
                AvCallConfig config = mView.getCallConfig();

                UserInfo otherUserInfo = config.otherUserInfo;
                // Here the peer hung up, so the unestablished reasons are swapped relative to the
                // local-phone path. An incoming call gives "caller_hangup" and an outgoing one
                // gives "reject". The peer's id from otherUserInfo is passed, or null.
                onHangUp(0, otherUserInfo == null ? null :
                                otherUserInfo.userid,
                        config.isCallEstablish ? "success" : (config.isIncomingCall ?
                                "caller_hangup":"reject"),
                        config.chatId);

                // The hang-up is marked as the peer's before closing with code 2, the same
                // sequence onUserLeave uses.
                mView.setOtherHangUp(true);
                mView.closeSessions(2);
            }
        }
    };

    /**
     * Every hang-up path in this class goes through here. This implementation hands only the
     * decline code and chat id to AvController.hangUp, and subclasses can override it to use
     * destId and reason.
     */
    public void onHangUp(int userDeclineCode, String destId, String reason, long chatId){
        AvController.getInstance().hangUp(userDeclineCode, chatId);
    }

    //对方已处理
    public final Observer<AVChatOnlineAckEvent> onlineAckObserver = new Observer<AVChatOnlineAckEvent>() {
        @Override
        public void onEvent(AVChatOnlineAckEvent ackInfo) {
            if(mView == null) return;

            // The ring stops for any ack on this call, whether or not a tip follows.
            if (mView.getCallConfig().chatId == ackInfo.getChatId()) {// 如果是自己的音视频请求
                AVChatSoundPlayer.instance().stop(); // 停止播放来电或主动呼叫提示音
                String client = null;
                switch (ackInfo.getClientType()) {
                    case 16:
                        client = "Web";
                        break;
                    case 4:
                        client = "Windows";
                        break;
                    case 64:
                        client = "Mac";
                        break;
                    case 1:
                        client = "Android";
                        break;
                    case 2:
                        client = "iOS";
                        break;
                }
                // Client types without a case in the switch leave client null and skip the tip.
                if (client != null) {
                    // CALLEE_ONLINE_CLIENT_ACK_AGREE reads as answered, and any other event as
                    // declined. For example, client type 2 with agree produces "通话已在iOS端被接听！".
                    String option = ackInfo.getEvent() == AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE ? "接听！" : "拒绝！";
                    mView.onTipMsg("通话已在" + client + "端被" + option);
                }

                // The session closes with -1 whether or not a tip was shown.
                mView.closeSessions(-1);
            }
        }
    };

    /**
     * 注册通话状态监听
     */
    public void registerNetCallObserver(boolean register, boolean isIncomingCall) {
        // One register flag drives all eight listeners. Because each observer is a final field (or
        // this), the instance removed with false is the same one that was added with true.
        AVChatManager.getInstance().observeAVChatState(this, register);
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, register);// 监听被叫响应（接听、拒绝、忙）
        AVChatManager.getInstance().observeControlNotification(callControlObserver, register);// 监听控制命令通知
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, register);// 监听挂断通知
        AVChatManager.getInstance().observeOnlineAckNotification(onlineAckObserver, register);// 监听其他端的响应
        // isIncomingCall is used only by the timeout helper.
        AVChatTimeoutObserver.getInstance().observeTimeoutNotification(timeoutObserver, register, isIncomingCall);// 监听超时通知
        PhoneCallStateObserver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, register);//监听本地电话接入
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);//检测通话过程中的通知
    }

    /**
     * 主动呼叫
     */
    public void startCall(String account, AVChatType callTypeEnum){
        // Starts an outgoing call to account. The result is forwarded to the view only if one is
        // still attached.
        AvController.getInstance().doCalling(account, callTypeEnum, new AvController.AVChatControllerCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                if(mView != null) mView.startCallSuccess(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                if(mView != null) mView.startCallFailed(errorMsg);
            }
        });
    }

    /**
     * 被呼叫者接受
     */
    public void acceptInvite(AVChatType callTypeEnum, long chatId){
        // Answers the invite identified by chatId. Success and failure are forwarded only while a
        // view is attached.
        AvController.getInstance().receive(chatId, callTypeEnum, new AvController.AVChatControllerCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if(mView != null) mView.acceptSuccess();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                if(mView != null) mView.acceptInviteFailed(errorMsg);
            }
        });
    }

    /**
     * 通话建立
     */
    @Override
    public void onCallEstablished() {
        if(mView != null){
            mView.onCallEstablished();

            AvCallConfig config = mView.getCallConfig();

            //通知对方推流开始
            NimCustomMsgManager.sendStreamStartNotification(config.calledId,
                    config.callId, String.valueOf(config.chatId), config.getStreamType());

            // Timeout tracking is dropped once the call is up, so a connected call is no longer
            // reported as timed out.
            AVChatTimeoutObserver.getInstance().observeTimeoutNotification(timeoutObserver, false, config.isIncomingCall);
        }
    }

    /**
     * 对方加入会话
     */
    @Override
    public void onUserJoined(String account) {
        if(mView != null) mView.onUserJoin(account);
    }

    /**
     * 对方主动离开，挂断并关闭会话
     */
    @Override
    public void onUserLeave(String account, int event) {
        if(mView != null){
            // A leave is treated as a peer hang-up: decline code 2, reason "success", and the
            // leaving account as destination, then close with 2.
            mView.setOtherHangUp(true);

            onHangUp(2, account, "success", mView.getCallConfig().chatId);

            mView.closeSessions(2);
        }
    }

    /**
     * 当前通话网络状况回调
     */
    @Override
    public void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {

    }

    /**
     * 与服务器断开连接
     */
    @Override
    public void onDisconnectServer(int code) {

        // Only code 11004 is acted on; every other disconnect code falls through with no action.
        if(code == 11004){
            if(mView != null){
                // This line reads mUserInfo.userid with a null check, like the other hang-up
                // paths.
                onHangUp(2, mView.getCallConfig().mUserInfo == null ? null : mView.getCallConfig().mUserInfo.userid, "success", mView.getCallConfig().chatId);

                // Closes with code 2, as the peer hang-up paths do.
                mView.closeSessions(2);
            }
        }
    }

    @Override
    public void onConnectionTypeChanged(int netType) {

    }

    @Override
    public void onAVRecordingCompletion(String account, String filePath) {

    }

    @Override
    public void onAudioRecordingCompletion(String filePath) {

    }

    @Override
    public void onLowStorageSpaceWarning(long availableSize) {

    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {

    }

    @Override
    public void onFirstVideoFrameRendered(String account) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String account, int width, int height, int rotate) {

    }

    @Override
    public void onVideoFpsReported(String account, int fps) {

    }

    @Override
    public void onAudioDeviceChanged(int device, Set<Integer> set, boolean shouldTipUser) {

    }

    @Override
    public void onReportSpeaker(Map<String, Integer> map, int i) {

    }

    @Override
    public void onSessionStats(AVChatSessionStats avChatSessionStats) {

    }

    @Override
    public void onLiveEvent(int i) {

    }

    @Override
    public void onAudioRecordingStart(String s) {

    }

    @Override
    public void onAVRecordingStart(String s, String s1) {

    }

    @Override
    public void onAudioMixingEvent(int i) {

    }

    @Override
    public void onAudioEffectPlayEvent(int i, int i1) {

    }

    @Override
    public void onJoinedChannel(int code, String s, String s1, int i2) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onProtocolIncompatible(int i) {

    }

    @Override
    public void onDeviceEvent(int i, String s) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long l, long l1) {

    }

    @Override
    public void onAudioEffectPreload(int i, int i1) {

    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame videoFrame, VideoFrame[] videoFrames, VideoFilterParameter videoFilterParameter) {
        // This overload returns false for every frame. The face capture lives in the
        // AVChatVideoFrame overload below.
        return false;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        // Returns false for every audio frame without inspecting it.
        return false;
    }

    @Override
    public void onRemotePublishVideo(String account, int[] profiles) {

    }

    @Override
    public void onRemoteUnpublishVideo(String account) {

    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

    @Override
    public void onSubscribeVideoResult(String uid, int i, int i1) {

    }

    @Override
    public void onUnsubscribeVideoResult(String uid, int i, int i1) {

    }

    @Override
    public void onSubscribeAudioResult(int i) {

    }

    @Override
    public void onTakeSnapshotResult(String uid, boolean success, String file) {

    }

    @Override
    public void onUnsubscribeAudioResult(int code) {

    }

    /**
     * The beauty flags are plain public fields, and these accessors only read or write them.
     */
    public void setOpenBeauty(boolean isOpenBeauty){
        this.isOpenBeauty = isOpenBeauty;
    }

    public boolean isOpenBeauty(){
        return isOpenBeauty;
    }

    public void setMuteBeauty(boolean isMuteBeauty){
        this.isMuteBeauty = isMuteBeauty;
    }

    public boolean isFilterTypeSet;
    public AVChatVideoFrame mframe;
    public int mDropFramesWhenConfigChanged;
    public int mCurWidth;
    public int mCurHeight;

    public synchronized void notifyCapturerConfigChange(){
        // Sets mDropFramesWhenConfigChanged to 2 while holding the presenter's lock.
        mDropFramesWhenConfigChanged = 2;
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame, boolean isRemote) {
        // 需要人脸校验时，复制当前帧并在后台线程中转成 JPG 上传
        if(isNeedFaceVerify && outTimes >= 0){
            isNeedFaceVerify = false;

            mframe = new AVChatVideoFrame();
            // The frame is copied here so that the worker thread reads its own bytes instead of
            // the SDK's frame buffer.
            mframe.data = Arrays.copyOf(avChatVideoFrame.data, avChatVideoFrame.data.length);
            mframe.width = avChatVideoFrame.width;
            mframe.height = avChatVideoFrame.height;

            new Thread(){
                public void run() {
                    if(mframe != null && mframe.data != null) {
                        // The I420 copy is encoded to JPG and then to Base64 with NO_CLOSE, and
                        // uploaded. A missing frame or missing data counts as a failed check
                        // instead.
                        byte[] jpg = YuvCodeUtil.i420ToJPG(Arrays.copyOf(mframe.data, mframe.data.length), mframe.width, mframe.height, true);
                        String base64 = Base64.encodeToString(jpg, Base64.NO_CLOSE);
                            faceCallVerify(base64);
                    }else{
                        callVerifyFalse();
                    }
                }
            }.start();
        }

        // Returns true whether or not a frame was taken for verification.
        return true;
    }

    /**
     * Failure counter for face checks. Values of 0 and up count failures; -1 means verified and
     * stops both capture and counting.
     */
    public int outTimes = 0;

    public void callVerifyFalse(){
        // Trace: failures move outTimes to 1, 2 and 3, and the third shows the no-face tip. The
        // sixth calls sendTipToMan. Later failures keep counting but trigger no further tips.
        if(outTimes >= 0) {
            outTimes ++;

            if (outTimes == 3) {
                if (mView != null) mView.showTipForNoFace();
            }

            if (outTimes == 6) {
                if (mView != null) mView.sendTipToMan();
            }
        }
    }

    public void faceCallVerify(String imgJson){
        // Called from the encoding thread. Success sets outTimes to -1, which ends all further
        // captures, and any error counts as one more failure through callVerifyFalse.
        UserBiz.faceCallVerify(imgJson).subscribe(new SingleObserver<VoidObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(VoidObject o) {
                outTimes = -1;
            }

            @Override
            public void onError(Throwable e) {
                callVerifyFalse();
            }
        });
    }

}
