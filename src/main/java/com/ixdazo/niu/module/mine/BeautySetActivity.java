/*
 * Shows a full-screen local camera preview through the NIM AVChat SDK on a beauty settings page.
 * Once camera, storage and microphone permissions are granted, startPreview sets up RTC and the
 * capturer, creates a surface renderer and adds it to largeSizePreview. It then starts the preview
 * and registers this activity as the state observer. onDestroy undoes these steps. Of the observer
 * callbacks, only the two-argument onVideoFrameFilter returns frameFilterEnabled; the other
 * filters return false, and the remaining callbacks are empty.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;

import com.yanzhenjie.permission.Permission;
import app.util.PermissionHelper;

import java.util.Map;
import java.util.Set;

/**
 * 美颜设置
 */
public class BeautySetActivity extends BaseActivity implements AVChatStateObserver {
    /**
     * This is the value the two-argument frame filter callback returns. Nothing in this class
     * changes it, so it stays true.
     */
    public boolean frameFilterEnabled = true;
    public AVChatSurfaceViewRenderer localPreview;
    /**
     * Filled in by BeautySetActivity_ViewBinding; this is the container the preview renderer is
     * added to.
     */
    @BindView(com.ixdazo.niu.R.id.large_size_preview)
    public LinearLayout largeSizePreview;
    /**
     * Created at most once in configureVideo and reused on later calls, since it is only built
     * while still null.
     */
    public AVChatCameraCapturer cameraCapturer;
    public ImageView backButton;
    public TextView titleView;


    @Override
    public int getContentViewId() {
        return com.ixdazo.niu.R.layout.activity_beauty_set;

    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        // The base title bar is hidden, and the layout's own back icon and title text take its
        // place.
        getTitleBar().setVisibility(View.GONE);
        backButton = findViewById(com.ixdazo.niu.R.id.title_bar_back_iv);
        titleView = findViewById(com.ixdazo.niu.R.id.title_bar_back_txt);
        titleView.setText("美颜设置");
        // Clicks on the back icon are handled by onClick below.
        backButton.setOnClickListener(this);


        // The preview starts only from the success callback, so nothing is captured or shown until
        // all three permission groups are granted.
        PermissionHelper.requestDelayed(this, getString(R.string.live_video_target), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
                startPreview();

            }
        }, true, new String[][]{Permission.Group.CAMERA, Permission.Group.STORAGE, Permission.Group.MICROPHONE});
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the back icon closes the page; every click still passes through the base class
        // handler first.
        if (view.getId() == com.ixdazo.niu.R.id.title_bar_back_iv) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs roughly in reverse of setup: stop observing, stop the preview, then
        // disable video and finally RTC.
        AVChatManager.getInstance().observeAVChatState(this, false);
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableVideo();
        AVChatManager.getInstance().disableRtc();
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame, boolean b) {
        // Gives the same answer for every frame, which is true because frameFilterEnabled is never
        // changed.
        return frameFilterEnabled;
    }


    /**
     * Must run before enableVideo in startPreview. RTC is enabled first, then the capturer is
     * registered, and all parameters are collected in one object and applied together at the end.
     */
    public void configureVideo() {
        AVChatManager.getInstance().enableRtc();
        if (cameraCapturer == null) {
            cameraCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(cameraCapturer);
        }

        AVChatParameters parameters = new AVChatParameters();
        parameters.set(AVChatParameters.Key.createSpecializedKey("key_device_fixed_rotation"), 0);

        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        // 软编
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");

        // 分辨率
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 5);

        // 帧率
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);

        // 采集前处理
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_FILTER_FORMAT, 1);
        // This overwrites the true set just above, so rotate-in-rendering is applied as false.
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);

        AVChatManager.getInstance().setParameters(parameters);
    }

    /**
     * The order is configure, enable video, create and bind the renderer, attach it to the layout,
     * start the preview, then observe state.
     */
    public void startPreview() {
        configureVideo();
        AVChatManager.getInstance().enableVideo();
        // A new renderer is built on every call and bound as the local render target before it is
        // placed in the layout.
        localPreview = new AVChatSurfaceViewRenderer(getMContext());
        /**
         * 设置本地预览画布
         * */
        AVChatManager.getInstance().setupLocalVideoRender(localPreview, false, 2);
        // addView throws IllegalStateException if the view already has a parent, so the renderer
        // is detached first.
        if (localPreview.getParent() != null) {
            ((ViewGroup) localPreview.getParent()).removeView(localPreview);
        }
        largeSizePreview.addView(localPreview);
        // Keeps this SurfaceView from being placed above other media surfaces in the window.
        localPreview.setZOrderMediaOverlay(false);

        AVChatManager.getInstance().startVideoPreview();
        // Observer registration is removed again in onDestroy.
        AVChatManager.getInstance().observeAVChatState(this, true);
    }

    /**
     * This and the following empty callbacks are required by AVChatStateObserver and have no
     * effect here.
     */
    @Override
    public void onAVRecordingCompletion(String s, String s1) {

    }

    @Override
    public void onAudioRecordingCompletion(String s) {

    }

    @Override
    public void onLowStorageSpaceWarning(long l) {

    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onJoinedChannel(int i, String s, String s1, int i1) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onUserJoined(String s) {

    }

    @Override
    public void onUserLeave(String s, int i) {

    }

    @Override
    public void onReportSpeaker(Map<String, Integer> map, int i) {

    }

    @Override
    public void onProtocolIncompatible(int i) {

    }

    @Override
    public void onDisconnectServer(int i) {

    }

    @Override
    public void onNetworkQuality(String s, int i, AVChatNetworkStats avChatNetworkStats) {

    }

    @Override
    public void onDeviceEvent(int i, String s) {

    }

    @Override
    public void onConnectionTypeChanged(int i) {

    }

    @Override
    public void onAVRecordingStart(String s, String s1) {

    }

    @Override
    public void onAudioRecordingStart(String s) {

    }

    @Override
    public void onLiveEvent(int i) {

    }

    @Override
    public void onFirstVideoFrameAvailable(String s) {

    }

    @Override
    public void onFirstVideoFrameRendered(String s) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String s, int i, int i1, int i2) {

    }

    @Override
    public void onVideoFpsReported(String s, int i) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long l, long l1) {

    }

    @Override
    public void onAudioMixingEvent(int i) {

    }

    @Override
    public void onAudioEffectPlayEvent(int i, int i1) {

    }

    @Override
    public void onAudioEffectPreload(int i, int i1) {

    }

    @Override
    public void onAudioDeviceChanged(int i, Set<Integer> set, boolean b) {

    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        // Returns false for every audio frame.
        return false;
    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame videoFrame, VideoFrame[] videoFrames, VideoFilterParameter videoFilterParameter) {
        // This three-argument video filter returns false regardless of the frame, unlike the
        // two-argument variant above.
        return false;
    }

    @Override
    public void onRemotePublishVideo(String s, int[] ints) {

    }

    @Override
    public void onRemoteUnpublishVideo(String s) {

    }

    @Override
    public void onSubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onUnsubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onSubscribeAudioResult(int i) {

    }

    @Override
    public void onUnsubscribeAudioResult(int i) {

    }

    @Override
    public void onTakeSnapshotResult(String s, boolean b, String s1) {

    }

    @Override
    public void onSessionStats(AVChatSessionStats avChatSessionStats) {

    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

}
