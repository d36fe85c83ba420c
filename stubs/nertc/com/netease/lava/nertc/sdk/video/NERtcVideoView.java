// Stand-in for the NetEase NERTC SDK's NERtcVideoView (not served on Maven Central): the view a channel member's video is drawn into.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NERtcVideoView extends SurfaceView {
    private int scalingType;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }

    public int getScalingType() {
        return scalingType;
    }
}
