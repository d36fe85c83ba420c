// Stand-in for the NetEase NERTC SDK's NERtc (not served on Maven Central): the call engine; no media, channel state and the far side's events run in this process.
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public abstract class NERtc {
    public static NERtc getInstance() {
        return NERtcImpl.get();
    }

    public abstract void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception;

    public abstract void release();

    public abstract int joinChannel(String token, String channelName, long uid);

    public abstract int leaveChannel();

    public abstract int enableLocalAudio(boolean enable);

    public abstract int enableLocalVideo(boolean enable);

    public abstract int setLocalVideoConfig(NERtcVideoConfig config);

    public abstract int setupLocalVideoCanvas(NERtcVideoView canvas);

    public abstract int setupRemoteVideoCanvas(NERtcVideoView canvas, long uid);

    public abstract int subscribeRemoteAudioStream(long uid, boolean subscribe);

    public abstract int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe);

    public abstract int setSpeakerphoneOn(boolean enable);

    public abstract boolean isSpeakerphoneOn();
}
