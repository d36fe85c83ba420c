/*
 * Puts GreetDialog's layout views into its fields and routes clicks on the greet, next, close and
 * back views to its onClick. It keeps each clicked view so that unbind can detach its listener.
 * Each required lookup throws if the id is missing from the layout. unbind reverses all of this
 * and works once; a second call finds target null and throws IllegalStateException.
 */
package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class GreetDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  public GreetDialog target;

  /**
   * Kept only so unbind can remove its click listener; the next, close and back views below are
   * held for the same reason.
   */
  public View viewBtnGreet;

  public View viewTvNext;

  public View viewBtnClose;

  public View viewBtnBack;

  @UiThread
  public GreetDialog_ViewBinding(final GreetDialog target, View source) {
    this.target = target;

    View view;
    target.sp_content = Utils.findRequiredViewAsType(source, R.id.sp_content, "field 'sp_content'", Spinner.class);
    // v_bg is stored as a plain View, so no cast is needed.
    target.v_bg = view = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.rv_greet = Utils.findRequiredViewAsType(source, R.id.rv_greet, "field 'rv_greet'", RecyclerView.class);
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.btn_greet, "field 'btn_greet' and method 'onClick'");
    target.btn_greet = Utils.castView(view, R.id.btn_greet, "field 'btn_greet'", Button.class);
    viewBtnGreet = view;
    // DebouncingOnClickListener drops a click that comes right after another; onClick adds its own
    // fast-double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Close and back have no field in the dialog, only the click handler.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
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
    GreetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_content = null;
    target.v_bg = null;
    target.rv_greet = null;
    target.btn_greet = null;
    target.tv_next = null;

    // Clearing the listeners means the views no longer hold the anonymous listeners that reference
    // the dialog.
    viewBtnGreet.setOnClickListener(null);
    viewBtnGreet = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
