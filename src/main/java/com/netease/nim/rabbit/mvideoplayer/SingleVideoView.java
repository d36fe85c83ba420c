/*
 * A FrameLayout slot that hosts the player shared through SingleVideoManager. Starting a slot
 * prepares a fresh player and adds it as the only child. Pause and stop empty and hide the slot
 * and act on the shared player. Because prepare releases the previous player, only the most
 * recently started slot plays.
 */
package com.netease.nim.rabbit.mvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class SingleVideoView extends FrameLayout {

    public SingleVideoView(@NonNull Context context) {
        super(context);
    }

    public SingleVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(String path) {
        // Cleared first so the slot never holds two players.
        removeAllViews();
        setVisibility(VISIBLE);
        addView(SingleVideoManager.getInstance().prepare(getContext(), path));
    }

    public void setListener(SingleVideoManager.MeDiaPlayListener mediaPlayListener) {
        // Replaces any listener already registered with the manager, including a list helper's.
        SingleVideoManager.getInstance().setPlayListener(mediaPlayListener);
    }

    public void pause(){
        Log.e("videoView", "pause");
        removeAllViews();
        setVisibility(GONE);
        SingleVideoManager.getInstance().pause();
    }

    public void reload(String tag,long seekTo) {
        Log.e("videoView","start:"+tag);
        setVisibility(VISIBLE);
        removeAllViews();
        addView(SingleVideoManager.getInstance().prepare(getContext(),tag));

    }

    public void stop(){
        removeAllViews();
        setVisibility(GONE);
        SingleVideoManager.getInstance().stop();
    }

    public void startWithLoop(String path) {
        removeAllViews();
        setVisibility(VISIBLE);
        // Same steps as start, with looping turned on before the player is attached.
        BaseVideoView videoView=SingleVideoManager.getInstance().prepare(getContext(), path);
        videoView.setLooping(true);
        addView(videoView);
    }
}
