/*
 * Binds the four AvCountDownDialog view fields from the inflated view and clears them again on
 * unbind.
 */
package com.dalretec.apppublicmodule;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class AvCountDownDialog_ViewBinding implements Unbinder {
  public AvCountDownDialog target;

  @UiThread
  public AvCountDownDialog_ViewBinding(AvCountDownDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the message
    // includes the quoted field name.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.btn_tips = Utils.findRequiredViewAsType(source, R.id.btn_tips, "field 'btn_tips'", Button.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvCountDownDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.btn_tips = null;
    target.btn_close = null;
    target.tv_count = null;
  }
}
