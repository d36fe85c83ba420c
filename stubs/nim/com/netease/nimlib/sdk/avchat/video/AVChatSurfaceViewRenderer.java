// Stand-in for the NetEase NIM SDK's AVChatSurfaceViewRenderer (not served on Maven Central): the view a call's video is drawn into.
package com.netease.nimlib.sdk.avchat.video;

import android.content.Context;
import android.view.SurfaceView;

public class AVChatSurfaceViewRenderer extends SurfaceView {
    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }
}
