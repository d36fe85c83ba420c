/*
 * Binds a FastNertcView's fields to the views of its inflated layout and forwards clicks on the
 * small preview frame to its click method. unbind nulls every bound field and removes that
 * listener. Calling unbind a second time throws.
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

import com.netease.yunxin.nertc.nertcvideocall.R;

public class FastNertcView_ViewBinding implements Unbinder {
  public FastNertcView target;

  /**
   * Kept separately so unbind can detach the click listener after
   * target.smallSizePreviewFrameLayout has been nulled.
   */
  public View smallPreviewFrameView;

  @UiThread
  public FastNertcView_ViewBinding(final FastNertcView target, View source) {
    this.target = target;

    View view;
    target.largeSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.large_size_preview_layout, "field 'largeSizePreviewLayout'", LinearLayout.class);
    target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.small_size_preview_frame_layout, "field 'smallSizePreviewFrameLayout' and method 'click'");
    target.smallSizePreviewFrameLayout = Utils.castView(view, R.id.small_size_preview_frame_layout, "field 'smallSizePreviewFrameLayout'", FrameLayout.class);
    smallPreviewFrameView = view;
    // A debouncing listener drops rapid repeated taps before they reach target.click and trigger
    // another render swap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.small_size_preview_cover_img, "field 'smallSizePreviewCoverImg'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // touchLayout is bound as a plain View, with no type cast.
    target.touchLayout = Utils.findRequiredView(source, R.id.touch_layout, "field 'touchLayout'");
    target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastNertcView target = this.target;
    // A null target means unbind already ran, and calling it again would dereference the nulled
    // listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeSizePreviewLayout = null;
    target.smallSizePreviewLayout = null;
    target.smallSizePreviewFrameLayout = null;
    target.smallSizePreviewCoverImg = null;
    target.tvTips = null;
    target.touchLayout = null;
    target.ivLargeCover = null;

    smallPreviewFrameView.setOnClickListener(null);
    smallPreviewFrameView = null;
  }
}
