/*
 * Binds the four HomeMenuHeadView fields to views found in the given source view and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of another class
 * fails when the binding is constructed. unbind may run only once.
 */
package com.ixdazo.niu.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.netease.nim.demo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeMenuHeadView_ViewBinding implements Unbinder {
  public HomeMenuHeadView target;

  @UiThread
  public HomeMenuHeadView_ViewBinding(HomeMenuHeadView target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // is not a RelativeLayout.
    target.rl_team_one = Utils.findRequiredViewAsType(source, R.id.rl_team_one, "field 'rl_team_one'", RelativeLayout.class);
    target.rl_team_two = Utils.findRequiredViewAsType(source, R.id.rl_team_two, "field 'rl_team_two'", RelativeLayout.class);
    target.iv_bg_one = Utils.findRequiredViewAsType(source, R.id.iv_bg_one, "field 'iv_bg_one'", ImageView.class);
    target.iv_bg_two = Utils.findRequiredViewAsType(source, R.id.iv_bg_two, "field 'iv_bg_two'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuHeadView target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the host's references to the views.
    target.rl_team_one = null;
    target.rl_team_two = null;
    target.iv_bg_one = null;
    target.iv_bg_two = null;
  }
}
