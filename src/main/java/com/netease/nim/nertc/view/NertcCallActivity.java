/*
 * Runs one audio or video call screen on top of the shared NERTCVideoCall instance, for both the
 * answering side (invite extras, ringtone) and the calling side (join info, dial tone). init
 * registers a custom-notification observer and a calling delegate, fills an AvCallConfig from the
 * intent and asks the presenter for the peer's profile. The presenter's callbacks then either
 * request a session or place the call, and build the pre-call view. When the peer enters, the
 * delegate swaps that view for a video or voice controller, and countTime advances the call clock,
 * face checks and the balance countdown. Ending paths report a status through cdrSession and run
 * finish, which unregisters listeners, leaves the channel and may open the end-of-call screen.
 */
package com.netease.nim.nertc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.notification.NimNotification;
import com.netease.nim.nertc.mvp.AvNertcCallPresenter;
import com.netease.nim.nertc.mvp.AvNertcView;
import com.netease.nim.nertc.utils.YuvCodeUtil;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.AvEndCallActivity;
import com.netease.nim.rabbit.callback.AvCallControlCallback;
import com.netease.nim.rabbit.callback.AvPreCallback;
import com.netease.nim.rabbit.pop.PopCallDialog1;
import com.netease.nim.rabbit.view.BaseControllerView;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndCallTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FaceCheckMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.SceneEnum;
import com.netease.nim.uikit.rabbit.custommsg.msg.SceneMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallAddLogUtil;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.apppublicmodule.AvCountDownDialog;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.CallFacePop;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

import app.base.AppHolder;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.module.core.EventTracker;

import java.util.Arrays;

/**
 * Serves as the presenter's view, as the pre-call view's callback and as the controller's
 * callback, so user actions from both views and results from the presenter all arrive in this one
 * object.
 */
public class NertcCallActivity extends BaseActivity implements AvNertcView, AvPreCallback, AvCallControlCallback {
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    @BindView(R.id.fl_pre)
    public FrameLayout flPre;
    @BindView(R.id.tv_countdown)
    public TextView tvCountdown;
    @BindView(R.id.iv_charge)
    public ImageView ivCharge;
    @BindView(R.id.tv_countdown_tips)
    public TextView tvCountdownTips;
    @BindView(R.id.rl_countdown_tips)
    public RelativeLayout rl_countdown_tips;
    /**
     * Created in init and handed by reference to the pre-call view, the controller and the
     * presenter (through getCallConfig), so changes made here, such as callTime or
     * isCallEstablish, are seen by all of them.
     */
    public AvCallConfig callConfig;
    public BaseControllerView controllerView;
    public String inventRequestId;// 当前音视频通话请求ID
    public String inventChannelId;// 当前音视频通话房间ID
    public String inventFromAccountId;
    /**
     * Read only from the "invent_call_received" extra. When true, reject and busy events are
     * ignored and cancel events are handled; when false, the reverse holds. timeOut also uses it
     * to pick its toast.
     */
    public boolean callReceived = false;//是否已经接受
    public NertcVideoPreView avPreView;
    public AvNertcCallPresenter presenter;
    /**
     * Set at the start of finish; once true, onNewNotification stops forwarding messages to the
     * controller.
     */
    public boolean isDestroy = false;
    /**
     * Number of extra ticks the charge icon stays on screen after the balance countdown reaches
     * zero; showCountDownTips resets it to 3.
     */
    public int chargeTipsTime;

    public NimNotification notifier;

    public boolean isOpenBeauty;
    public boolean isMuteBeauty = false;
    /**
     * Defaults to true and is replaced in init by whether the config's face_analyze is "1";
     * countTime only runs face checks while it is true.
     */
    public boolean verifyFace = true;
    /**
     * Raised by countTime when local video is open and consumed by getFaceDataVerify, whose worker
     * thread clears it after encoding, so each request sends one frame.
     */
    public boolean isNeedFaceVerify = false;
    public PopCallDialog1 callNoFaceDialog;
    public Bitmap bitmap, bp;
    /**
     * Private copy of a camera frame, read by the worker thread in getFaceDataVerify.
     */
    public NERtcVideoFrame mframe;
    public CallFacePop callPop;
    public NERTCVideoCall nertcVideoCall;
    public EndCallTipsMsg callTipsMsg;
    /**
     * Channel passed to hangup in sendSessionAction; for incoming calls it comes from the invite
     * extras, for outgoing calls from callOutSuccess.
     */
    public String currentChannelId;
    /**
     * Receives call events from the NERTCVideoCall instance; added in init and removed in finish.
     * Leave, disconnect and end events all go through the private onCallEnd below.
     */
    public final NERTCCallingDelegate nertcCallingDelegate = new NERTCCallingDelegate() {

        @Override
        public void onInvited(InvitedEvent invitedEvent) {

        }

        @Override
        public void onUserDisconnect(String uid) {
            onCallEnd(uid, "对方已经离开");
        }

        @Override
        public void onUserEnter(String uid) {
            // Runs when the peer joins: it stops the dial tone, stamps the start time in epoch
            // seconds and replaces the pre-call view with the in-call controller.
            AVChatSoundPlayer.instance().stop();   //对方接听，停止电话拨出音乐
            callConfig.startTime = System.currentTimeMillis() / 1000;
            // A callType equal to the VIDEO value gives a video controller; any other value,
            // including the -1 that parseOutgoingIntent uses when the extra is missing, gives the
            // voice controller.
            if (callConfig.callType == AVChatType.VIDEO.getValue()) {
                controllerView = new NertcVideoView(getMContext());
            } else {
                controllerView = new NertcVoiceView(getMContext());
            }
            controllerView.setCallConfig(callConfig);
            controllerView.setControlCallback(NertcCallActivity.this);
            flContent.addView(controllerView);
            avPreView.destroyView();
            flPre.removeAllViews();
            flPre.setVisibility(View.GONE);
            controllerView.onUserJoin(null);
            // Set last, after the controller is shown. It later decides onDisconnect's status and
            // whether finish opens the end-of-call screen.
            callConfig.isCallEstablish = true;
        }

        @Override
        public void onUserLeave(String uid) {
            onCallEnd(uid, "对方已经离开");
        }

        @Override
        public void onCallTypeChange(ChannelType channelType) {

        }

        @Override
        public void onCallEnd(String uid) {
            onCallEnd(uid, "对方已经挂断");
        }

        @Override
        public void onRejectByUserId(String userId) {
            // A reject event only matters on a screen whose call was not received. With DELAY_TIME
            // at 0, the posted finish still runs on a later turn of the main loop, not inside the
            // SDK callback.
            if (isDestroyed() || callReceived) {
                return;
            }
            ToastUtil.showToastNoIcon("对方已经拒绝");
            cdrSession("reject", userId);

            CallAddLogUtil.addLog("onRejectByUserId===()");
            handler.postDelayed(() -> finish(), DELAY_TIME);
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT);
        }

        @Override
        public void onCancelByUserId(String userId) {
            // Unlike reject and busy, a cancel is only handled when callReceived is true.
            if (isDestroyed() || !callReceived) {
                return;
            }
            ToastUtil.showToastNoIcon("对方取消");
            cdrSession("reject", userId);
            CallAddLogUtil.addLog("onCancelByUserId===()");
            handler.postDelayed(() -> finish(), DELAY_TIME);
            AVChatSoundPlayer.instance().stop();
        }

        @Override
        public void onUserBusy(String userId) {
            if (isDestroyed() || callReceived) {
                return;
            }
            cdrSession("reject", userId);
            ToastUtil.showToastNoIcon("对方占线");
            CallAddLogUtil.addLog("onUserBusy===()");
            handler.postDelayed(() -> finish(), DELAY_TIME);
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY);
        }

        @Override
        public void timeOut() {
            // Plays the no-response tone, then stops it inside the posted runnable just before
            // finishing.
            if (callReceived) {
                ToastUtil.showToastNoIcon("对方无响应");
            } else {
                ToastUtil.showToastNoIcon("呼叫超时");
            }
            cdrSession("timeout");
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NO_RESPONSE);
            CallAddLogUtil.addLog("timeOut===()");
            handler.postDelayed(() -> {
                AVChatSoundPlayer.instance().stop();
                finish();
            }, DELAY_TIME);
        }

        @Override
        public void onDisconnect(int code) {
            AVChatSoundPlayer.instance().stop();
            // Status choice: an established call reports "success"; otherwise an incoming call
            // reports "caller_hangup" and an outgoing one "reject". For example, an outgoing call
            // that drops before the peer answers reports "reject".
            cdrSession(callConfig.isCallEstablish ? "success" : (callConfig.isIncomingCall ? "caller_hangup" : "reject"));
            CallAddLogUtil.addLog("onDisconnect===()");
            finish();
        }

        @Override
        public void onError(int error, String errorMessage, boolean isFatalError) {
            // Non-fatal errors are ignored. Fatal ones stop the sound and finish without calling
            // cdrSession.
            if (isFatalError) {
                AVChatSoundPlayer.instance().stop();
                CallAddLogUtil.addLog("nertcCallingDelegate===()");
                finish();
            }
        }

        @Override
        public void onCameraAvailable(String uid, boolean isVideoAvailable) {
            // Only the peer's camera state matters. controllerView is null until onUserEnter,
            // hence the guards.
            if (!callConfig.mUserInfo.userid.equals(uid)) {
                if (isVideoAvailable) {
                    if (controllerView != null)
                        controllerView.peerVideoOn();
                } else {
                    if (controllerView != null)
                        controllerView.peerVideoOff();
                }
            }
        }

        @Override
        public void onAudioAvailable(String uid, boolean isAudioAvailable) {
        }

        @Override
        public void onFirstVideoFrameDecoded(String uid, int width, int height) {

        }

        @Override
        public void onUserNetworkQuality(Entry<String, Integer>[] stats) {
            // Shows one toast for every entry whose value is 4 or more, so several weak entries
            // give several toasts; values of 3 take a branch that does nothing.
            if (stats != null && stats.length != 0) {
                for (Entry<String, Integer> s : stats){
                    if (s.value >= 4){
                        Toast.makeText(getMContext(), "对方网络质量差", Toast.LENGTH_SHORT).show();
                    }else if (s.value >= 3){
                    }
                }
            }
        }

        // Ignores events once destroyed and events about this user's own id; otherwise reports
        // "success" against the departing uid and closes.
        private void onCallEnd(String uid, String msg) {
            if (isDestroyed() || callConfig.mUserInfo.userid.equals(uid)) {
                return;
            }
            ToastUtil.showToastNoIcon(msg);
            cdrSession("success", uid);
            CallAddLogUtil.addLog("onCallEnd===()");
            handler.postDelayed(() -> finish(), DELAY_TIME);
            AVChatSoundPlayer.instance().stop();
        }
    };
    /**
     * Zero delay: every postDelayed(..., DELAY_TIME) here only defers finish to the next main-loop
     * turn.
     */
    public static final int DELAY_TIME = 0;
    /**
     * Built with the no-argument Handler constructor on the thread that creates the activity, so
     * posted finish calls run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Parses each custom notification's text content into a message and dispatches it to
     * onNewNotification; empty content is dropped. registerNetCallObserver attaches and detaches
     * it.
     */
    public Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            String customMsg = message.getContent();
            if (!TextUtils.isEmpty(customMsg)) {
                BaseCustomMsg data = CustomMsgParser.parseMsg(customMsg);
                onNewNotification(data);
            }

        }
    };

    @SuppressLint("HandlerLeak")
    public Handler noFaceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int second = msg.what;
            if (second > 0) {
                second = second - 1;
                if (callNoFaceDialog != null) {
                    callNoFaceDialog.setTitle("温馨提示 (" + second + ")s");
                }
                noFaceHandler.sendEmptyMessageDelayed(second, 1000);
            }
            if (second == 0) {
                callNoFaceDialog.dismiss();
            }
        }
    };

    /**
     * Entry point for placing a call. KEY_IN_CALLING false sends init down the outgoing branch;
     * when that extra is absent, init treats the screen as an incoming call.
     */
    public static void startCallOther(Context context, JoinInfo joinInfo, String account, int callType) {
        Intent intent = new Intent(context, NertcCallActivity.class);
        intent.putExtra("KEY_JOIN_INFO", joinInfo);
        intent.putExtra("invent_call_received", false);
        intent.putExtra("KEY_ACCOUNT", account);
        intent.putExtra("KEY_IN_CALLING", false);
        intent.putExtra("KEY_CALL_TYPE", callType);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        // Sets status bar and window flags before the layout id is returned.
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucentDefault(this);
        dismissKeyguard();
        return R.layout.activity_av_call;
    }

    private void initIntent() {
    }

    @Override
    public void initView() {

    }

    private void parseIncomingIntent() {//被动呼叫
        // On the answering side, callId is the caller's account from the invite and calledId is
        // this device's account. The channel type defaults to the VIDEO value.
        callConfig.callType = getIntent().getIntExtra("invent_channel_type", ChannelType.VIDEO.getValue());
        callConfig.callId = getIntent().getStringExtra("invent_fromAccountId");
        callConfig.calledId = DemoCache.getAccount();
        callConfig.channelId = getIntent().getStringExtra("invent_channelId");
        inventRequestId = getIntent().getStringExtra("invent_requestId");
        inventChannelId = getIntent().getStringExtra("invent_channelId");
        inventFromAccountId = getIntent().getStringExtra("invent_fromAccountId");
        callReceived = getIntent().getBooleanExtra("invent_call_received", false);
        currentChannelId = inventChannelId;
        AVChatProfile.getInstance().setChatId(1L);
    }

    private void parseOutgoingIntent() {  //主动呼叫
        callConfig.calledId = getIntent().getStringExtra("KEY_ACCOUNT");
        callConfig.callId = DemoCache.getAccount();
        // A missing call type gives -1, which later counts as audio both for the scene message and
        // for the controller choice.
        callConfig.callType = getIntent().getIntExtra("KEY_CALL_TYPE", -1);
    }

    private void dismissKeyguard() {
        Window win = getWindow();
        // Lets the call screen show over the lock screen, turn the display on and keep it on.
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    private void showCountDownTips(EndCallTipsMsg msg) {
        this.callTipsMsg = msg;
        chargeTipsTime = 3;
        int times = callTipsMsg.times;
        // A countdown of 0 ends the call at once through closeActivity after a tracking event;
        // otherwise the panel shows the count and tips, and dealCountDownTips counts it down on
        // later ticks.
        if (times == 0) {
            EventTracker.getInstance().track(AppHolder.getContext().getString(R.string.gold_not_enough), null, "call");
            closeActivity();
            return;
        }
        tvCountdown.setText(String.valueOf(times));
        tvCountdownTips.setText(String.valueOf(msg.tips));
        rl_countdown_tips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so the key cannot close the screen directly. It only triggers
        // the end-call button, when gender is not 1 and this user is not the one whose id is
        // callId.
        if (callConfig.mUserInfo.gender != 1 && !callConfig.mUserInfo.userid.equals(callConfig.callId)) {
            View endCall = findViewById(R.id.btn_endcall);
            if (endCall != null) {
                endCall.performClick();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE blocks screenshots and screen capture of the call; it is added again on
        // every resume.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showTipsAndFinish(String tips) {
        ToastUtil.showToastNoIcon(tips);
        CallAddLogUtil.addLog("showTipsAndFinish()===()");
        finish();
    }

    @Override
    public AvCallConfig getCallConfig() {
        return callConfig;
    }

    @Override
    public void getOtherUserSuccess(UserInfo info) {
        callConfig.otherUserInfo = info;
        // Answering side: request a session, whose success builds the preview. Calling side: place
        // the call and build the preview at once, using the joinInfo taken from the intent.
        if (callConfig.isIncomingCall) {
            presenter.session(callConfig.callId, callConfig.calledId, callConfig.channelId, callConfig.getStreamType());
        } else {
            presenter.callOut(callConfig.otherUserInfo.userid, callConfig.mUserInfo.userid, callConfig.callType);
            initPreView();
        }
    }

    @Override
    public void getOtherUserFailed(String tips) {
        showTipsAndFinish(tips);
    }

    @Override
    public void sessionVerifySuccess(JoinInfo joinInfo) {

    }

    @Override
    public void getSessionSuccess(JoinInfo joinInfo) {
        callConfig.joinInfo = joinInfo;
        initPreView();
    }

    @Override
    public void getSessionFailed(String tips) {
        showTipsAndFinish(tips);
    }

    @Override
    public void countTime() {
        callConfig.callTime++;
        // Face checks fire at callTime 1, 10, 20, 30, 40 and 50, six ticks in all; from 60 on only
        // tick-based countdown work runs.
        if ((callConfig.callTime == 1 || (callConfig.callTime % 10 == 0 && callConfig.callTime < 60))) {//开始请求人脸
            // Only when face analysis is on, gender is 2 and this user did not place the call.
            // With video open, the next frame is sent; otherwise a missed check is counted.
            if (verifyFace && callConfig.mUserInfo.gender == 2 && !callConfig.callId.equals(callConfig.mUserInfo.userid)) {
                if (controllerView.isOpenVideo()) {
                    isNeedFaceVerify = true;
                } else {
                    // A negative outTimes turns counting off. The third missed check shows a tip
                    // to this user and the sixth notifies the peer.
                    if (presenter.outTimes >= 0) {
                        presenter.outTimes++;
                        if (presenter.outTimes == 3) {
                            showTipForNoFace();
                        }
                        if (presenter.outTimes == 6) {
                            sendTipToMan();
                        }
                    }
                }
            }
        }
        // Runs on every tick, whatever happened with the face check, followed by a presenter
        // snapshot.
        dealCountDownTips();
        if (presenter != null) {
            presenter.takeSnapShot();
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }


    @Override
    public void facePopCall(CallFacePop pop) {
        this.callPop = pop;
    }

    @Override
    public void getDiceSuccess(String msg) {
        controllerView.sendDice(msg);
    }

    @Override
    public void focusSuccess() {
        controllerView.focusSuccess();
    }

    @Override
    public void callOutSuccess(String channelId) {
        // Stores the channel for later hangup and for the session state.
        callConfig.channelId = channelId;
        currentChannelId = channelId;
    }


    @Override
    public void callOutFaceSuccess() {
        closeActivity();
    }

    @Override
    public void onTipMsg(int code) {
    }

    @Override
    public void finishOnCallFailed() {
        ToastUtil.showToastNoIcon("拨打失败");
        CallAddLogUtil.addLog("finishOnCallFailed===()");
        finish();
    }

    @Override
    public void closeActivity() {
        // Only reports "success" with toPay true through the overload that uses this user's id; it
        // does not call finish itself.
        cdrSession("success", true);
    }

    @Override
    public void finish() {
        try {
            // Set first so that notifications arriving during cleanup are no longer forwarded to
            // the controller.
            isDestroy = true;
            sendSceneMsg(false);
            AVChatProfile.getInstance().setAVChatting(false);
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
            cancelCallingNotifier();
            // The delegate and the notification observer are removed before leave, so this
            // activity stops receiving call events and notifications from here on.
            if (nertcCallingDelegate != null)
                if (nertcVideoCall != null) {
                    nertcVideoCall.removeDelegate(nertcCallingDelegate);
                }
            registerNetCallObserver(false);
            CallAddLogUtil.addLog("finish===");
            NERTCVideoCall.sharedInstance().leave(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
            // Only calls that reached onUserEnter open the end-of-call screen, carrying the
            // channel cid as chatId.
            if (callConfig != null && callConfig.isCallEstablish) {
                callConfig.chatId = nertcVideoCall.getCid();
                AvEndCallActivity.start(this, callConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    @Override
    public void init() {
        // Listeners are attached before the config is built; any exception while building it
        // finishes the screen.
        registerNetCallObserver(true);
        nertcVideoCall = NERTCVideoCall.sharedInstance();
        nertcVideoCall.addDelegate(nertcCallingDelegate);
        try {
            callConfig = new AvCallConfig();
            // Defaults to true, so an intent without this extra is handled as an incoming call.
            callConfig.isIncomingCall = getIntent().getBooleanExtra("KEY_IN_CALLING", true);
            AVChatProfile.getInstance().setAVChatting(true);
            AVChatSoundPlayer.RingerTypeEnum dialingSoundType;
            if (callConfig.isIncomingCall) {
                parseIncomingIntent();
                dialingSoundType = AVChatSoundPlayer.RingerTypeEnum.RING;
            } else {
                callConfig.joinInfo = (JoinInfo) getIntent().getSerializableExtra("KEY_JOIN_INFO");
                parseOutgoingIntent();
                dialingSoundType = AVChatSoundPlayer.RingerTypeEnum.OUT_CALL;
            }
            AVChatSoundPlayer.instance().play(dialingSoundType); //拨打接听提示音
            sendSceneMsg(true);
            callConfig.mUserInfo = UserBiz.getUserInfo();
            presenter = new AvNertcCallPresenter(this);
            // Looks up the peer: the caller (callId) when answering, the callee (calledId) when
            // calling. The result arrives in getOtherUserSuccess or getOtherUserFailed.
            presenter.getOtherUserInfo(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);

            presenter.getFacePop();

        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
        // Without a cached config, the beauty flags stay false and verifyFace stays true.
        InitConfig config = DbCacheManager.getInstance().getInitConfig();
        if (config != null) {
            isOpenBeauty = true;
            isMuteBeauty = false;
            verifyFace = "1".equals(config.face_analyze);
            // defaultSe "1" turns beauty on; "-1" mutes it and leaves it off; any other value
            // leaves it off but not muted; a config with no beauty block leaves it on.
            if (config.beauty != null) {
                if ("-1".equals(config.beauty.defaultSe)) {
                    isMuteBeauty = true;
                }
                isOpenBeauty = "1".equals(config.beauty.defaultSe);
            }
        }
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    private void initPreView() {
        // Both the join info and the peer profile must be present; for outgoing calls the join
        // info comes straight from the intent extra.
        if (callConfig.joinInfo == null || callConfig.otherUserInfo == null) {
            CallAddLogUtil.addLog("initPreView()===()");
            finish();
            return;
        }
        this.notifier = new NimNotification(this);
        // The calling notification is keyed by the peer's account; cancelCallingNotifier clears it
        // in finish.
        notifier.init(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);
        flPre.removeAllViews();
        avPreView = new NertcVideoPreView(this);
        avPreView.setCallback(this);
        avPreView.setIncomingCall(callConfig.isIncomingCall);
        flPre.addView(avPreView);
        avPreView.setData(callConfig);
    }

    private void cancelCallingNotifier() {
        if (this.notifier != null) {
            this.notifier.activeCallingNotification(false, null);
        }
    }

    /**
     * Checks in order: countdown dialog, endcall, call_count_down and face-check message. The
     * first three return early and never reach the controller; a face-check message shows its
     * dialog and is then also forwarded.
     */
    public void onNewNotification(final BaseCustomMsg msg) {
        if (msg == null) return;
        if (msg instanceof AvCountDownMsg) {
            AvCountDownMsg countTime = (AvCountDownMsg) msg;
            if (nertcVideoCall.getCid() == countTime.channelid) {
                AvCountDownDialog.show(NertcCallActivity.this, countTime.content, countTime.time, countTime.button, new BaseDialogFragment.DialogResultListener() {
                    @Override
                    public void onDialogResult(int result, Intent data) {
                        // Result 1 from the dialog ends the call as paid via closeActivity; other
                        // results leave the call running.
                        if (result == 1) {
                            closeActivity();
                        }
                    }
                });
            }
            return;
        }
        if ("endcall".equals(msg.cmd)) {
            EndcallMsg endcallMsgCustomMsg = (EndcallMsg) msg;
            // Code 501 ends the call after a tracking event; any other code only shows the message
            // text, if there is any.
            if (endcallMsgCustomMsg.code == 501) {
                EventTracker.getInstance().track(AppHolder.getContext().getString(R.string.gold_not_enough), null, "call");
                closeActivity();
                return;
            } else if (!TextUtils.isEmpty(endcallMsgCustomMsg.msg)) {
                ToastUtil.showToastNoIcon(endcallMsgCustomMsg.msg);
            }
            return;
        }
        if ("call_count_down".equals(msg.cmd)) {
            EndCallTipsMsg tipsMsg = (EndCallTipsMsg) msg;
            if (nertcVideoCall.getCid() == tipsMsg.channelid) {
                showCountDownTips(tipsMsg);
            }
            return;
        }
        if (msg instanceof FaceCheckMsg) {
            callNoFaceDialog = PopCallDialog1.build(getMContext(), 0, false)
                    .setTitle("温馨提示 (5s)")
                    .setContent(((FaceCheckMsg) msg).msg)
                    .setButton("关闭视频", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.callFaceOut(callConfig.mUserInfo.userid, callConfig.otherUserInfo.userid, String.valueOf(nertcVideoCall.getCid()), String.valueOf(callConfig.callTime));
                        }
                    }, "取消", null);
            // Starts the five-second countdown that noFaceHandler uses to update and then dismiss
            // the dialog.
            noFaceHandler.sendEmptyMessageDelayed(5, 1000);
            callNoFaceDialog.show(flContent);
        }
        if ((controllerView != null && !isDestroy)) {
            controllerView.onNewNotification(msg);
        }
    }

    @Override
    public void acceptInvite() {
        // Rebuilds the invite from the ids saved by parseIncomingIntent; all three must belong to
        // the same invitation.
        InviteParamBuilder builder = new InviteParamBuilder(inventChannelId, inventFromAccountId, inventRequestId);
        nertcVideoCall.accept(builder, callConfig.mUserInfo.userid, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo channel, Long cid) {
                if (presenter != null) {
                    // A successful join passes the channel cid to the presenter for session
                    // verification.
                    presenter.sessionVerify(callConfig.callId, callConfig.calledId, callConfig.channelId, callConfig.getStreamType(), String.valueOf(cid));
                }
            }

            @Override
            public void onJoinFail(String msg, int code) {
                // Every join failure reports "reject", but only the listed codes close the screen;
                // any other code leaves it open.
                cdrSession("reject");
                if (code == 408) {//本地超时要退出
                    CallAddLogUtil.addLog("acceptInvite===()onJoinFail");
                    handler.post(() -> finish());
                } else if (code == 10404 || code == 10408 || code == 10409) {
                    handler.postDelayed(() -> finish(), DELAY_TIME);
                } else if (code == 10201 || code == 10202) {//对方已经掉线
                    ToastUtil.showToastNoIcon("对方已经掉线");
                    handler.postDelayed(() -> finish(), DELAY_TIME);
                }
            }
        });
    }

    @Override
    public void refuseInvite() {
        InviteParamBuilder builder = new InviteParamBuilder(inventChannelId, inventFromAccountId, inventRequestId);
        CallAddLogUtil.addLog("refuseInvite===()");
        // Success, failure and exception all report "reject" and finish; the ringtone is stopped
        // right away, before the SDK answers.
        nertcVideoCall.reject(builder, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                cdrSession("reject");
                finish();
            }

            @Override
            public void onFailed(int i) {
                cdrSession("reject");
                finish();
            }

            @Override
            public void onException(Throwable throwable) {
                cdrSession("reject");
                finish();
            }
        });
        AVChatSoundPlayer.instance().stop();
    }

    @Override
    public void cancelCall() {
        CallAddLogUtil.addLog("cancelCall()===()");

        nertcVideoCall.cancel(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                cdrSession("caller_hangup");
                AVChatSoundPlayer.instance().stop();
                finish();
            }

            @Override
            public void onFailed(int i) {
                // Failure code 10410 returns without reporting or finishing, leaving the screen
                // open; every other outcome reports "caller_hangup", stops the sound and finishes.
                if (i == 10410) {
                    return;
                }
                cdrSession("caller_hangup");
                AVChatSoundPlayer.instance().stop();
                finish();
            }

            @Override
            public void onException(Throwable throwable) {
                AVChatSoundPlayer.instance().stop();
                cdrSession("caller_hangup");
                finish();
            }
        });
    }

    @Override
    public void sendSessionAction(boolean toPay) {
        // The hangup result is only logged; finish runs at once without waiting for it.
        nertcVideoCall.hangup(currentChannelId, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Log.d("TAG", "onSuccess: ");
            }

            @Override
            public void onFailed(int i) {
                Log.d("TAG", "onSuccess: ");
            }

            @Override
            public void onException(Throwable throwable) {
                Log.d("TAG", "onSuccess: ");
            }
        });
        CallAddLogUtil.addLog("sendSessionAction()===()");
        finish();
    }

    @Override
    public void attention(String toUid) {
        presenter.focus(toUid);
    }

    @Override
    public void getDice() {
        presenter.getCallDice();
    }

    public void registerNetCallObserver(boolean register) {
        // true attaches commandObserver to custom notifications and false detaches it; init and
        // finish call it in that order.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
    }

    public void sendSceneMsg(boolean isEnter) {
        SceneMsg sceneMsg = new SceneMsg();
        // The scene follows callType: the VIDEO value means video, anything else audio. ENTER is
        // sent from init and QUIT from finish.
        SceneEnum sceneEnum = callConfig.callType == AVChatType.VIDEO.getValue() ? SceneEnum.VIDEO : SceneEnum.AUDIO;
        sceneMsg.scene = sceneEnum.getValue();
        sceneMsg.cmd = isEnter ? "ENTER_SCENE" : "QUIT_SCENE";
        NimCustomMsgManager.sendSceneMessage(sceneMsg);
    }

    @Override
    public void sendTipToMan() {
        presenter.faceTipMan(callConfig.otherUserInfo.userid, String.valueOf(nertcVideoCall.getCid()), String.valueOf(callConfig.callTime));
    }

    /**
     * Called every tick. Example with times 3 and status "1": ticks show 2, 1, 0; the next three
     * ticks show the charge icon with tips_two while chargeTipsTime drops from 3 to 0; the tick
     * after that hides the panel.
     */
    private void dealCountDownTips() {
        if (this.callTipsMsg == null) {
            return;
        }
        int leftTime = callTipsMsg.times;
        if (leftTime > 0) {
            leftTime = leftTime - 1;
            callTipsMsg.times = leftTime;
            tvCountdown.setText(String.valueOf(callTipsMsg.times));
            tvCountdown.setVisibility(View.VISIBLE);
        } else {
            if ("1".equals(callTipsMsg.status)) {//扣费
                if (chargeTipsTime > 0) {
                    chargeTipsTime = chargeTipsTime - 1;
                    tvCountdown.setVisibility(View.GONE);
                    ivCharge.setVisibility(View.VISIBLE);
                    tvCountdownTips.setText(callTipsMsg.tips_two);
                } else {
                    if (rl_countdown_tips.getVisibility() == View.VISIBLE) {
                        ivCharge.setVisibility(View.GONE);
                        rl_countdown_tips.setVisibility(View.GONE);
                    }
                }
            } else {
                // Once the countdown is at zero and the status is not "1", the call ends via
                // closeActivity.
                EventTracker.getInstance().track(AppHolder.getContext().getString(R.string.gold_not_enough), null, "call");
                closeActivity();
            }
        }
    }

    @Override
    public NERTCVideoCall getVideoCall() {
        return nertcVideoCall;
    }

    public void getFaceDataVerify(NERtcVideoFrame frame) {
        // Works only when countTime has asked for a frame and face counting is not turned off.
        if (isNeedFaceVerify && presenter.outTimes >= 0) {
            mframe = new NERtcVideoFrame();
            // The frame bytes are copied so the worker thread encodes its own buffer rather than
            // the one passed in.
            mframe.data = Arrays.copyOf(frame.data, frame.data.length);
            mframe.width = frame.width;
            mframe.height = frame.height;

            new Thread(){
                @Override
                public void run() {
                    // Converts the I420 frame to JPEG off the UI thread, clears the request flag,
                    // then sends the Base64 text to the presenter.
                    byte[] jpegBuf = YuvCodeUtil.i420ToJPG(Arrays.copyOf(mframe.data, mframe.data.length), mframe.width,
                            mframe.height, true);
                    isNeedFaceVerify = false;
                    presenter.faceCallVerify(Base64.encodeToString(jpegBuf, 16));
                }
            }.start();
        }
    }

    @Override
    public void showTipForNoFace() {
        // Does nothing until getFacePop has delivered its text through facePopCall.
        if (callPop != null) {
            PopCallDialog1.build(getMContext(), 0, false)
                    .setTitle(callPop.title)
                    .setContent(callPop.copywriting)
                    .setButton("知道了", null)
                    .show(flContent);
        }
    }

    /**
     * Each of the three overloads sends callee, caller, channel cid, status, CDR type and
     * callTime; this one also sends this user's id and a toPay flag.
     */
    public void cdrSession(String status, boolean toPay) {
        presenter.cdrSession(callConfig.calledId, callConfig.callId, String.valueOf(nertcVideoCall.getCid()), status, callConfig.getCdrType()
                , callConfig.mUserInfo.userid, String.valueOf(callConfig.callTime), toPay);
    }

    /**
     * Reports against a given uid, used by peer events so that the departing or rejecting user is
     * recorded.
     */
    public void cdrSession(String status, String toUid) {
        presenter.cdrSession(callConfig.calledId, callConfig.callId, String.valueOf(nertcVideoCall.getCid()), status, callConfig.getCdrType()
                , toUid, String.valueOf(callConfig.callTime));
    }

    /**
     * Reports against this user's own id, without a toPay flag.
     */
    public void cdrSession(String status) {
        presenter.cdrSession(callConfig.calledId, callConfig.callId, String.valueOf(nertcVideoCall.getCid()), status, callConfig.getCdrType()
                , callConfig.mUserInfo.userid, String.valueOf(callConfig.callTime));
    }
}
