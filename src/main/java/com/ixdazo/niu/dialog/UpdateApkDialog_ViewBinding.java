/*
 * Binds UpdateApkDialog's title, content and dismiss views and routes clicks on the dismiss and
 * option views to its onClick. The ids come from three R classes, and each must exist in the
 * dialog's layout, or the required lookup throws. unbind clears the fields and removes both
 * listeners; a second call throws IllegalStateException.
 */
package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.open.ad.R;

public class UpdateApkDialog_ViewBinding implements Unbinder {
  public UpdateApkDialog target;

  /**
   * Kept so unbind can detach the listeners; the option view has no field in the dialog.
   */
  public View viewDismiss;

  public View viewOption;

  @UiThread
  public UpdateApkDialog_ViewBinding(final UpdateApkDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.dalretec.modellib.R.id.tv_content, "field 'tvContent'", TextView.class);
    // One lookup serves two roles: the dismiss view is stored as a Button field and also given a
    // click listener.
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.tv_dismiss, "field 'tvDismiss' and method 'onClick'");
    target.tvDismiss = Utils.castView(view, com.netease.nim.demo.R.id.tv_dismiss, "field 'tvDismiss'", Button.class);
    viewDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.tv_option, "method 'onClick'");
    viewOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkDialog target = this.target;
    // target is set to null on the first unbind, which is how a repeat is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDismiss = null;

    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewOption.setOnClickListener(null);
    viewOption = null;
  }
}
