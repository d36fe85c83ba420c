/*
 * Connects FastVideoView's bound fields to views found in an inflated layout and routes the small
 * frame's clicks to click(). The constructor fills every field; unbind() later nulls them and
 * clears the click listener.
 */
package com.ixdazo.niu.module.rentania;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixdazo.niu.R;

public class FastVideoView_ViewBinding implements Unbinder {
    public FastVideoView target;

    /**
     * Kept so unbind() can remove the click listener after target's fields have been cleared.
     */
    public View smallSizePreviewFrameView;

    @UiThread
    public FastVideoView_ViewBinding(final FastVideoView target, View source) {
        this.target = target;

        View view;
        // findRequired... throws if the id is absent or the view has the wrong type, so a layout
        // missing any of these views fails here.
        target.largeSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.large_size_preview_layout, "field 'largeSizePreviewLayout'", LinearLayout.class);
        target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.small_size_preview_frame_layout, "field 'smallSizePreviewFrameLayout' and method 'click'");
        target.smallSizePreviewFrameLayout = Utils.castView(view, R.id.small_size_preview_frame_layout, "field 'smallSizePreviewFrameLayout'", FrameLayout.class);
        smallSizePreviewFrameView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // passing one on to click().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.small_size_preview_cover_img, "field 'smallSizePreviewCoverImg'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.touchLayout = Utils.findRequiredView(source, R.id.touch_layout, "field 'touchLayout'");
        target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FastVideoView target = this.target;
        // A second unbind() throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.largeSizePreviewLayout = null;
        target.smallSizePreviewLayout = null;
        target.smallSizePreviewFrameLayout = null;
        target.smallSizePreviewCoverImg = null;
        target.tvTips = null;
        target.touchLayout = null;
        target.ivLargeCover = null;

        smallSizePreviewFrameView.setOnClickListener(null);
        smallSizePreviewFrameView = null;
    }
}
