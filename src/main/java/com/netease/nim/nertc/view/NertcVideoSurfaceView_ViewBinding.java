/*
 * Connects NertcVideoSurfaceView to its layout. The constructor looks up each view by id, stores
 * it in the matching public field, and routes clicks on touch_zone to target.onClick. unbind
 * reverses all of this and may run only once.
 */
package com.netease.nim.nertc.view;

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

public class NertcVideoSurfaceView_ViewBinding implements Unbinder {
  public NertcVideoSurfaceView target;

  /**
   * Kept so unbind can remove the click listener from the touch_zone view.
   */
  public View view2131428468;

  @UiThread
  public NertcVideoSurfaceView_ViewBinding(NertcVideoSurfaceView target) {
    // Uses the target itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public NertcVideoSurfaceView_ViewBinding(final NertcVideoSurfaceView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.largeSizePreview = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreview'", LinearLayout.class);
    target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'notificationLayout'", TextView.class);
    target.smallSizePreview = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreview'", LinearLayout.class);
    target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.smallSizePreviewCoverImg, "field 'smallSizePreviewCoverImg'", ImageView.class);
    target.ivGuardLabel = Utils.findRequiredViewAsType(source, R.id.iv_guard_label, "field 'ivGuardLabel'", ImageView.class);
    target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewLayout'", FrameLayout.class);
    view2131428468 = Utils.findRequiredView(source, R.id.touch_zone, "method 'onClick'");
    // The debouncing listener drops repeated clicks that arrive close together, so a double tap
    // calls onClick only once.
    view2131428468.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NertcVideoSurfaceView target = this.target;
    // A second call throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeSizePreview = null;
    target.ivLargeCover = null;
    target.notificationLayout = null;
    target.smallSizePreview = null;
    target.smallSizePreviewCoverImg = null;
    target.ivGuardLabel = null;
    target.smallSizePreviewLayout = null;

    // Removing the listener releases the lambda's hold on the target.
    view2131428468.setOnClickListener(null);
    view2131428468 = null;
  }
}
