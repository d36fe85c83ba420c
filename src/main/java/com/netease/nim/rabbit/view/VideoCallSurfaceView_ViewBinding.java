/*
 * Fills VideoCallSurfaceView's view fields from the inflated layout and connects its touch zone to
 * onClick. The constructor looks up each id under source, requiring every view to exist with the
 * expected type, and wraps the click handler in a DebouncingOnClickListener so rapid repeated taps
 * are not all delivered. VideoCallSurfaceView.init dereferences these fields, so the binding must
 * run before init. unbind nulls the same fields and the click listener, and a second unbind
 * throws.
 */
package com.netease.nim.rabbit.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class VideoCallSurfaceView_ViewBinding implements Unbinder {
  public VideoCallSurfaceView target;

  public View touchZone;

  @UiThread
  public VideoCallSurfaceView_ViewBinding(VideoCallSurfaceView target) {
    // The single-argument form searches inside the target view itself.
    this(target, target);
  }

  @UiThread
  public VideoCallSurfaceView_ViewBinding(final VideoCallSurfaceView target, View source) {
    this.target = target;

    target.largeSizePreview = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreview'", LinearLayout.class);
    target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'notificationLayout'", TextView.class);
    target.smallSizePreview = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreview'", LinearLayout.class);
    target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.smallSizePreviewCoverImg, "field 'smallSizePreviewCoverImg'", ImageView.class);
    target.ivGuardLabel = Utils.findRequiredViewAsType(source, R.id.iv_guard_label, "field 'ivGuardLabel'", ImageView.class);
    target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewLayout'", FrameLayout.class);
    // The touch zone is kept in a field only so unbind can detach its listener.
    touchZone = Utils.findRequiredView(source, R.id.touch_zone, "method 'onClick'");
    touchZone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallSurfaceView target = this.target;
    // Clearing target first makes a repeated unbind fail with "Bindings already cleared." instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeSizePreview = null;
    target.ivLargeCover = null;
    target.notificationLayout = null;
    target.smallSizePreview = null;
    target.smallSizePreviewCoverImg = null;
    target.ivGuardLabel = null;
    target.smallSizePreviewLayout = null;

    // Removing the listener drops its hold on the target, whose fields are now null.
    touchZone.setOnClickListener(null);
    touchZone = null;
  }
}
