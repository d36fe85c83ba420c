/*
 * Binds a FloatAdView's three ImageViews from a source view and sends clicks on the ad and close
 * views to its click method through debouncing listeners. unbind reverses the binding. The ad and
 * close views are looked up as required, while the background view is optional and may be left
 * null.
 */
package com.ixdazo.niu.module.home.floatad;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalretec.modellib.R;

/**
 * 首页浮动广告
 */
public class FloatAdView_ViewBinding implements Unbinder {
  public FloatAdView target;

  /**
   * Kept so unbind can detach its click listener.
   */
  public View adView;

  public View closeView;

  @UiThread
  public FloatAdView_ViewBinding(final FloatAdView owner, View source) {
    this.target = owner;

    View viewad;
    viewad = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'click'");
    owner.iv_ad = Utils.castView(viewad, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    adView = viewad;
    viewad.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View p0) {
            owner.click(p0);
          }
        });
    // Optional lookup, so iv_bg_ad is null when the layout has no such view.
    owner.iv_bg_ad = Utils.findOptionalViewAsType(source, R.id.iv_bg_ad, "field 'iv_bg_ad'", ImageView.class);
    View viewclose;
    viewclose = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
    owner.iv_close = Utils.castView(viewclose, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = viewclose;
    viewclose.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View p0) {
            owner.click(p0);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatAdView target = this.target;
    // Because target is cleared below, a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ad = null;
    target.iv_bg_ad = null;
    target.iv_close = null;

    adView.setOnClickListener(null);
    adView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
