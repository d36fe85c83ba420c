/*
 * Hosts the player view supplied by the FloatVideoPlayer singleton. playVideo replaces this
 * container's children with a fresh player view and shows it, and hideVideo removes the view and
 * hides the container. The other methods forward to the same singleton, so they act on the shared
 * player whichever container is displaying it.
 */
package com.ixdazo.niu.module.home.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.video.floatplayer.FloatVideoPlayer;

import io.reactivex.annotations.Nullable;

public class FriendVideoView extends FrameLayout {

    public FriendVideoView(@NonNull Context context) {
        super(context);
    }

    public FriendVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clearing first keeps at most one player view here. The url and play flag are passed to the
     * singleton, which returns the view to add.
     */
    public void playVideo(String videoUrl, int place, boolean play){
        removeAllViews();
        setVisibility(VISIBLE);
        addView(FloatVideoPlayer.getInstance().play(getContext(), videoUrl, play));
    }

    public void hideVideo(){
        removeAllViews();
        setVisibility(GONE);
    }

    public void setMuted(boolean muted){
        FloatVideoPlayer.getInstance().setMuted(muted);
    }

    public void setVolume(float volume){
        FloatVideoPlayer.getInstance().setVolume(volume);
    }

    public void play(String videoUrl, int volume, boolean looping) {
        playVideo(videoUrl, volume, looping);
        // Volume arrives on a 0 to 100 scale and is mapped to 0 to 1, e.g. 80 becomes 0.8. It is
        // applied after the player view is created.
        setVolume(volume / 100f);
    }

    public void setPaused(boolean paused) {
        FloatVideoPlayer.getInstance().pauseOrResume(paused);
    }

    public void stop() {
        // Only pauses the shared player; the view stays attached and nothing is released.
        FloatVideoPlayer.getInstance().pauseOrResume(true);
    }

    public void release() {
        FloatVideoPlayer.getInstance().release();
    }
}
