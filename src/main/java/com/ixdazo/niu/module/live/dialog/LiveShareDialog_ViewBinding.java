/*
 * Wires the share dialog's buttons to its click handler and undoes that wiring on unbind. The
 * constructor looks up each button in the inflated source view, keeps it in a field and gives it a
 * debounced listener. unbind later uses those same fields to detach the listeners. unbind may run
 * only once per binding.
 */
package com.ixdazo.niu.module.live.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

/**
 * Butter Knife binding for the dialog's four share buttons and its cancel button, all routed to
 * the dialog's single onClick, which must tell them apart by view id.
 */
public class LiveShareDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  public LiveShareDialog target;

  /**
   * Each view field is held only so unbind can detach that button's listener.
   */
  public View view2131298929;

  public View view2131298930;

  public View view2131298926;

  public View view2131298927;

  public View view2131298728;

  @UiThread
  public LiveShareDialog_ViewBinding(final LiveShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout, so a missing button
    // fails at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.wechat_friend, "method 'onClick'");
    view2131298929 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted by the
    // previous debounced click has run on the main thread. This keeps a fast double tap from
    // sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'onClick'");
    view2131298930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onClick'");
    view2131298926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_friend, "method 'onClick'");
    view2131298927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131298728 = view;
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
    // Guards against double unbind. Clearing target first means later work never reaches the
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' reference to the dialog, so the views no
    // longer keep it alive.
    view2131298929.setOnClickListener(null);
    view2131298929 = null;
    view2131298930.setOnClickListener(null);
    view2131298930 = null;
    view2131298926.setOnClickListener(null);
    view2131298926 = null;
    view2131298927.setOnClickListener(null);
    view2131298927 = null;
    view2131298728.setOnClickListener(null);
    view2131298728 = null;
  }
}
