/*
 * Binds a FastAudioFloatWindow's fields to views in an inflated layout and routes taps on the
 * accept and refuse buttons to its click method. The constructor finds every required view and
 * unbind later clears those fields and both listeners. unbind can run only once per binding, and a
 * second call throws.
 */
package com.ixdazo.niu.module.rentania;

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

public class FastAudioFloatWindow_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value marks the bindings as already cleared.
   */
  public FastAudioFloatWindow target;

  /**
   * Kept apart from target.btn_accept so unbind can still detach the listener after the target's
   * fields are nulled.
   */
  public View acceptView;

  public View refuseView;

  @UiThread
  public FastAudioFloatWindow_ViewBinding(FastAudioFloatWindow target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btn_accept' and method 'click'");
    target.btn_accept = Utils.castView(view, R.id.btn_accept, "field 'btn_accept'", Button.class);
    acceptView = view;
    // A debouncing listener drops rapid repeated taps; both buttons forward to the same
    // target.click, passing the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'click'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // tv_tips is looked up through a different R class than the other ids in this binding.
    target.tv_tips = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastAudioFloatWindow target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_nick = null;
    target.btn_accept = null;
    target.btn_refuse = null;
    target.tv_tips = null;
    target.tv_count_down = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
