/*
 * Wraps a WxPlayer video view and a play-icon overlay in a FrameLayout built from an Activity. The
 * constructor inflates the layout into this frame, binds both views and only then attaches a
 * WxMediaController, so videoView must be bound before initMediaController runs. Callers drive
 * playback through playVideo, the pause and resume methods, togglePlayback and taps, and iv_play
 * is shown when a tap or toggle pauses the video and hidden when one restarts it.
 */
package com.ixdazo.niu.module.dynamic;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdazo.niu.module.dynamic.wxplayer.WxMediaController;
import com.ixdazo.niu.module.dynamic.wxplayer.WxPlayer;
import com.dalretec.modellib.R;

public class DynamicVideoLayout extends FrameLayout {

    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.videoView)
    public WxPlayer videoView;
    public final Activity activity;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    public WxMediaController mediaController;

    public DynamicVideoLayout(@NonNull Activity context) {
        super(context);
        this.activity = context;
        View view = LayoutInflater.from(context).inflate(2131493179, this);
        ButterKnife.bind(view, this);
        initMediaController();
    }

    public final void initMediaController() {
        mediaController = new WxMediaController(activity);
        videoView.setMediaController(mediaController);
    }

    /**
     * Stops the player and resets the controller; neither this, pauseIfPlaying nor resumePlayback
     * changes iv_play.
     */
    public void pausePlayback() {
        if (videoView != null) {
            videoView.stopVideo();
        }
        if (mediaController != null) mediaController.reset();
    }

    public void pauseIfPlaying() {
        if (videoView != null && videoView.isVideoPlaying())
            videoView.pauseVideo();
    }

    public void resumePlayback() {
        if (videoView != null)
            videoView.restart();
    }


    /**
     * Keeps iv_play in step with the player: shown after a pause, gone after a restart.
     */
    public void togglePlayback() {
        if (videoView == null) {
            return;
        }
        if (videoView.isVideoPlaying()) {
            videoView.pauseVideo();
            iv_play.setVisibility(View.VISIBLE);
        } else {
            videoView.restart();
            iv_play.setVisibility(View.GONE);
        }
    }

    /**
     * Stops any current video, gives url to the controller as the cover, then loads and starts
     * videoPath.
     */
    public void playVideo(String url, String videoPath) {
        iv_play.setVisibility(View.GONE);
        if (videoView != null) {
            videoView.stopVideo();
        }
        mediaController.setCoverUrl(url);
        videoView.setVideoPath(videoPath);
        videoView.restart();
    }

    @OnClick({com.netease.yunxin.nertc.nertcvideocall.R.id.videoView, R.id.iv_play})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            if (videoView != null) {
                videoView.restart();
                iv_play.setVisibility(View.GONE);
            }
        } else if (id == com.netease.yunxin.nertc.nertcvideocall.R.id.videoView) {
            if (videoView != null) {
                videoView.pauseVideo();
                iv_play.setVisibility(View.VISIBLE);
            }
        }
    }
}
