/*
 * Binds NotifyPermissionDialog's single open button into its field and clears it on unbind. The
 * dialog attaches its own click listener in init, so none is set here. A missing button makes the
 * lookup throw, and a second unbind throws IllegalStateException.
 */
package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class NotifyPermissionDialog_ViewBinding implements Unbinder {
  public NotifyPermissionDialog target;

  @UiThread
  public NotifyPermissionDialog_ViewBinding(NotifyPermissionDialog target, View source) {
    this.target = target;

    target.btn_open = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btn_open'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyPermissionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_open = null;
  }
}
