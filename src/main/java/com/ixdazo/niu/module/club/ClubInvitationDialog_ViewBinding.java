/*
 * Binds ClubInvitationDialog's view fields and click handling to an inflated view tree, and unbind
 * reverses it. Each lookup fails if its view is missing or has the wrong type. btn_option and the
 * close view are wired to target.click through debouncing listeners and kept in fields so unbind
 * can detach them. unbind can run once; a second call throws IllegalStateException.
 */
package com.ixdazo.niu.module.club;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.yunxin.nertc.nertcvideocall.R;

public class ClubInvitationDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  public ClubInvitationDialog target;

  public View optionView;

  public View closeView;

  @UiThread
  public ClubInvitationDialog_ViewBinding(ClubInvitationDialog target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.open.ad.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    View view;
    // btn_option is both a bound field and a click source, so it is found once as a View, cast for
    // the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_option, "field 'btn_option' and method 'click'");
    target.btn_option = Utils.castView(view, R.id.btn_option, "field 'btn_option'", Button.class);
    optionView = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one, so a fast
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The close view has no field in the dialog; it is kept only in closeView so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, com.dalretec.modellib.R.id.iv_close, "method 'click'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInvitationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so a later call hits the check above.
    this.target = null;

    target.iv_head = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.btn_option = null;

    // Removing the listeners drops the views' references to the dialog held by the anonymous
    // classes.
    optionView.setOnClickListener(null);
    optionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
