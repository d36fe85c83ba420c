/*
 * A lazily created shared holder for at most one VideoView. The view plays muted, on a transparent
 * background and without a controller, from the url returned by ProxyCacheManager. play releases
 * any old view and builds a new one. The volume, mute and pause methods do nothing when no view
 * exists. release drops the reference, so those methods stay no-ops until the next play.
 */
package app.video.floatplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import app.util.ProxyCacheManager;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.VideoView;

public class FloatVideoPlayer {

    public static FloatVideoPlayer instance;
    public VideoView videoView;

    public static FloatVideoPlayer getInstance() {
        if (instance == null) {
            instance = new FloatVideoPlayer();
        }
        return instance;
    }

    /**
     * The previous view is passed to release() before a new one replaces it, so at most one view is
     * held. The caller must attach the returned view.
     */
    public VideoView play( Context context, String videoUrl, boolean looping) {
        if (videoView != null) {
            videoView.release();

        }
        initVideoView(context, videoUrl, looping);
        return videoView;

    }
    public void setVolume(float v){
        if (videoView != null) {
            videoView.setVolume(v, v);
        }
    }

    /**
     * true pauses the video and false calls start, which resumes it.
     */
    public void pauseOrResume(boolean pause) {
        if (videoView != null) {
            if (pause) {
                videoView.pause();
            } else {
                videoView.start();
            }
        }
    }

    public void release() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }
    public void setMuted(boolean muted){
        if (videoView != null) {
            videoView.setMute(muted);
        }
    }



    /**
     * Every new view starts muted and starts playing at once. A caller wanting sound must call
     * setMuted(false) or setVolume after play. The MATCH_PARENT params make the view fill whatever
     * parent it is attached to.
     */
    public final void initVideoView(Context context, String videoUrl, Boolean looping) {
        videoView = new VideoView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLooping(looping);
        videoView.setLayoutParams(params);
        videoView.setBackgroundColor(Color.TRANSPARENT);
        videoView.setUrl(buildUrl(context, videoUrl));
        videoView.setVideoController(null);
        videoView.setMute(true);
        videoView.start();
    }

    /**
     * Playback uses the url ProxyCacheManager returns for the raw one, not the raw url itself.
     */
    public String buildUrl( Context context, String rawUrl) {
        return ProxyCacheManager.getInstance().getProxyUrl(context, rawUrl);
    }
    public interface PlayerListener {

    }


    public void setPlayerListener(PlayerListener playerListener) {
        WeakReference<PlayerListener> weakReference = new WeakReference<>(playerListener);
    }
}
