/*
 * Butter Knife binder that fills the dialog's ivLevel, etNum and btnOk fields from the inflated
 * view and routes OK clicks to onClick. The constructor does all the binding, and unbind reverses
 * it once, clearing the fields and detaching the click listener.
 */
package com.ixdazo.niu.dialog.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.yunxin.nertc.nertcvideocall.R;

public class GiftNumInputDialog_ViewBinding implements Unbinder {
  private GiftNumInputDialog target;

  /**
   * Kept separately from target.btnOk so that unbind can still remove the listener after it has
   * nulled the target's fields.
   */
  private View btnOkView;

  @UiThread
  public GiftNumInputDialog_ViewBinding(GiftNumInputDialog target, View source) {
    this.target = target;

    // The level icon id is resolved from a different R class than the other two ids, so both
    // resource sets must define these names.
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.etNum = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.et_num, "field 'etNum'", EditText.class);
    View view;
    // findRequiredView fails at bind time with the quoted description if the layout lacks the
    // view.
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, com.netease.nim.demo.R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // The debouncing listener drops rapid repeat taps, so onClick cannot deliver the result twice
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftNumInputDialog target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was already
    // cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivLevel = null;
    target.etNum = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
