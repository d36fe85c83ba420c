package com.ixdazo.niu.module.dynamic.wxplayer;

import android.app.Activity;
import android.widget.MediaController;

/**
 * Media controller of WxPlayer; remembers the cover of the video being played.
 */
public class WxMediaController extends MediaController {

    public String coverUrl;

    public WxMediaController(Activity activity) {
        super(activity);
    }

    public void setCoverUrl(String url) {
        this.coverUrl = url;
    }

    public void reset() {
        hide();
        coverUrl = null;
    }
}
