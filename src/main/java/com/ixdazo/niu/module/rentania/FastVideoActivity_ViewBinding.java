/*
 * Wires a FastVideoActivity to its layout. The constructor looks up four required views by id and
 * stores them in the activity's fields. It also sends clicks on the close and other buttons to the
 * activity's click method. unbind reverses all of this and may run only once per binding.
 */
package com.ixdazo.niu.module.rentania;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class FastVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null here marks the binding as already released,
   * which makes a second unbind throw.
   */
  public FastVideoActivity target;

  /**
   * Kept so that unbind can detach the click listener installed on this button.
   */
  public View btnClose;

  public View btnOther;

  @UiThread
  public FastVideoActivity_ViewBinding(final FastVideoActivity target, View source) {
    this.target = target;

    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.video_render = Utils.findRequiredViewAsType(source, R.id.video_render, "field 'video_render'", FastVideoView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.video_content_ll = Utils.findRequiredViewAsType(source, R.id.video_content_ll, "field 'video_content_ll'", LinearLayout.class);
    View view;
    // Both buttons share one handler, and the activity tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'click'");
    btnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other, "method 'click'");
    btnOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.video_render = null;
    target.iv_cover = null;
    target.video_content_ll = null;

    // The listeners are removed before the references are dropped, so the buttons no longer call
    // into the released activity.
    btnClose.setOnClickListener(null);
    btnClose = null;
    btnOther.setOnClickListener(null);
    btnOther = null;
  }
}
