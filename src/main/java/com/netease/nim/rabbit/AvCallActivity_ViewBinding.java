/*
 * Binds six views from AvCallActivity's layout into the activity's fields and clears them again in
 * unbind. Each lookup throws if its id is missing or the view has another type. No listeners are
 * attached, so unbind only nulls the fields, and a second call throws because target is already
 * null.
 */
package com.netease.nim.rabbit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class AvCallActivity_ViewBinding implements Unbinder {
  public AvCallActivity target;

  @UiThread
  public AvCallActivity_ViewBinding(AvCallActivity target) {
    // The window's decor view is the root of the whole window, so this constructor works only
    // after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvCallActivity_ViewBinding(AvCallActivity target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.flPre = Utils.findRequiredViewAsType(source, R.id.fl_pre, "field 'flPre'", FrameLayout.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.ivCharge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'ivCharge'", ImageView.class);
    target.rl_countdown_tips = Utils.findRequiredViewAsType(source, R.id.rl_countdown_tips, "field 'rl_countdown_tips'", RelativeLayout.class);
    target.tvCountdownTips = Utils.findRequiredViewAsType(source, R.id.tv_countdown_tips, "field 'tvCountdownTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.flPre = null;
    target.tvCountdown = null;
    target.ivCharge = null;
    target.rl_countdown_tips = null;
    target.tvCountdownTips = null;
  }
}
