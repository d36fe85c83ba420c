/*
 * Runs the screen for a one-to-one audio or video call, from the incoming or outgoing pre-call
 * page through the live call to hand-off to the end-of-call screen. init builds an AvCallConfig
 * from the launching intent, rings, and asks AvCallPresenter for the peer's profile. The
 * presenter's callbacks then drive the flow: getOtherUserSuccess either opens a session (incoming)
 * or starts the call (outgoing), initPreView shows a pre-call view, and the first onUserJoin swaps
 * it for a controller view. callConfig is the shared state that every step reads and fills in, and
 * finish, onStop and onDestroy undo the notification, scene and call-flag state set up earlier.
 */
package com.netease.nim.rabbit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.avchat.constant.CallStateEnum;
import com.netease.nim.demo.notification.NimNotification;
import com.netease.nim.rabbit.callback.AvCallControlCallback;
import com.netease.nim.rabbit.callback.AvPreCallback;
import com.netease.nim.rabbit.mvp.AvCallMvpView;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.rabbit.pop.PopCallDialog1;
import com.netease.nim.rabbit.view.AudioCallControllerView;
import com.netease.nim.rabbit.view.AvCallGuardPreView;
import com.netease.nim.rabbit.view.AvCallPreView;
import com.netease.nim.rabbit.view.AvCallVideoPreView;
import com.netease.nim.rabbit.view.AvController;
import com.netease.nim.rabbit.view.BaseAvPreView;
import com.netease.nim.rabbit.view.BaseControllerView;
import com.netease.nim.rabbit.view.VideoCallControlView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndCallTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FaceCheckMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.SceneEnum;
import com.netease.nim.uikit.rabbit.custommsg.msg.SceneMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.apppublicmodule.AvCountDownDialog;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.CallFacePop;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.util.MsgNotificationUtil;

import app.base.AppHolder;
import app.util.PermissionHelper;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.module.core.EventTracker;

public class AvCallActivity extends BaseActivity implements AvPreCallback, AvCallMvpView, AvCallControlCallback {

    public AvCallPresenter presenter;

    public NimNotification notifier;

    public AvCallConfig callConfig;

    public BaseAvPreView avPreView;

    public BaseControllerView controllerView;

    /**
     * Last billing countdown message from the server; null until showCountDownTips stores one, and
     * dealCountDownTips does nothing while it is null.
     */
    public EndCallTipsMsg callTipsMsg;

    /**
     * Remaining ticks for the charge hint once the countdown has reached zero; showCountDownTips
     * resets it to 3.
     */
    public int chargeTipsTime;

    /**
     * Set in finish so that onStop, which runs after finish, does not re-post the calling
     * notification, and so late notifications are not forwarded to the controller.
     */
    public boolean isDestroy = false;

    public boolean otherHangUp = false;

    /**
     * True only when the cached init config has face_analyze equal to "1"; enables the face checks
     * in countTime.
     */
    public boolean verifyFace = false;

    /**
     * Filled asynchronously by facePopCall after getFacePop; showTipForNoFace shows nothing until
     * it arrives.
     */
    public CallFacePop callPop;

    @BindView(R.id.fl_content) public FrameLayout flContent;

    @BindView(R.id.fl_pre) public FrameLayout flPre;

    @BindView(R.id.tvCountdown) public TextView tvCountdown;

    @BindView(R.id.rl_countdown_tips) public RelativeLayout rl_countdown_tips;

    @BindView(R.id.ivCharge) public ImageView ivCharge;

    @BindView(R.id.tvCountdownTips) public TextView tvCountdownTips;

    public PopCallDialog1 callNoFaceDialog;

    /**
     * Drives the seconds shown in the no-face dialog title: msg.what carries the count. Each
     * message decrements it, updates the title and re-posts the new value one second later.
     * Starting from 5, the titles read 4, 3, 2, 1, 0, and the dialog is dismissed once the count
     * hits zero.
     */
    @SuppressLint("HandlerLeak") public Handler noFaceHandler = new Handler() {

        @Override public void handleMessage(Message msg) {
            int init = msg.what;
            if (init > 0) {
                init--;
                if (callNoFaceDialog != null) {
                    callNoFaceDialog.setTitle("温馨提示 (" + init + ")s");
                }
                noFaceHandler.sendEmptyMessageDelayed(init, 1000);
            }
            if (init == 0) {
                callNoFaceDialog.dismiss();
            }
        }
    };

    @Override public void initView() {
    }

    /**
     * Also does the window setup here: a translucent status bar with light text, and lock-screen
     * flags so a call can show on a locked device.
     */
    @Override public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucentDefault(this);
        dismissKeyguard();
        return R.layout.activity_av_call;
    }

    private void dismissKeyguard() {
        // Shows the window over the lock screen, dismisses the keyguard, turns the screen on and
        // keeps it on for the whole call.
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override public void init() {
        // Defaults apply when no init config is cached: beauty is not muted and is turned on.
        boolean muteFilter = false;
        boolean openFilter = true;
        try {
            callConfig = new AvCallConfig();
            callConfig.isIncomingCall = getIntent().getBooleanExtra("KEY_IN_CALLING", false);
            // A call already cancelled before this screen opened closes at once; the finally block
            // still runs, but presenter is still null.
            if (AVChatProfile.getInstance().isCancel()) {
                finish();
                return;
            }
            AVChatProfile.getInstance().setAVChatting(true);
            if (callConfig.isIncomingCall) {
                parseIncomingIntent();
                // Incoming calls read caller, callee and chat id from the AVChatData extra.
                // Outgoing calls read the JoinInfo and target account, and their chatId arrives
                // later in startCallSuccess.
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
            } else {
                callConfig.joinInfo = (JoinInfo) getIntent().getSerializableExtra("KEY_JOIN_INFO");
                parseOutgoingIntent();
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.OUT_CALL);
            }
            sendSceneMsg(true);
            callConfig.mUserInfo = UserBiz.getUserInfo();
            presenter = new AvCallPresenter(this);
            presenter.registerNetCallObserver(true, callConfig.isIncomingCall);
            // Always asks for the peer: the caller's id on an incoming call, the callee's id on an
            // outgoing one. The answer arrives in getOtherUserSuccess, which continues the setup.
            presenter.getOtherUserInfo(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);
            presenter.getFacePop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
            if (initConfig != null) {
                verifyFace = "1".equals(initConfig.face_analyze);
            }
            // defaultSe "-1" mutes beauty and "1" turns it on. Any other value, such as "0",
            // leaves both false.
            if ((initConfig != null) && (initConfig.beauty != null)) {
                muteFilter = "-1".equals(initConfig.beauty.defaultSe);
                openFilter = "1".equals(initConfig.beauty.defaultSe);
            }
            // 通话已取消时 presenter 尚未创建
            if (presenter != null) {
                presenter.setMuteBeauty(muteFilter);
                presenter.setOpenBeauty(openFilter);
            }
        }
    }

    /**
     * Runs once, on the first onUserJoin: it records the start time in whole seconds, builds the
     * controller for the call type and replaces the pre-call view. It needs avPreView to exist, so
     * initPreView must have run first.
     */
    private void onCalling() {
        callConfig.startTime = System.currentTimeMillis() / 1000;
        if (callConfig.callType == AVChatType.VIDEO.getValue()) {
            controllerView = new VideoCallControlView(this);
        } else {
            controllerView = new AudioCallControllerView(this);
        }
        controllerView.setCallConfig(callConfig);
        controllerView.setControlCallback(this);
        flContent.addView(controllerView);
        controllerView.setpresenter(presenter);
        avPreView.destroyView();
        flPre.removeAllViews();
        flPre.setVisibility(View.GONE);
    }

    /**
     * Needs both joinInfo and otherUserInfo, and otherwise closes the screen. Outgoing calls take
     * joinInfo from the intent; incoming calls get it from getSessionSuccess. The view is chosen
     * in this order: a guardian with isAngel 1 gets the guard view, else a non-empty avatar_video
     * gets the video view, else the plain view.
     */
    private void initPreView() {
        if (((callConfig.joinInfo != null) && (callConfig.otherUserInfo != null))) {
            notifier = new NimNotification(this);
            // The notifier is keyed by the peer's account and stays null until this point, so the
            // notifier helpers below do nothing before it.
            notifier.init(callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId);
            flPre.removeAllViews();
            Guardian guardian = callConfig.joinInfo.guardian;
            if (guardian != null && guardian.isAngel == 1) {
                avPreView = new AvCallGuardPreView(this);
            } else if (!TextUtils.isEmpty(callConfig.joinInfo.avatar_video)) {
                avPreView = new AvCallVideoPreView(this);
            } else {
                avPreView = new AvCallPreView(this);
            }
            avPreView.setCallback(this);
            avPreView.setIncomingCall(callConfig.isIncomingCall);
            flPre.addView(avPreView);
            avPreView.setData(callConfig);
        }else {
            finish();
        }
    }

    @Override public void agreeCall() {
        callConfig.isCallEstablish = true;
    }

    @Override public void refuseInvite() {
        if (presenter != null) {
            // Rejecting hangs up with code 2 and reason "reject", then closes the screen even if
            // presenter was never created.
            presenter.onHangUp(2, null, "reject", callConfig.chatId);
        }
        finish();
    }

    @Override public void cancelCall() {
        if (presenter != null) {
            presenter.onHangUp(20, null, "caller_hangup", callConfig.chatId);
        }
        finish();
    }

    @Override public void acceptInviteFailed(String tips) {
        showTipsAndFinish(tips);
    }

    /**
     * An unanswered incoming call only posts a missed-call notification. An unanswered outgoing
     * call hangs up with code 19, which uses presenter without a null check.
     */
    @Override public void callTimeout() {
        if (callConfig.isIncomingCall) {
            activeMissCallNotifier();
        } else {
            presenter.onHangUp(19, null, "timeout", callConfig.chatId);
        }
        AVChatSoundPlayer.instance().stop();
        finish();
    }

    @Override public void acceptInvite() {
        // The permission callback is empty, so verification below is requested right away and does
        // not wait for the permission result.
        PermissionHelper.requestAllMediaPermissions(this, new PermissionHelper.RequestSuccessCallback() {
            @Override public void onRequestSuccess() {
            }
        });
        if (presenter != null) {
            presenter.sessionVerify(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId),
                callConfig.getStreamType());
        }
    }

    /**
     * Accepting is a two-step chain: sessionVerify is answered here, and only then is the invite
     * accepted with the call type rebuilt from callConfig.
     */
    @Override public void sessionVerifySuccess(JoinInfo joinInfo) {
        presenter.acceptInvite(AVChatType.typeOfValue(callConfig.callType), callConfig.chatId);
    }

    /**
     * Hangs up with code 2 under the user's own id. It does not call finish itself, so the screen
     * stays until a later callback closes it.
     */
    @Override public void closeActivity() {
        presenter.onHangUpDo(2, callConfig.mUserInfo.userid, "success",
            callConfig.chatId);
    }

    /**
     * Each call advances callTime by one. Face checks run on tick 1 and on ticks 10, 20, 30, 40
     * and 50, six times in all. They apply only when verifyFace is on, the user's gender is 2 and
     * the user is not the caller. With the camera on, the presenter is flagged to verify; with it
     * off, callVerifyFalse is reported. controllerView must already exist.
     */
    @Override public void countTime() {
        callConfig.callTime += 1;
        if (callConfig.callTime == 1 || (callConfig.callTime % 10 == 0 && callConfig.callTime < 60)) {
            if ((verifyFace && (callConfig.mUserInfo.gender == 2) && !callConfig.callId.equals(
                callConfig.mUserInfo.userid))) {
                if (controllerView.isOpenVideo()) {
                    presenter.isNeedFaceVerify = true;
                } else {
                    presenter.callVerifyFalse();
                }
            }
        }
        dealCountDownTips();
        if (presenter != null) {
            presenter.takeSnapShot();
        }
    }

    /**
     * Per-tick countdown with three stages. With times 3, the next ticks show 2, 1 and 0. After
     * that, status "1" shows the charge icon and tips_two for three more ticks and then hides the
     * panel; any other status ends the call for lack of balance.
     */
    private void dealCountDownTips() {
        if (callTipsMsg == null) {
            return;
        }
        if (callTipsMsg.times > 0) {
            callTipsMsg.times -= 1;
            tvCountdown.setText(String.valueOf(callTipsMsg.times));
            tvCountdown.setVisibility(View.VISIBLE);
        } else if ("1".equals(callTipsMsg.status)) {
            if (chargeTipsTime > 0) {
                chargeTipsTime -= 1;
                tvCountdown.setVisibility(View.GONE);
                ivCharge.setVisibility(View.VISIBLE);
                tvCountdownTips.setText(callTipsMsg.tips_two);
            } else {
                // Checking visibility makes the hide a one-time step, because ticks keep landing
                // here after the charge hint ends.
                if (rl_countdown_tips.getVisibility() == View.VISIBLE) {
                    ivCharge.setVisibility(View.GONE);
                    rl_countdown_tips.setVisibility(View.GONE);
                }
            }
        } else {
            // 余额不足
            EventTracker.getInstance().track(AppHolder.getContext().getString(R.string.gold_not_enough), null, "call");
            closeActivity();
        }
    }

    /**
     * Only picks the toast to show, then always closes. Codes 0 and 2 show a different text when
     * the peer hung up, as recorded by setOtherHangUp; unknown codes close without a toast.
     */
    @Override public void closeSessions(int code) {
        switch (code) {
            case 0:
            case 2:
                if (otherHangUp) {
                    Toast.makeText(this, R.string.avchat_invalid_channel_id, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, R.string.avchat_call_finish, Toast.LENGTH_LONG).show();
                }
                break;
            case 6:
                Toast.makeText(this, R.string.avchat_peer_busy, Toast.LENGTH_SHORT).show();
                break;
            case 21:
                Toast.makeText(this, R.string.avchat_local_call_busy, Toast.LENGTH_SHORT).show();
                break;
            case 13:
                Toast.makeText(this, R.string.avchat_peer_protocol_low_version, Toast.LENGTH_SHORT).show();
                break;
            case 4:
            case 8:
            case 10:
                Toast.makeText(this, R.string.avchat_net_error_then_quit, Toast.LENGTH_LONG).show();
                break;
            case 14:
                Toast.makeText(this, R.string.avchat_invalid_channel_id, Toast.LENGTH_LONG).show();
                break;
            case 12:
                Toast.makeText(this, R.string.avchat_local_protocol_low_version, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        finish();
    }

    @Override public void focusSuccess() {
        controllerView.focusSuccess();
    }

    @Override public void getDiceSuccess(String tips) {
        controllerView.sendDice(tips);
    }

    @Override public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override public void onTipMsg(int code) {
    }

    @Override public void getSessionSuccess(JoinInfo joinInfo) {
        callConfig.joinInfo = joinInfo;
        initPreView();
    }

    @Override public void getSessionFailed(String tips) {
        showTipsAndFinish(tips);
    }

    /**
     * Only the first join builds the controller. Later joins go straight to it.
     */
    @Override public void onUserJoin(String account) {
        // 对方加入会话
        if (controllerView == null) {
            onCalling();
        }
        controllerView.onUserJoin(account);
    }

    @Override public void acceptSuccess() {
        callConfig.isCallEstablish = true;
    }

    /**
     * The chat id is kept both here and in the shared profile. Hang-ups use it, and so do the
     * channel-id matches in onNewNotification.
     */
    @Override public void startCallSuccess(AVChatData data) {
        callConfig.chatId = data.getChatId();
        AVChatProfile.getInstance().setChatId(data.getChatId());
    }

    @Override public void startCallFailed(String msg) {
        showTipsAndFinish(msg);
    }

    /**
     * Incoming calls must first fetch the session, whose reply reaches getSessionSuccess and then
     * initPreView. Outgoing calls already have joinInfo, so the call starts and the pre-call view
     * shows at once.
     */
    @Override public void getOtherUserSuccess(UserInfo userInfo) {
        callConfig.otherUserInfo = userInfo;
        if (callConfig.isIncomingCall) {
            presenter.session(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId),
                callConfig.getStreamType());
        } else {
            presenter.startCall(callConfig.calledId, AVChatType.typeOfValue(callConfig.callType));
            initPreView();
        }
    }

    @Override public void getOtherUserFailed(String tips) {
        showTipsAndFinish(tips);
    }

    @Override public void setOtherHangUp(boolean otherHangUp) {
        this.otherHangUp = otherHangUp;
    }

    @Override public void facePopCall(CallFacePop popCall) {
        callPop = popCall;
    }

    @Override public boolean showTitleBar() {
        return false;
    }

    @Override public void getDice() {
        presenter.getCallDice();
    }

    @Override public void sendTipToMan() {
        // Sends the peer's id plus the chat id and the elapsed callTime, all as strings.
        presenter.faceTipMan(callConfig.otherUserInfo.userid, String.valueOf(callConfig.chatId), String.valueOf(callConfig.callTime));
    }

    @Override public void showTipForNoFace() {
        if (callPop != null) {
            PopCallDialog1.build(getMContext(), 0, false)
                .setTitle(callPop.title)
                .setContent(callPop.copywriting)
                .setButton("知道了", null)
                .show(flContent);
        }
    }

    @Override public void callOutFaceSuccess() {
        closeActivity();
    }

    /**
     * While the screen is in front, the calling notification is removed, and FLAG_SECURE keeps the
     * window out of screenshots and untrusted displays.
     */
    @Override public void onResume() {
        super.onResume();
        if (controllerView != null) {
            controllerView.onActivityResume();
        }
        MsgNotificationUtil.getInstance().setChatting("av_team", null);
        cancelCallingNotifier();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Undoes init: it leaves the scene, closes RTC for the call type, clears the in-call flag and
     * the stored combo gift, and unregisters the observer. Errors are only printed so that
     * super.onDestroy always runs.
     */
    @Override public void onDestroy() {
        try {
            sendSceneMsg(false);
            AvController.getInstance().closeRtc(callConfig.callType == AVChatType.VIDEO.getValue() ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
            AVChatProfile.getInstance().setAVChatting(false);
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
            cancelCallingNotifier();
            if (presenter != null) {
                presenter.registerNetCallObserver(false, callConfig.isIncomingCall);
                presenter.detachView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Putting the call in the background posts the ongoing-call notification, unless finish has
     * already set isDestroy.
     */
    @Override public void onStop() {
        super.onStop();
        if (controllerView != null) {
            controllerView.onActivityStop();
        }
        MsgNotificationUtil.getInstance().setChatting("none", null);
        activeCallingNotifier();
    }

    /**
     * Only a call marked established by agreeCall, acceptSuccess or onCallEstablished opens the
     * end-of-call screen; the callConfig null check covers early closes.
     */
    @Override public void finish() {
        isDestroy = true;
        AVChatProfile.getInstance().setAVChatting(false);
        if (callConfig!= null && callConfig.isCallEstablish) {
            AvEndCallActivity.start(this, callConfig);
        }
        super.finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Tells other parts of the app over a custom message that the user entered or left an audio or
     * video scene; it is sent from init and again from onDestroy.
     */
    public void sendSceneMsg(boolean enter) {
        SceneMsg sceneMsg = new SceneMsg();
        sceneMsg.scene = (callConfig.callType == AVChatType.VIDEO.getValue() ? SceneEnum.VIDEO : SceneEnum.AUDIO).getValue();
        sceneMsg.cmd = enter ? "ENTER_SCENE" : "QUIT_SCENE";
        NimCustomMsgManager.sendSceneMessage(sceneMsg);
    }

    @Override public AvCallConfig getCallConfig() {
        // Never returns null: an empty config is handed out before init has created the real one.
        return callConfig == null ? new AvCallConfig() : callConfig;
    }

    @Override public void onBackPressed() {
        // Needs mUserInfo from init, so it relies on init having reached that step.
        if (callConfig.mUserInfo.gender == 1 || callConfig.mUserInfo.userid.equals(callConfig.callId)) {
            // 性别为 1 或自己是主叫方时，返回键不生效
            return;
        }
        // Otherwise back acts like the end-call button. If no view with that id is in the current
        // layout, back does nothing.
        View view = findViewById(R.id.btn_endcall);
        if (view != null) {
            view.performClick();
        }
    }

    private void activeCallingNotifier() {
        if (notifier != null && !isDestroy) {
            notifier.activeCallingNotification(true, null);
        }
    }

    private void activeMissCallNotifier() {
        if (notifier != null) {
            notifier.activeMissCallNotification(true);
        }
    }

    private void cancelCallingNotifier() {
        if (notifier != null) {
            notifier.activeCallingNotification(false, null);
        }
    }

    /**
     * For an incoming call the peer is the caller and the local account is the callee. The chat id
     * is known at once and also goes into the shared profile.
     */
    private void parseIncomingIntent() {
        AVChatData avChatData = (AVChatData) getIntent().getSerializableExtra("KEY_CALL_CONFIG");
        callConfig.callType = avChatData.getChatType().getValue();
        callConfig.callId = avChatData.getAccount();
        callConfig.calledId = DemoCache.getAccount();
        callConfig.chatId = avChatData.getChatId();
        AVChatProfile.getInstance().setChatId(avChatData.getChatId());
    }

    private void parseOutgoingIntent() {
        callConfig.calledId = getIntent().getStringExtra("KEY_ACCOUNT");
        callConfig.callId = DemoCache.getAccount();
        // A missing call type becomes -1, which matches neither type, so sendSceneMsg and
        // onCalling treat it as audio.
        callConfig.callType = getIntent().getIntExtra("KEY_CALL_TYPE", -1);
    }

    @Override public void onCallEstablished() {
        callConfig.isCallEstablish = true;
        if (controllerView != null) {
            controllerView.onCallEstablished();
        }
    }

    @Override public void peerVideoOff() {
        if (controllerView != null) {
            controllerView.peerVideoOff();
        }
    }

    @Override public void peerVideoOn() {
        if (controllerView != null) {
            controllerView.peerVideoOn();
        }
    }

    /**
     * Countdown and call-count-down messages are acted on only when their channelid matches this
     * call's chatId. These, and endcall messages, return early; face-check messages and any other
     * type are passed on to the controller while the screen is alive.
     */
    @Override public void onNewNotification(BaseCustomMsg bean) {
        if (bean == null) {
            return;
        }
        if (bean instanceof AvCountDownMsg) {
            AvCountDownMsg msg = (AvCountDownMsg) bean;
            if (callConfig.chatId == msg.channelid) {
                AvCountDownDialog.show(AvCallActivity.this, msg.content, msg.time, msg.button,
                    new BaseDialogFragment.DialogResultListener() {
                        @Override public void onDialogResult(int result, Intent data) {
                            // A dialog result of 1 ends the call.
                            if (result == 1) {
                                closeActivity();
                            }
                        }
                    });
            }
            return;
        } else if ("endcall".equals(bean.cmd)) {
            EndcallMsg msg = (EndcallMsg) bean;
            // Code 501 means the balance ran out, and the call is ended; other codes only show the
            // server's text, if any.
            if (msg.code == 501) {
                EventTracker.getInstance().track(AppHolder.getContext().getString(R.string.gold_not_enough), null, "call");
                closeActivity();
            } else {
                if (!TextUtils.isEmpty(msg.msg)) {
                    ToastUtil.showToastNoIcon(msg.msg);
                }
            }
            return;
        } else if ("call_count_down".equals(bean.cmd)) {
            EndCallTipsMsg msg = (EndCallTipsMsg) bean;
            if (callConfig.chatId == msg.channelid) {
                showCountDownTips(msg);
            }
            return;
        } else if (bean instanceof FaceCheckMsg) {
            // The button asks the server to end the call for the face check, and closing follows
            // in callOutFaceSuccess. The handler is started with 5 so the title counts down in
            // step with the initial 5s text.
            callNoFaceDialog =
                PopCallDialog1.build(getMContext(), 0, false).setTitle("温馨提示 (5s)").setContent(((FaceCheckMsg) bean).msg).setButton("关闭视频",
                    v -> {
                        presenter.callFaceOut(callConfig.mUserInfo.userid, callConfig.otherUserInfo.userid,
                            String.valueOf(callConfig.chatId), String.valueOf(callConfig.callTime));
                    }, "取消", null);
            noFaceHandler.sendEmptyMessageDelayed(5, 1000);
            callNoFaceDialog.show(flContent);
        }
        if (controllerView != null && !isDestroy) {
            controllerView.onNewNotification(bean);
        }
    }

    /**
     * Each new message restarts the charge hint at 3 ticks. A message with times 0 ends the call
     * at once; otherwise the panel is shown and dealCountDownTips counts it down.
     */
    private void showCountDownTips(EndCallTipsMsg msg) {
        callTipsMsg = msg;
        chargeTipsTime = 3;
        if (msg.times == 0) {
            // 余额不足
            EventTracker.getInstance().track(AppHolder.getContext().getString(R.string.gold_not_enough), null, "call");
            closeActivity();
        } else {
            tvCountdown.setText(String.valueOf(msg.times));
            tvCountdownTips.setText(String.valueOf(msg.tips));
            rl_countdown_tips.setVisibility(View.VISIBLE);
        }
    }

    private void showTipsAndFinish(String tips) {
        ToastUtil.showToastNoIcon(tips);
        finish();
    }

    /**
     * Follows the peer through the presenter, and its reply reaches focusSuccess, which updates
     * the controller.
     */
    @Override public void attention(String userid) {
        presenter.focus(userid);
    }
}
