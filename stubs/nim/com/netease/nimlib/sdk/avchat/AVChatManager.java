// Stand-in for the NetEase NIM SDK's AVChatManager (not served on Maven Central): the old one-to-one call API; no media, the calls and answers run in this process.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.impl.AVChatManagerImpl;
import com.netease.nimlib.sdk.Observer;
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

public abstract class AVChatManager {
    public static AVChatManager getInstance() {
        return AVChatManagerImpl.get();
    }

    public abstract boolean enableRtc();

    public abstract boolean disableRtc();

    public abstract void call2(String account, AVChatType type, AVChatNotifyOption option, AVChatCallback<AVChatData> callback);

    public abstract void accept2(long chatId, AVChatCallback<Void> callback);

    public abstract void hangUp2(long chatId, AVChatCallback<Void> callback);

    public abstract long getCurrentChatId();

    public abstract boolean enableVideo();

    public abstract boolean disableVideo();

    public abstract boolean startVideoPreview();

    public abstract boolean stopVideoPreview();

    public abstract void setupVideoCapturer(AVChatCameraCapturer capturer);

    public abstract boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType);

    public abstract boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror, int scalingType);

    public abstract void setParameters(AVChatParameters parameters);

    public abstract boolean muteLocalAudio(boolean mute);

    public abstract boolean isLocalAudioMuted();

    public abstract boolean muteLocalVideo(boolean mute);

    public abstract boolean isLocalVideoMuted();

    public abstract void setMicrophoneMute(boolean mute);

    public abstract boolean isMicrophoneMute();

    public abstract void setSpeaker(boolean on);

    public abstract boolean speakerEnabled();

    public abstract void selectAudioDevice(int device);

    public abstract boolean takeSnapshot(String account);

    public abstract void observeAVChatState(AVChatStateObserver observer, boolean register);

    public abstract void observeIncomingCall(Observer<AVChatData> observer, boolean register);

    public abstract void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register);

    public abstract void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register);

    public abstract void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register);

    public abstract void observeOnlineAckNotification(Observer<AVChatOnlineAckEvent> observer, boolean register);
}
