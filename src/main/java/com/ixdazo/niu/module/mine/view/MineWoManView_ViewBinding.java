/*
 * Connects a MineWoManView to the views under a source view. The constructor finds eight views and
 * stores them in the target's fields, then finds five clickable views and sends their clicks
 * through debouncing listeners to target.onViewClicked. Each clickable view is kept in a field of
 * this object so that unbind can later remove its listener. unbind may run once; after it, the
 * target's view fields are null and this object holds no views.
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

import com.ixdazo.niu.R;

/**
 * The binding keeps its target until unbind, and a null target marks the binding as cleared.
 */
public class MineWoManView_ViewBinding implements Unbinder {
  public MineWoManView target;

  public View view2131296488;

  public View view2131296483;

  public View view2131296518;

  public View view2131296527;

  public View view2131296541;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id throws instead of leaving
   * a field null.
   */
  @UiThread
  public MineWoManView_ViewBinding(MineWoManView target, View source) {
    this.target = target;

    // A typed lookup also casts the view. A view of another class fails with the quoted field name
    // in the message.
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    target.tvEarningsTips = Utils.findRequiredViewAsType(source, R.id.tv_earnings_tips, "field 'tvEarningsTips'", TextView.class);
    target.rlEarningLabel = Utils.findRequiredViewAsType(source, R.id.rl_earning_label, "field 'rlEarningLabel'", RelativeLayout.class);
    target.tvEarningLabel = Utils.findRequiredViewAsType(source, R.id.tv_earning_label, "field 'tvEarningLabel'", TextView.class);
    target.tvTaskTips = Utils.findRequiredViewAsType(source, R.id.tv_task_tips, "field 'tvTaskTips'", TextView.class);
    target.tv_real_tips = Utils.findRequiredViewAsType(source, R.id.tv_real_tips, "field 'tv_real_tips'", TextView.class);
    target.tv_real_status = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tv_real_status'", TextView.class);
    (view2131296488 = Utils.findRequiredView(source, R.id.cl_recharge, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    (view2131296483 = Utils.findRequiredView(source, R.id.cl_family, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    (view2131296518 = Utils.findRequiredView(source, 2131296518, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    (view2131296527 = Utils.findRequiredView(source, 2131296527, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    (view2131296541 = Utils.findRequiredView(source, 2131296541, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work, so the cleared
    // state is set even if a later step fails.
    MineWoManView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree, so the target no longer
    // keeps those views alive.
    target.tvCoinNum = null;
    target.tvVipTips = null;
    target.tvEarningsTips = null;
    target.rlEarningLabel = null;
    target.tvEarningLabel = null;
    target.tvTaskTips = null;
    target.tv_real_tips = null;
    target.tv_real_status = null;

    // Each listener is removed before its field is nulled, so a removed view can no longer call
    // back into the target.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
