/*
 * Runs a quick-match audio or video call screen that starts either in a preview where the user
 * asks to be matched, or, when launched to answer an invite, goes straight to RTC setup. In the
 * preview path, the presenter's callbacks lead from the match check to the match key, then media
 * permissions, startMatch and an incoming invite; each invite then calls initRtcSdk, joinRoom and
 * showFastError, which joins the NERtc channel. rtcCallback then swaps in the call controls and,
 * on the first peer join, binds the two video surfaces. Shared state (callConfig, roomName,
 * acceptedState, closing, callConnected) is written by all of these steps. endCall is made
 * one-shot by the closing flag, and finish opens the end-call screen and releases the engine.
 * Local camera frames pass through a beauty filter in onVideoFrameFilter.
 */
package com.ixdazo.niu.module.rentania;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.nim.NimManager;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.notification.NimNotification;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.AvEndCallActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastNertcMatchMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FastCheckResult;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Config_Pron;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.util.MsgNotificationUtil;

import app.util.PermissionHelper;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.call.floatwin.FastAudioFloatManager;
import app.call.floatwin.FastVideoFloatManager;
import app.nearby.presenter.RentaNiaVideoPresenter;
import app.rentania.view.FastChatView;

import app.image.ImageRequestListener;

/**
 * The activity is at once the presenter's view, the callback target of the preview view and the
 * callback target of the call control view.
 */
public class FastVideoActivity extends BaseActivity implements BaseFastView.FastViewCallback, FastChatView, FastVideoControlView.ControlCallBack {

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    /**
     * Created in init and detached in onDestroy; endCall checks it for null because it can run
     * before init has finished.
     */
    public RentaNiaVideoPresenter presenter;
    /**
     * Set once by endCall. After that, endCall returns at once, the calling notification is no
     * longer shown, delayed RTC setup is skipped, no new VideoEffect is built and notifications
     * are dropped.
     */
    public boolean closing = false;
    /**
     * Created lazily by the first filtered frame, so endCall only posts the effect teardown if
     * filtering ever ran.
     */
    public Handler mainHandler;

    /**
     * Built lazily on the first frame and torn down on the main thread by endCall; every access
     * happens while holding the activity's monitor.
     */
    public VideoEffect videoEffect;
    /**
     * The only use of this capturer in the activity is switchCamera.
     */
    public AVChatCameraCapturer cameraCapturer;

    public int frameWidth, frameHeight;   //视频宽高
    /**
     * Decremented after each converted frame; while it is still positive, the frame is dropped
     * instead of delivered.
     */
    public int skipFrameCount = 0;        //处理跳过的帧数
    public boolean filterApplied = false; //是否作了为了磨皮的滤镜处理

    @BindView(R.id.video_render)
    public FastVideoView video_render;
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;
    @BindView(R.id.video_content_ll) public LinearLayout video_content_ll;


    public AvCallConfig callConfig;
    public PreFastVideoView previewView;
    public FastVideoControlView controlView;
    public NimNotification nimNotification;
    public FastNertcView nertcView;

    /**
     * Filled from the invite. A joining peer whose id equals callerInfo.userid marks this side as
     * the callee.
     */
    public MsgUserInfo callerInfo;
    public String matchKey;
    /**
     * Once true, later "valid" match invites in onNewNotification are no longer handed to the
     * presenter.
     */
    public boolean invited;
    /**
     * 1 takes the video branches; most other checks treat any other value as audio, but
     * onJoinChannel and onUserJoined test for 2 specifically.
     */
    public int callType = 1;
    public String roomName;
    /**
     * Set to false on the answering path and taken from gender == 1 in startMatch. It controls the
     * connect ringtone and whether showJoinInfo runs sessionVerify.
     */
    public boolean male = true;


    /// ==== rtc2.0设置
    public String callVersion = "2.0";
    /**
     * Stays null until showFastConfig runs; onTimeTick takes no snapshots while it is null.
     */
    public InitConfig_Config_Pron pronConfig;
    /**
     * Held so that a control view created later can be given the start info.
     */
    public FastVideoStartInfo startInfo;


    /**
     * 是否检测通过
     */
    public boolean checkPassed = false;
    /**
     * Passed to quitMatching by endCall. It starts as "1", is reset to "1" by onFastChatReset, and
     * is replaced by a check result or by setAcceptedState.
     */
    public String acceptedState = "1";
    /**
     * Set by onPause only when a video view exists, so onResume restores media only after a real
     * pause.
     */
    public boolean paused;
    /**
     * 通话已连接
     */
    public boolean callConnected = false;
    /**
     * Increased once per onTimeTick and copied into callConfig.callTime by finish for the end-call
     * screen.
     */
    public int elapsedSeconds;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // The status bar is made translucent, with light text, as a side step of returning the
        // layout id.
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucentDefault(this);
        return 2131492937;
    }

    @Override
    public void init() {

        // Both floating call windows are turned off while this screen exists; onDestroy turns them
        // back on.
        FastVideoFloatManager.getInstance().setEnabled(false);
        FastAudioFloatManager.getInstance().setEnabled(false);

        // Cleared again in onDestroy.
        AVChatProfile.getInstance().setAVChatting(true);
        nimNotification = new NimNotification(this);

        //初始化必要参数
        callConfig = new AvCallConfig();
        callConfig.mUserInfo = UserBiz.getUserInfo();
        presenter = new RentaNiaVideoPresenter(this);
        cameraCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);


        // True when the screen is opened to answer an invite that was already accepted; false
        // shows the matching preview.
        boolean isOtherJoin = getIntent().getBooleanExtra("other_accepted", false);

        roomName = getIntent().getStringExtra("room_id");
        // A missing extra leaves this null, and the check below turns it into "1".
        acceptedState = getIntent().getStringExtra("accepted_state");
        callType = getIntent().getIntExtra("call_type", 1);


        //初始状态
        if (acceptedState == null) {
            acceptedState = "1";
        }

        if (isOtherJoin) {
            if (callType == 1) {
                //判断来电
                FastVideoInviteMsg invite = (FastVideoInviteMsg) getIntent().getSerializableExtra("caller");
                // A missing invite or empty channel id stops setup here, before any view or RTC
                // work.
                if (invite == null || FastVideoFloatManager.getInstance().isEmptyText(invite.channelid)) {
                    ToastUtil.showToastNoIcon("\u5f53\u524d\u901a\u8bdd\u5df2\u5931\u6548");
                    return;
                }

                // The answering side counts as not male: it gets no connect ringtone in
                // initRtcSdk, and showJoinInfo runs sessionVerify for it.
                male = false;
                invited = true;
                callerInfo = invite.caller;
                callVersion = "2.0";
                try {
                    // A channel id that is not numeric throws and is caught, so chatId keeps its
                    // earlier value.
                    callConfig.chatId = Long.parseLong(invite.channelid);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (callerInfo != null) {
                    GlideImageLoader.loadImageWithListener(callerInfo.avatar, iv_cover, new ImageRequestListener());
                    iv_cover.setVisibility(View.VISIBLE);
                }

                if ("2.0".equals(callVersion)) {
                    // The presenter is marked ready before the engine starts and joinRoom is sent.
                    presenter.setReady(true);
                    initRtcSdk();
                }
            } else {
                // Same steps as the video branch, but the invite comes from the "audio_caller"
                // extra and is checked with the audio float manager.
                FastAudioInviteMsg invite = (FastAudioInviteMsg) getIntent().getSerializableExtra("audio_caller");
                if (invite == null || FastAudioFloatManager.getInstance().isEmptyText(invite.channelid)) {
                    ToastUtil.showToastNoIcon("\u5f53\u524d\u901a\u8bdd\u5df2\u5931\u6548");
                    return;
                }

                male = false;
                invited = true;
                callerInfo = invite.caller;
                callVersion = "2.0";
                try {
                    callConfig.chatId = Long.parseLong(invite.channelid);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (callerInfo != null) {
                    GlideImageLoader.loadImageWithListener(callerInfo.avatar, iv_cover, new ImageRequestListener());
                    iv_cover.setVisibility(View.VISIBLE);
                }

                if ("2.0".equals(callVersion)) {
                    presenter.setReady(true);
                    initRtcSdk();
                }
            }
        } else {
            // Preview path: the preview view fills the content area and matching starts only when
            // the user triggers it.
            previewView = new PreFastVideoView(this);
            previewView.setCallBack(this);
            fl_content.removeAllViews();
            fl_content.addView(previewView);

            // Users with gender 1 load the quick-match info from the presenter; everyone else has
            // the user state bound right away.
            if (callConfig.mUserInfo.realmGet$gender() == 1) {
                presenter.loadFastInfo();
            } else {
                previewView.bindUserState(true, callConfig.mUserInfo);
            }

            if (callType == 1) {
                previewView.setAudioTitle("\u89c6\u9891\u901f\u914d");
            } else {
                previewView.setAudioTitle("\u8bed\u97f3\u901f\u914d");
            }
        }
    }


    @Override
    public void initView() {
        dismissKeyguard();
    }

    /**
     * Called from onStop so that a call left in the background shows an ongoing notification,
     * unless it is already closing.
     */
    public final void activeCallingNotifier() {
        if (nimNotification != null && !closing) {
            nimNotification.activeCallingNotification(true, null);
        }
    }

    /**
     * Called from onResume to hide the notification shown by activeCallingNotifier.
     */
    public final void cancelCallingNotifier() {
        if (nimNotification != null) {
            nimNotification.activeCallingNotification(false, null);
        }
    }

    @OnClick({R.id.btn_close, R.id.btn_other})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                closeActivity();
                break;
            case R.id.btn_other:
                if (controlView != null) {
                    controlView.hideInputMethod();
                }
                break;

        }
    }

    @Override
    public void closeActivity() {
        endCall(acceptedState);
        finish();
    }

    public final void dismissKeyguard() {
        // Lets the call screen appear over the lock screen, wake the display and keep it on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    @Override
    public void finish() {
        try {
            if (callConnected) {
                callConfig.callTime = elapsedSeconds;
                AvEndCallActivity.start(this, callConfig);
            }
            if ("2.0".equals(callVersion)) {
                NERtcEx.getInstance().leaveChannel();
                NERtcEx.getInstance().release();

                NimManager.afterRtcRelease(getMContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * Uses chatId as it stands at this point and picks the invite event name by call type. It then
     * handles a pending invite from the float manager as if it had just arrived, and only then
     * marks matching as active.
     */
    public void startMatch() {
        male = callConfig.mUserInfo.realmGet$gender() == 1;
        Log.d("wwwdd", "startMatch: " + callConfig.chatId);
        if (callType == 1) {
            presenter.startMatching(String.valueOf(callConfig.chatId), matchKey, "video_joinroom_invite");
        } else {
            presenter.startMatching(String.valueOf(callConfig.chatId), matchKey, "audio_joinroom_invite");
        }

        if (callType == 1) {
            // hideAndTakeMsg may return an invite that came in while the floating window was
            // showing; only the "valid" type is passed on.
            FastVideoInviteMsg invite = FastVideoFloatManager.getInstance().hideAndTakeMsg();
            if (invite != null) {
                if ("video_supei_valid".equals(invite.type)) {
                    presenter.handleVideoInvite(invite, "1");
                }
            }
        } else {
            FastAudioInviteMsg invite = FastAudioFloatManager.getInstance().hideAndTakeMsg();
            if (invite != null) {
                if ("audio_supei_valid".equals(invite.type)) {
                    presenter.handleAudioInvite(invite, "1");
                }
            }
        }

        presenter.setMatchingActive(true);
    }

    @Override
    public void peerVideoOff() {
        if (video_render != null) {
            video_render.peerVideoOff();
        }
    }

    @Override
    public void peerVideoOn() {
        if (video_render != null) {
            video_render.peerVideoOn();
        }
    }

    @Override
    public void switchCamera() {
        // Switches the camera on the capturer created in init.
        cameraCapturer.switchCamera();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * 结束通话
     */
    public final void endCall(String state) {
        if (closing) {
            return;
        }
        if (presenter != null) {
            //清理关闭
            presenter.quitMatching(String.valueOf(callConfig.chatId), state);

            //关闭房间
            presenter.leaveRoom(roomName);
        }
        closing = true;
        if (mainHandler != null) {
            mainHandler.post(() -> {
                synchronized (FastVideoActivity.this) {
                    videoEffect.unInit();
                    filterApplied = false;
                    videoEffect = null;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        endCall(acceptedState);
        AVChatProfile.getInstance().setAVChatting(false);
        AVChatSoundPlayer.instance().stop();

        FastVideoFloatManager.getInstance().setEnabled(true);
        FastAudioFloatManager.getInstance().setEnabled(true);

        if (null != presenter) {
            presenter.setMatchingActive(false);
            presenter.detachView();
        }

        if (video_render != null) {
            video_render.release();
        }

        if (controlView != null) {
            controlView.release();
        }

        super.onDestroy();
    }

    @Override
    public void onMatchKeyReady(String matchKey) {
        this.matchKey = matchKey;
        if (!checkPassed) {
            presenter.checkFastMatch(true, matchKey);
        } else {
            //申请权限
            PermissionHelper.requestAllMediaPermissions(this, this::startMatch);
        }
    }


    @Override
    public synchronized void notifyCapturerConfigChange() {
        skipFrameCount = 2;
    }


    @Override
    public synchronized boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        // No filtering at API level 18 or below, or when there is no frame.
        if (frame == null || Build.VERSION.SDK_INT <= 18) {
            return true;
        }
        try {
            if (videoEffect == null && !closing) {
                mainHandler = new Handler(getMainLooper());
                videoEffect = VideoEffectFactory.getVCloudEffect();
                videoEffect.init(FastVideoActivity.this, true, false);
                videoEffect.setBeautyLevel(1);
                videoEffect.setFilterLevel(0.1f);
            }

            // A size change, for example 640x480 to 480x640, records the new size and sets
            // skipFrameCount to 2.
            if (frameWidth != frame.width || frameHeight != frame.height) {
                frameWidth = frame.width;
                frameHeight = frame.height;
                notifyCapturerConfigChange();
            }

            if (videoEffect == null) {
                return true;
            }

            // Format 1 is read as YUV420 and anything else as NV21; the rewritten frame is always
            // marked format 1 with rotation 0.
            VideoEffect.DataFormat format = (frame.format == 1)
                    ? VideoEffect.DataFormat.YUV420 : VideoEffect.DataFormat.NV21;
            byte[] rgbaData = videoEffect.filterBufferToRGBA(format, frame.data, frame.width, frame.height);

            // The filter type is set on the first frame after the effect is built; filterApplied
            // goes back to false at teardown.
            if (!this.filterApplied) {
                // 首帧只设置滤镜类型，不输出处理结果
                filterApplied = true;
                videoEffect.setFilterType(VideoEffect.FilterType.nature);
                return true;
            }

            //调整缩放以及旋转
            VideoEffect.YUVData[] yuvData = videoEffect.TOYUV420(rgbaData, VideoEffect.DataFormat.RGBA,
                    frame.width, frame.height, frame.rotation,
                    90, frame.width, frame.height, maybeDualInput, true);

            synchronized (this) {
                // The test uses a post-decrement. Starting from 2, the checks see 2 and 1 and drop
                // those frames; the third sees 0 and passes, leaving -1, so nothing more is
                // dropped until the next size change.
                if (skipFrameCount-- > 0) {
                    return false;
                }
            }

            // The first converted buffer overwrites the start of the caller's own frame.data, and
            // the size and length fields are updated to match.
            System.arraycopy(yuvData[0].data, 0, frame.data, 0, yuvData[0].data.length);
            frame.width = yuvData[0].width;
            frame.height = yuvData[0].height;
            frame.dataLen = yuvData[0].data.length;
            frame.rotation = 0;

            // The second buffer is copied into dataMirror only for dual input.
            if (maybeDualInput) {
                System.arraycopy(yuvData[1].data, 0, frame.dataMirror, 0, yuvData[1].data.length);
            }
            frame.dualInput = maybeDualInput;
            frame.format = 1;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    public void showFastConfig(InitConfig initConfig) {
        if (initConfig != null) {
            // Reads the snapshot settings used by onTimeTick and onTakeSnapshotResult.
            pronConfig = initConfig.realmGet$config().realmGet$pron();
        }
    }

    @Override
    public void showCheckResult(FastCheckResult result, boolean checkPassed) {
        if (result == null) {
            return;
        }

        roomName = result.roomName;
        acceptedState = result.state;
        this.checkPassed = checkPassed;

        if (checkPassed) {
            onMatchKeyReady(matchKey);
        }
    }

    @Override
    public void showJoinInfo(JoinInfo result) {
        if (presenter != null) {
            if ("2.0".equals(callVersion)) {
                if (!male) {
                    presenter.sessionVerify(null, null, String.valueOf(callConfig.chatId), "VIDEO", String.valueOf(chatId));
                }
                callConfig.chatId = chatId;
            }
        }
    }

    @Override
    public void showFastUser(UserInfo userInfo) {
        callConfig.otherUserInfo = userInfo;
        String avatar;
        if (userInfo != null) {
            avatar = userInfo.realmGet$avatar();
        } else {
            avatar = callConfig.mUserInfo != null ? callConfig.mUserInfo.realmGet$avatar() : "";
        }

        if (video_render != null) {
            video_render.setLargeCover(avatar);
        }

        if (nertcView != null) {
            nertcView.setLargeCover(avatar);
        }

        if (userInfo != null) {
            controlView.showNickname(userInfo, callConfig.calledId);
        }
    }

    @Override
    public void showVideoStart(FastVideoStartInfo result) {
        this.startInfo = result;
        if (previewView != null) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
            previewView.setStartButton(false);
        }
    }

    @Override
    public void showVideoInvite(FastVideoInviteMsg invite, String version) {
        if (!TextUtils.isEmpty(roomName)) {
            //退出不在速配状态
            presenter.leaveRoom(roomName);
        }

        //接收
        invited = true;
        callerInfo = invite.caller;
        roomName = invite.room_name;
        try {
            callConfig.chatId = Long.parseLong(invite.channelid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        fl_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("2.0".equals(version) && !closing) {
                    presenter.resetMatch();
                    initRtcSdk();
                }
            }
        }, 1000);
    }

    @Override
    public void showAudioInvite(FastAudioInviteMsg invite, String version) {
        if (!TextUtils.isEmpty(roomName)) {
            //退出不在速配状态
            presenter.leaveRoom(roomName);
        }

        //接收
        invited = true;
        callerInfo = invite.caller;
        roomName = invite.room_name;
        try {
            callConfig.chatId = Long.parseLong(invite.channelid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        fl_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("2.0".equals(version) && !closing) {
                    presenter.resetMatch();
                    initRtcSdk();
                }
            }
        }, 1000);
    }

    @Override
    public void showCallStatus(int type) {
        if (type == 101) {
            ToastUtil.showToastRes(com.netease.nim.demo.R.string.avchat_timeout);
        } else if (type == 417) {
            ToastUtil.showToastRes(2131755143);
        } else {
            ToastUtil.showToastRes(2131755147);
        }
        closeActivity();
    }

    @Override
    public void onDisconnectServer(int code) {
        ToastUtil.showToastNoIcon("\u901a\u8bdd\u5df2\u7ed3\u675f");
        closeActivity();
    }

    @Override
    public void onNewNotification(BaseCustomMsg msg) {
        if (closing || this.isFinishing()) {
            return;
        }

        //新消息过来
        if ("video_joinroom_invite".equals(msg.cmd)) {
            FastVideoInviteMsg invite = (FastVideoInviteMsg) msg;
            if (TextUtils.isEmpty(invite.channelid)) {
                return;
            }

            if ("video_supei_valid".equals(invite.type)) {
                //此时没有被邀请接入在线状态
                if (!invited) {
                    presenter.handleVideoInvite(invite, "1");
                }
            } else {
                //对方挂断
                if (invite.channelid.equals(String.valueOf(callConfig.chatId))) {
                    ToastUtil.showToastNoIcon("\u5bf9\u65b9\u5df2\u6302\u65ad\uff0ccode: -1");
                    closeActivity();
                    return;
                }
            }
        }

        if ("audio_joinroom_invite".equals(msg.cmd)) {
            FastAudioInviteMsg invite = (FastAudioInviteMsg) msg;
            if (TextUtils.isEmpty(invite.channelid)) {
                return;
            }

            if ("audio_supei_valid".equals(invite.type)) {
                //此时没有被邀请接入在线状态
                if (!invited) {
                    presenter.handleAudioInvite(invite, "1");
                }
            } else {
                //对方挂断
                if (invite.channelid.equals(String.valueOf(callConfig.chatId))) {
                    ToastUtil.showToastNoIcon("\u5bf9\u65b9\u5df2\u6302\u65ad\uff0ccode: -1");
                    closeActivity();
                    return;
                }
            }
        }

        //切换音视频版本
        if ("supei_audio_edition".equals(msg.cmd)) {
            FastNertcMatchMsg nertcMatch = (FastNertcMatchMsg) msg;
            if ("2.0".equals(nertcMatch.audio_edition)) {
                //接收后监听 切换sdk
                presenter.resetMatch();
                // Without a room name, only resetMatch runs and the engine is not started.
                if (roomName != null) {
                    presenter.leaveRoom(roomName);
                    initRtcSdk();
                }
            }
        }

        // Messages that closed the screen above have already returned and are not forwarded here.
        if (controlView != null) {
            controlView.onNewNotification(msg);
        }
    }

    @Override
    public void showFastText(FastTextBean fastText) {
        // Bound only while the preview view exists.
        if (previewView != null) {
            previewView.bindInfo(callConfig.mUserInfo, fastText);
        }
    }

    @Override
    public void onFastChatReset() {
        //取消速配,还原初始状态
        checkPassed = false;
        acceptedState = "1";
        if (previewView != null) {
            previewView.setStartButton(true);
        }
    }

    @Override
    public void onLocalVideoMuted(boolean open) {
        if (nertcView == null) {
            return;
        }
        if (open) {
            nertcView.localVideoOff();
        } else {
            nertcView.localVideoOn();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (video_render != null) {
            video_render.pauseLocalMedia();
            paused = true;
        }

        if (nertcView != null && callType == 1) {
            nertcView.pauseLocalMedia();
            paused = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MsgNotificationUtil.getInstance().setChatting("av_team", null);
        cancelCallingNotifier();
        if (controlView != null) {
            controlView.onActivityResume();
        }

        if (video_render != null && paused) {
            video_render.restoreLocalMedia();
        }

        if (nertcView != null && paused && callType == 1) {
            nertcView.resumeLocalMedia();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onStop() {
        super.onStop();
        MsgNotificationUtil.getInstance().setChatting("none", null);
        activeCallingNotifier();
    }

    @Override
    public void onCallReady() {
        if (previewView != null) {
            previewView.setStartButton(true);
        }
    }

    /**
     * ******************************** RTC 2.0 *********************************
     */
    public long chatId = 0L;
    /**
     * Only join, disconnect, the first onUserJoined and leave overloads, and the audio/video start
     * and stop events do anything here.
     */
    public NERtcCallback rtcCallback = new NERtcCallback() {
        @Override
        public void onJoinChannel(int result, long channelId, long l1, long l2) {
            // A failed join calls finish directly; endCall still runs later from onDestroy.
            if (result != 0) {
                ToastUtil.showToastNoIcon("\u623f\u95f4\u52a0\u5165\u5931\u8d25,\u9519\u8bef\u7801" + result);
                finish();
                return;
            }

            //初始化布局
            video_content_ll.removeAllViews();
            video_render = null;

            // Only call type 2 turns the local camera off; every other type keeps it on.
            if (callType == 2) {
                NERtcEx.getInstance().enableLocalVideo(false);
            } else {
                NERtcEx.getInstance().enableLocalVideo(true);
            }
            chatId = channelId;

            // Reuses a control view created earlier so its state carries over.
            if (controlView == null) {
                controlView = new FastVideoControlView(getMContext());
            }
            controlView.setControlCallBack(FastVideoActivity.this);
            controlView.setCallBack(FastVideoActivity.this);
            controlView.setStartInfo(startInfo);
            controlView.setCallType(callType);

            fl_content.removeAllViews();
            fl_content.addView(controlView);

            presenter.loadInitConfig();
            iv_cover.setVisibility(View.GONE);
            controlView.setCall_version(2);
        }

        @Override
        public void onLeaveChannel(int result) {
        }

        @Override
        public void onDisconnect(int reason) {
            closeActivity();
        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {
        }

        @Override
        public void onUserJoined(long uid) {
            String peerId = String.valueOf(uid);
            if (nertcView == null) {
                nertcView = new FastNertcView(getMContext());
                // Audio calls turn off the local video and hide the large preview.
                if (callType == 2) {
                    onLocalVideoMuted(true);
                    nertcView.hideLargePreview();
                }
                video_content_ll.addView(nertcView);
                callConnected = true;
                callConfig.startTime = System.currentTimeMillis() / 1000;
                // The joining uid is the inviter, so this side is the callee: it loads the
                // caller's info and opens a session with callConfig.chatId.
                if (callerInfo != null && peerId.equals(callerInfo.userid)) {
                    callConfig.calledId = callConfig.mUserInfo.realmGet$userid();
                    callConfig.callId = callerInfo.userid;
                    presenter.loadUserInfo(callConfig.callId);

                    presenter.session(callConfig.callId, callConfig.calledId, String.valueOf(callConfig.chatId), "VIDEO");
                } else {
                    callConfig.calledId = peerId;
                    callConfig.callId = callConfig.mUserInfo.realmGet$userid();
                    // The matched side gets no invite and no session answer: its call is the channel's cid from onJoinChannel.
                    callConfig.chatId = chatId;

                    //加载对方信息
                    presenter.loadUserInfo(callConfig.calledId);
                }
                nimNotification.init(callConfig.calledId);
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
                nertcView.bindSurfaces(callConfig.callId, callConfig.calledId, male);
                NimCustomMsgManager.sendStreamStartNotification(callConfig.calledId, callConfig.callId, String.valueOf(callConfig.chatId), "VIDEO");
            }
        }

        @Override
        public void onUserAudioStart(long uid) {
            // The remote audio is subscribed as soon as the peer starts sending it.
            NERtcEx.getInstance().subscribeRemoteAudioStream(uid, true);
        }

        @Override
        public void onUserVideoStart(long l, int i) {
            //提供远端视频画面
            nertcView.peerVideoOn();
        }

        @Override
        public void onUserJoined(long l, NERtcUserJoinExtraInfo nerTcUserJoinExtraInfo) {

        }

        @Override
        public void onUserLeave(long l, int i) {
            //关闭速配 关闭当前页面
            closeActivity();
        }

        @Override
        public void onUserLeave(long l, int i, NERtcUserLeaveExtraInfo nerTcUserLeaveExtraInfo) {

        }

        @Override
        public void onUserVideoStop(long i) {
            nertcView.peerVideoOff();
        }

        @Override
        public void onUserAudioStop(long uid) {

        }
    };

    /**
     * Reads the app key from the manifest meta-data and starts the engine with rtcCallback, then
     * asks the presenter to join a room with the user's own id. Missing meta-data makes
     * info.metaData null and throws; the catch then shows a toast and closes the screen.
     */
    public final void initRtcSdk() {
        if (male) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        }

        try {
            ApplicationInfo info = getMContext().getPackageManager().
                    getApplicationInfo(getMContext().getPackageName(), PackageManager.GET_META_DATA);
            if (info == null) {
                throw new Exception();
            }

            //初始化sdk
            NimManager.beforeRtcInit();
            callVersion = "2.0";
            NERtcEx.getInstance().init(getApplicationContext(), info.metaData.getString("com.netease.nim.appKey"), rtcCallback, null);

            //加入房间
            presenter.joinRoom(callConfig.mUserInfo.realmGet$userid());
        } catch (Exception e) {
            ToastUtil.showToastNoIcon("SDK\u521d\u59cb\u5316\u5931\u8d25");
            closeActivity();
            return;
        }
    }


    @Override
    public void onTakeSnapshotResult(String s, boolean success, String s1) {
        if (TextUtils.isEmpty(s1)) {
            return;
        }
        presenter.stream(pronConfig.realmGet$addr(), s1, String.valueOf(callConfig.chatId));
    }

    @Override
    public void onTipMsg(String tip) {
        ToastUtil.showToastNoIcon(tip);
    }

    @Override
    public void onTimeTick() {
        elapsedSeconds++;
        if (pronConfig != null) {
            int rate = elapsedSeconds >= pronConfig.realmGet$division() ? pronConfig.realmGet$second_rate() : pronConfig.realmGet$rate();
            if (elapsedSeconds % rate == 0) {
                NERtcEx.getInstance().takeLocalSnapshot(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, new NERtcTakeSnapshotCallback() {
                    @Override
                    public void onTakeSnapshotResult(int i, Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        presenter.stream(pronConfig.realmGet$addr(), bitmap, String.valueOf(callConfig.chatId));
                    }
                });
            }
        }
    }

    @Override
    public void setAcceptedState(String state) {
        acceptedState = state;
    }

    @Override
    public void onUserJoined(String calledId) {
        if (TextUtils.isEmpty(calledId)) {
            return;
        }
        if (callConfig == null || callConfig.mUserInfo == null) {
            return;
        }

        if (calledId.equals(callConfig.mUserInfo.realmGet$userid())) {
            return;
        }
        if (male) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        }
        callConnected = true;
        callConfig.startTime = System.currentTimeMillis() / 1000;

        if (controlView == null) {
            controlView = new FastVideoControlView(this);
        }
        controlView.setControlCallBack(this);
        controlView.setCallBack(this);
        controlView.setStartInfo(startInfo);
        controlView.setCallType(callType);
        fl_content.removeAllViews();
        fl_content.addView(controlView);

        presenter.loadInitConfig();
        iv_cover.setVisibility(View.GONE);

        if (callerInfo != null && calledId.equals(callerInfo.userid)) {
            callConfig.calledId = callConfig.mUserInfo.realmGet$userid();
            callConfig.callId = callerInfo.userid;
            presenter.loadUserInfo(callConfig.callId);

            presenter.session(callConfig.callId, callConfig.calledId, roomName, "VIDEO");
        } else {
            callConfig.calledId = calledId;
            callConfig.callId = callConfig.mUserInfo.realmGet$userid();

            //加载对方信息
            presenter.loadUserInfo(callConfig.calledId);
        }
        nimNotification.init(callConfig.calledId);
        // Binds the local and remote views through the older video view instead of nertcView.
        video_render.setupVideo(callConfig.callId, callConfig.calledId, male);
        NimCustomMsgManager.sendStreamStartNotification(callConfig.calledId, callConfig.callId, String.valueOf(callConfig.chatId), "VIDEO");
    }

    @Override
    public void onUserLeave(String calledId, int code) {
        ToastUtil.showToastNoIcon("\u5bf9\u65b9\u5df2\u6302\u65ad");
        closeActivity();
    }

    @Override
    public void onFastChatEnd() {
        closeActivity();
    }

    @Override
    public void onFastChatCancel() {
        closeActivity();
        ToastUtil.showToastNoIcon("\u97f3\u89c6\u9891\u52a0\u5165\u5931\u8d25,\u9519\u8bef\u7801403!");
    }


    @Override
    public void showFastError(String channelName) {
        if (roomName == null) {
            closeActivity();
            ToastUtil.showToastNoIcon("\u97f3\u89c6\u9891\u52a0\u5165\u5931\u8d25,\u9519\u8bef\u7801405!");
            return;
        }

        //加入nimRtc2.0房间
        //申请权限
        PermissionHelper.requestAllMediaPermissions((Activity) getMContext(), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
                //加入房间
                NERtcEx.getInstance().joinChannel(channelName, roomName, Long.parseLong(callConfig.mUserInfo.realmGet$userid()));
            }
        });
    }

    @Override
    public void onCallEstablished() {

    }
}
