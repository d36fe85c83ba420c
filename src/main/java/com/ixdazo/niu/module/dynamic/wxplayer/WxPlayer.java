package com.ixdazo.niu.module.dynamic.wxplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view of a post: plays one path, paused or stopped by the surrounding layout.
 */
public class WxPlayer extends VideoView {

    public WxPlayer(Context context) {
        super(context);
    }

    public WxPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WxPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void stopVideo() {
        stopPlayback();
    }

    public boolean isVideoPlaying() {
        return isPlaying();
    }

    public void pauseVideo() {
        if (isPlaying()) {
            pause();
        }
    }

    public void restart() {
        start();
    }
}
