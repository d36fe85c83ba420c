/*
 * Fills ImageVideoActivity's five view fields from the layout under source: the video view, the
 * back and send texts, the loading container and its tip text. findRequiredViewAsType fails at
 * once when an ID is missing or its view has a different type. unbind nulls all five fields, and a
 * second call throws.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class ImageVideoActivity_ViewBinding implements Unbinder {
    public ImageVideoActivity target;

    @UiThread
    public ImageVideoActivity_ViewBinding(ImageVideoActivity target, View source) {
        this.target = target;

        target.image_video_view = Utils.findRequiredViewAsType(source, R.id.image_video_view, "field 'image_video_view'", VideoView.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", TextView.class);
        target.image_btn_send = Utils.findRequiredViewAsType(source, R.id.image_btn_send, "field 'image_btn_send'", TextView.class);
        target.image_rl_loading = Utils.findRequiredViewAsType(source, R.id.image_rl_loading, "field 'image_rl_loading'", RelativeLayout.class);
        target.image_tipsLoading = Utils.findRequiredViewAsType(source, R.id.image_tipsLoading, "field 'image_tipsLoading'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageVideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are nulled, so a repeated unbind throws instead of running
        // twice.
        this.target = null;

        target.image_video_view = null;
        target.image_back = null;
        target.image_btn_send = null;
        target.image_rl_loading = null;
        target.image_tipsLoading = null;
    }
}
