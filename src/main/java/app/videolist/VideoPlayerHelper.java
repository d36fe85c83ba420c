/*
 * A lazily created shared holder for one muted, controller-less VideoView used in list playback.
 * It plays the url returned by ProxyCacheManager. play swaps in a new view, and the other methods
 * pause, resume, mute or release it. An optional PlaybackListener learns the playback position
 * when pauseIfPlaying pauses the video.
 */
package app.videolist;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.util.ProxyCacheManager;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayerHelper {

    public static VideoPlayerHelper instance;
    public VideoView videoView;

    public static VideoPlayerHelper getInstance() {
        if (instance == null) {
            instance = new VideoPlayerHelper();
        }
        return instance;
    }

    /**
     * The previous view goes through release() before being replaced. id is passed on as a float.
     */
    public VideoView play(Context context, String videoUrl, int id) {
        if (videoView != null) {
            videoView.release();

        }
        initVideoView(context, videoUrl, (float) id);
        return videoView;

    }
    /**
     * Stores the listener that pauseIfPlaying notifies; a later call replaces it.
     */
    public void setListener(PlaybackListener playbackListener) {
        this.listener = playbackListener;
    }
    /**
     * Must only be called after play, since videoView is used here without a null check.
     */
    public void setPlaying(boolean playing){
        if(!playing){
            videoView.pause();

        }else{
            videoView.start();
        }
    }

    // true when there is no player or it is playing
    public boolean isPlaying(){
        if(videoView==null){
            return true;
        }
        return videoView.isPlaying();
    }

    /**
     * The listener gets the position before the pause happens. Nothing happens when there is no
     * view or it is not playing, so repeated calls notify at most once.
     */
    public void pauseIfPlaying() {

        if(videoView!=null){
            if(videoView.isPlaying()){
                if(getListener()!=null){
                    getListener().onPaused(videoView.getCurrentPosition());
                }
                videoView.pause();
            }
        }
    }

    /**
     * The reference is kept after release(), unlike FloatVideoPlayer.release.
     */
    public void release() {
        if (videoView != null) {
            videoView.release();
        }
    }
    public void setMute(boolean muted){
        if (videoView != null) {
            videoView.setMute(muted);
        }

    }



    /**
     * Uses RelativeLayout params for a RelativeLayout parent. Unlike the float player, it sets
     * neither looping nor a background colour. The view starts muted and starts playing at once.
     */
    public final void initVideoView(Context context, String videoUrl, float id) {
        Log.i("hush","errorInitVideoView");
        videoView = new VideoView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

        videoView.setLayoutParams(params);

        videoView.setUrl(buildUrl(context, videoUrl));
        videoView.setVideoController(null);
        videoView.setMute(true);
        videoView.start();
        Log.i("hush","1111111111errorInitVideoView");
    }

    /**
     * Null until setListener is called; getListener returns it as is.
     */
    public PlaybackListener listener;
    public PlaybackListener getListener(){
        if(listener==null){
            return null;
        }
        return listener;
    }
    public interface PlaybackListener{
        void onPaused(long position);
    }

    /**
     * Passes the raw url through ProxyCacheManager, and the result is what setUrl receives.
     */
    public String buildUrl( Context context, String rawUrl) {
        return ProxyCacheManager.getInstance().getProxyUrl(context, rawUrl);
    }
}
