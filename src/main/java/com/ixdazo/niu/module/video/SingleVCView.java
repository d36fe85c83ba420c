/*
 * A FrameLayout slot for one video whose playback is owned by the VideoPlayerHelper singleton.
 * play gets a player view for a URL and the position field from the helper, shows this layout, and
 * adds that view as its child. pause, resume, mute and the listener calls forward to the helper.
 * stop and reset both empty and hide the layout; stop only pauses the helper, while reset releases
 * it. The bound fragment is only stored and returned.
 */
package com.ixdazo.niu.module.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.videolist.VideoPlayerHelper;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class SingleVCView extends FrameLayout {
    /**
     * Passed unchanged to the helper on every play call; nothing in this class changes it.
     */
    public int position = 100;
    public SingleVCView(@NonNull Context context) {
        super(context);
    }

    public Fragment bindFragment;
    /**
     * Kept here so that every new player view from play starts with the last chosen mute state.
     */
    public boolean muted = false;


    public void setMute(boolean muted){
        this.muted = muted;
        VideoPlayerHelper.getInstance().setMute(muted);
    }

    public void resume(){
        VideoPlayerHelper.getInstance().setPlaying(true);
    }

    public void pause(){
        VideoPlayerHelper.getInstance().setPlaying(false);
    }


    public void stop(){
        Log.e("videoView","pause");
        this.removeAllViews();
        this.setVisibility(GONE);
        VideoPlayerHelper.getInstance().pauseIfPlaying();
    }

    public void reset(){
        this.removeAllViews();
        this.setVisibility(GONE);
        VideoPlayerHelper.getInstance().release();
    }

    public Fragment getmBingFragment() {
        return bindFragment;
    }

    public void setListener(VideoPlayerHelper.PlaybackListener listener){
        VideoPlayerHelper.getInstance().setListener(listener);
    }

    public boolean isPlaying(){
        return VideoPlayerHelper.getInstance().isPlaying();
    }

    public void play(String url){
        // Clearing the children first means repeated play calls leave one player view in the
        // layout, not a stack of them.
        this.removeAllViews();
        this.setVisibility(VISIBLE);
        BaseVideoView videoView=VideoPlayerHelper.getInstance().play(getContext(), url, position);
        videoView.setVideoController(null);
        // The helper was already told the mute state in setMute, but the new view is set directly
        // as well.
        videoView.setMute(muted);
        videoView.onPrepared();
        addView(videoView);
    }

    public void attach(Fragment bindFragment) {
        this.bindFragment = bindFragment;
    }

    public SingleVCView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVCView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
