/*
 * Owns one shared player that list item views borrow. prepare releases any previous player, builds
 * a new full-size player for the proxied URL, starts it muted and returns it for the caller to add
 * to a layout. Play-state changes on that player go to a single weakly held MeDiaPlayListener.
 * Completion becomes onCompletion, and a pause becomes onPaused with the current position.
 * setPlayListener replaces the previous listener, so only the last registrant hears events.
 */
package com.netease.nim.rabbit.mvideoplayer;

import android.content.Context;
import android.widget.RelativeLayout;

import app.util.ProxyCacheManager;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.VideoView;

public class SingleVideoManager {
    public static final String TAG = SingleVideoManager.class.getName();

    /**
     * A weak reference, so the static manager does not keep a screen alive; once the listener is
     * collected, events are dropped.
     */
    public WeakReference<MeDiaPlayListener> playListener;
    /**
     * The only player; it is replaced on every prepare and becomes null after onDestroy.
     */
    public VideoView textureView;
    public static SingleVideoManager instance;

    /**
     * Created on first call; later calls return the same instance.
     */
    public static SingleVideoManager getInstance() {
        if (instance == null) {
            instance = new SingleVideoManager();
        }
        return instance;
    }

    public VideoView prepare(Context context, String path) {
        // The old player is released before a new one is built, so only one plays at a time.
        if (textureView != null) {
            textureView.release();
        }
        initVideoView(context, path);
        // Muting comes after initVideoView, which has already called start.
        textureView.setMute(true);
        return textureView;
    }

    private void initVideoView(Context context, String path) {
        textureView = new VideoView(context);
        textureView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // The player gets the URL that ProxyCacheManager returns for path, not path itself.
        String url = getProxyUrl(context, path);
        textureView.setUrl(url);
        textureView.setVideoController(null);
        // Captured so the callback reads the position of the player that raised the event, even
        // after textureView is replaced.
        final VideoView view = textureView;
        textureView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // The listener is resolved on every change, so the latest registrant receives it.
                MeDiaPlayListener listener = getListener();
                if (listener == null) {
                    return;
                }
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    listener.onCompletion();
                } else if (playState == VideoView.STATE_PAUSED) {
                    listener.onPaused(view.getCurrentPosition());
                }
            }
        });
        textureView.start();
    }

    public void onDestroy(){
        if (textureView != null) {
            textureView.release();
            textureView = null;
        }
    }

    public void reLoad(String path, long seekTo) {
        if (textureView == null || textureView.getContext() == null) {
            return;
        }
        // Only a positive position is sought; 0 resumes wherever the player is.
        if (seekTo > 0) {
            textureView.seekTo(seekTo);
        }
        textureView.start();
    }

    public void setPlayListener(MeDiaPlayListener playListener) {
        this.playListener = new WeakReference<>(playListener);
    }

    public MeDiaPlayListener getListener() {
        if (playListener != null) {
            return playListener.get();
        }
        return null;
    }

    public void pause() {
        textureView.pause();
    }

    public void resume() {
        textureView.start();
    }

    public void stop() {
        textureView.release();
    }

    public void start() {
        if(textureView!=null){
            textureView.start();
        }
    }

    public VideoView getTextureView() {
        return textureView;
    }

    /**
     * Of these callbacks, this class itself invokes only onCompletion and onPaused.
     */
    public interface MeDiaPlayListener {
        void onPrepared();

        void onCompletion();

        void onError();

        void onInfo();

        void onPaused(long seekTo);
    }

    public String getProxyUrl(Context context, String path) {
        String url = ProxyCacheManager.getInstance().getProxyUrl(context, path);
        return url;
    }

}
