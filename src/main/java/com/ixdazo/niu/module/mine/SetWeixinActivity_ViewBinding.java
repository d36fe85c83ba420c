/*
 * Butter Knife binding that finds the single required EditText for SetWeixinActivity and clears it
 * on unbind. No click listeners are attached here, and a second unbind throws.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class SetWeixinActivity_ViewBinding implements Unbinder {
  public SetWeixinActivity target;

  @UiThread
  public SetWeixinActivity_ViewBinding(SetWeixinActivity target, View source) {
    this.target = target;

    target.set_weixin = Utils.findRequiredViewAsType(source, R.id.set_weixin, "field 'set_weixin'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWeixinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_weixin = null;
  }
}
