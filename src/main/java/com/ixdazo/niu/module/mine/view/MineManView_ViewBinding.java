/*
 * Binds a MineManView to its inflated view tree. The constructor looks up each field's view by id
 * with a type check, assigns it to the target, and wraps the five buttons in debouncing listeners
 * that call onViewClicked. unbind reverses all of it, clearing the target's fields and the
 * listeners, and may run only once.
 */
package com.ixdazo.niu.module.mine.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.modellib.R;

public class MineManView_ViewBinding implements Unbinder {
  public MineManView target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  public View payView;

  public View vipView;

  public View incomeView;

  public View verifyRealView;

  public View taskView;

  @UiThread
  public MineManView_ViewBinding(MineManView target, View source) {
    this.target = target;

    // One local is reused for each button lookup before it is stored in its own field.
    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    target.tvEarningsTips = Utils.findRequiredViewAsType(source, R.id.tv_earnings_tips, "field 'tvEarningsTips'", TextView.class);
    target.rlEarningLabel = Utils.findRequiredViewAsType(source, R.id.rl_earning_label, "field 'rlEarningLabel'", RelativeLayout.class);
    target.tvEarningLabel = Utils.findRequiredViewAsType(source, R.id.tv_earning_label, "field 'tvEarningLabel'", TextView.class);
    target.tvTaskTips = Utils.findRequiredViewAsType(source, R.id.tv_task_tips, "field 'tvTaskTips'", TextView.class);
    target.tv_real_tips = Utils.findRequiredViewAsType(source, R.id.tv_real_tips, "field 'tv_real_tips'", TextView.class);
    target.tv_real_status = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tv_real_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    payView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip, "method 'onViewClicked'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_income, "method 'onViewClicked'");
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_real, "method 'onViewClicked'");
    verifyRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task, "method 'onViewClicked'");
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineManView target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call hits the guard above.
    this.target = null;

    target.tvCoinNum = null;
    target.tvVipTips = null;
    target.tvEarningsTips = null;
    target.rlEarningLabel = null;
    target.tvEarningLabel = null;
    target.tvTaskTips = null;
    target.tv_real_tips = null;
    target.tv_real_status = null;

    // Removing the listeners stops the buttons from holding this binding and, through it, the
    // target.
    payView.setOnClickListener(null);
    payView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    verifyRealView.setOnClickListener(null);
    verifyRealView = null;
    taskView.setOnClickListener(null);
    taskView = null;
  }
}
