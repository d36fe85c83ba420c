/*
 * Wraps the AVChatManager singleton to drive one audio or video call at a time. initVideoRtc
 * enables RTC, sets up a shared camera capturer and applies video parameters. doCalling (outgoing)
 * and receive (incoming) then start video preview for video calls and hand SDK results to an
 * AVChatControllerCallback. closeRtc, onHangUp and hangUp tear the call down, guarded by the
 * destroyRTC flag so teardown runs once per call. clear must reset that flag before the next call.
 */
package com.netease.nim.rabbit.view;

import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.demo.avchat.constant.CallStateEnum;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 音视频功能控制类
 */
public class AvController {
    public String TAG = "AvCallNim";
    /**
     * Lazily created by getInstance and kept for the life of the process, so the capturer and
     * flags below carry over between calls unless clear is called.
     */
    public static AvController instance;
    public AVChatCameraCapturer mVideoCapturer;
    /**
     * Set by closeRtc and onHangUp. While it is true, closeRtc, onHangUp and hangUp return at
     * once. Only clear sets it back to false; doCalling and receive never reset it.
     */
    public boolean destroyRTC = false;//是否销毁rtc

    public static AvController getInstance(){
        if (instance == null) {
            synchronized (AvController.class) {
                if (instance == null) {
                    instance = new AvController();
                }
            }
        }
        return instance;
    }

    /**
     * Resets per-call state. Without it, teardown for the next call would be skipped because
     * destroyRTC is still true, and the old capturer would be reused.
     */
    public void clear(){
        mVideoCapturer = null;
        destroyRTC = false;
    }

    /**
     * Passing true stops sending local video and false resumes it. It leaves needRestoreLocalVideo
     * alone, so resumeVideo does not know about this mute.
     */
    public void closeCamera(boolean close){
        AVChatManager.getInstance().muteLocalVideo(close);
    }

    /**
     * Only OUTGOING_VIDEO_CALLING and VIDEO stop the preview and disable video before RTC is
     * disabled; every other state goes straight to disableRtc. The ringing sound is stopped last.
     */
    public void closeRtc(CallStateEnum state) {
        if (destroyRTC) {
            return;
        }
        if (state == CallStateEnum.OUTGOING_VIDEO_CALLING || state == CallStateEnum.VIDEO) {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }

        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;

        AVChatSoundPlayer.instance().stop();
    }

    /**
     * Runs initVideoRtc first, so RTC is enabled and parameters are set before preview and call2.
     * On failure or exception it reports to the crash service, tears down RTC, then forwards a
     * code and message to the caller.
     */
    public void doCalling(String callee, final AVChatType callType, final AVChatControllerCallback<AVChatData> callback) {
        initVideoRtc();
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }
        // 开启视频预览
        if (callType == AVChatType.VIDEO) {
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().startVideoPreview();
        }

        // 发起呼叫
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        notifyOption.extendMessage = "extra_data";
        notifyOption.pushSound = "video_chat_tip_receiver.aac";
        AVChatManager.getInstance().call2(callee, callType, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code) {
                String msg;
                // For example, 403 gives the permission message ending "code:403", and any other
                // code such as 500 gives the generic failure message ending "code:500".
                if (code == 403) {
                    msg = String.format("暂无权限，请开通音视频服务 code:%s", code);
                } else {
                    msg = String.format("发起通话失败 code:%s", code);
                }
                Throwable e = new Throwable(msg);
                CrashReport.postCatchedException(e);
                // A video call maps to VIDEO so closeRtc also stops preview and video; an audio
                // call maps to AUDIO and skips that.
                closeRtc(callType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
                callback.onFailed(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                AbsNimLog.d(TAG, "avChat call onException->" + e);
                CrashReport.postCatchedException(e);
                closeRtc(callType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
                // Exceptions carry no SDK code, so -1 is passed with the exception's string as the
                // message.
                callback.onFailed(-1, e.toString());
            }
        });
    }

    public AVChatCameraCapturer getVideoCapturer() {
        return mVideoCapturer;
    }

    /**
     * Sends hangUp2 only when exitCode is 2, 19, 20 or 5 and chatId is non-zero; any other pair
     * does nothing. It also does nothing after teardown, so callers must call it before closeRtc
     * or onHangUp. The result is only logged.
     */
    public void hangUp(int exitCode, long chatId) {
        if (destroyRTC) {
            return;
        }
        if ((exitCode == 2 || exitCode == 19 || exitCode == 20 || exitCode == 5) && chatId != 0) {
            AVChatManager.getInstance().hangUp2(chatId, new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {

                }

                @Override
                public void onFailed(int code) {
                    AbsNimLog.d(TAG, "hangup onFailed->" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    AbsNimLog.d(TAG, "hangup onException->" + exception);
                }
            });
        }
    }

    /**
     * Called at the start of both doCalling and receive. It creates the capturer only if none
     * exists, then builds a fresh AVChatParameters and applies it.
     */
    public void initVideoRtc() {
        AVChatManager.getInstance().enableRtc();

        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }

        // 初始化视频参数
        AVChatParameters parameters = new AVChatParameters();
        // 屏幕旋转角度
        parameters.set(AVChatParameters.Key.createSpecializedKey("key_device_fixed_rotation"), 0);
        // 专网参数 用户角色
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        // 设置视频编码器模式
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        // 设置视频质量
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 5);
        // 设置视频帧率
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);
        // 设置是否旋转视频画面
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
        // 设置视频输出原始数据回调时数据格式
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_FILTER_FORMAT, 1);
        // 是否启用旋转角度矫正和裁剪
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
        // 视频原始数据裁剪功能
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        // Parameters are applied after enableRtc and capturer setup, within the same call.
        AVChatManager.getInstance().setParameters(parameters);
    }

    public boolean isDestroy() {
        return destroyRTC;
    }

    /**
     * Same teardown as closeRtc but without stopping video preview or disabling video.
     */
    public void onHangUp(int code) {
        if (destroyRTC) {
            return;
        }
        AVChatSoundPlayer.instance().stop();
        AVChatManager.getInstance().disableRtc();
        destroyRTC = true;
    }

    // 是否音视频开关还原
    public boolean needRestoreLocalVideo = false;
    /**
     * These two flags are set only when pauseVideo itself muted something. For example, if audio
     * was already muted by the user, needRestoreLocalAudio stays false and resumeVideo leaves
     * audio muted.
     */
    public boolean needRestoreLocalAudio = false;

    /**
     * Mutes local video and audio, recording which of them it changed so resumeVideo can undo
     * exactly that.
     */
    public void pauseVideo() {
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            AVChatManager.getInstance().muteLocalVideo(true);
            needRestoreLocalVideo = true; //恢复本地视频
        }

        if (!AVChatManager.getInstance().isLocalAudioMuted()) {
            AVChatManager.getInstance().muteLocalAudio(true);
            needRestoreLocalAudio = true; //恢复本地音频
        }
    }

    /**
     * Mirrors doCalling's setup, then accepts chatId. On success it stops the ringing sound before
     * notifying the caller.
     */
    public void receive(long chatId, final AVChatType callType, final AVChatControllerCallback<Void> callback) {
        // 接听
        initVideoRtc();
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }
        // 开启视频预览
        if (callType == AVChatType.VIDEO) {
            AVChatManager.getInstance().enableVideo();
            AVChatManager.getInstance().startVideoPreview();
        }

        AVChatManager.getInstance().accept2(chatId, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AbsNimLog.i(TAG, "accept success");
                AVChatSoundPlayer.instance().stop();
                callback.onSuccess(aVoid);
            }

            @Override
            public void onFailed(int code) {
                // -1 gives the peer-hung-up message and any other code gives the connection-failed
                // message. Both branches run the same teardown.
                if (code == -1) {
                    String msg = String.format("对方已挂断 code:%s", code);
                    AbsNimLog.e(TAG, "accept onFailed->" + code);
                    CrashReport.postCatchedException(new Throwable("accept onFailed->"+code));
                    // handleAcceptFailed runs before closeRtc because its hangUp returns early
                    // once closeRtc has set destroyRTC.
                    handleAcceptFailed(callType == AVChatType.VIDEO ? CallStateEnum.VIDEO_CONNECTING : CallStateEnum.AUDIO, chatId);
                    closeRtc(callType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
                    callback.onFailed(code, msg);
                } else {
                    CrashReport.postCatchedException(new Throwable("accept2 onFailed code:"+code));
                    String msg = String.format("建立连接失败 code:%s", code);
                    AbsNimLog.e(TAG, "accept onFailed->" + code);
                    CrashReport.postCatchedException(new Throwable("accept onFailed->"+code));
                    handleAcceptFailed(callType == AVChatType.VIDEO ? CallStateEnum.VIDEO_CONNECTING : CallStateEnum.AUDIO, chatId);
                    closeRtc(callType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
                    callback.onFailed(code, msg);
                }
            }

            @Override
            public void onException(Throwable exception) {
                AbsNimLog.d(TAG, "accept exception->" + exception);
                CrashReport.postCatchedException(exception);
                handleAcceptFailed(callType == AVChatType.VIDEO ? CallStateEnum.VIDEO_CONNECTING : CallStateEnum.AUDIO, chatId);
                closeRtc(callType == AVChatType.VIDEO ? CallStateEnum.VIDEO : CallStateEnum.AUDIO);
                callback.onFailed(-1, exception.toString());
            }
        });
    }

    /**
     * VIDEO_CONNECTING stops preview and video. Exit code 20 is one of the codes hangUp accepts,
     * so the hang-up is actually sent when chatId is non-zero.
     */
    private void handleAcceptFailed(CallStateEnum state, long chatId) {
        if (state == CallStateEnum.VIDEO_CONNECTING) {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
        hangUp(20, chatId); //被叫端的挂断应该是20
    }


    /**
     * Unmutes only what pauseVideo muted and clears each flag, so a second call does nothing.
     */
    public void resumeVideo() {
        if (needRestoreLocalVideo) {
            AVChatManager.getInstance().muteLocalVideo(false);
            needRestoreLocalVideo = false;
        }
        if (needRestoreLocalAudio) {
            AVChatManager.getInstance().muteLocalAudio(false);
            needRestoreLocalAudio = false;
        }
    }

    /**
     * Does nothing before initVideoRtc has created a capturer, or after clear.
     */
    public void switchCamera() {
        if (mVideoCapturer != null) {
            mVideoCapturer.switchCamera();
        }
    }

    public void takeSnapshot(String user) {
        AVChatManager.getInstance().takeSnapshot(user);
    }

    /**
     * Reads the current mute state and sets its opposite; toggleSpeaker below works the same way.
     */
    public void toggleMute() {
        AVChatManager.getInstance().muteLocalAudio(!AVChatManager.getInstance().isLocalAudioMuted());
    }

    public void toggleSpeaker() {
        AVChatManager.getInstance().setSpeaker(!AVChatManager.getInstance().speakerEnabled());
    }

    /**
     * onFailed receives either the SDK error code or -1 for exceptions, plus a readable message.
     */
    public interface AVChatControllerCallback<T> {

        void onSuccess(T data);

        void onFailed(int code, String msg);
    }
}
