/*
 * Binds a PreFastVideoView to its inflated layout in the ButterKnife style. The constructor looks
 * up each bound view by id and writes it into the target's public fields. It also attaches
 * debouncing listeners that send taps on the seven clickable views to target.click. Those
 * clickable views are kept here as well, so that unbind can detach their listeners after it has
 * nulled the target's fields. unbind may run only once per binding object.
 */
package com.ixdazo.niu.module.rentania;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdazo.niu.module.audio.WaveView;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class PreFastVideoView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that it has already run.
   */
  public PreFastVideoView target;

  /**
   * This field and the six view fields after it are kept only so that unbind can remove the
   * listeners attached in the constructor.
   */
  public View viewIvState;

  public View viewIvClose;

  public View viewBtnStart;

  public View viewTypeUnlimited;

  public View viewTypeDifferent;

  public View viewBtnOrdinary;

  public View viewBtnHigh;

  @UiThread
  public PreFastVideoView_ViewBinding(final PreFastVideoView target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field,
    // remembered, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_state, "field 'iv_state' and method 'click'");
    target.iv_state = Utils.castView(view, R.id.iv_state, "field 'iv_state'", ImageView.class);
    viewIvState = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap on a start button reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.v_wave = Utils.findRequiredViewAsType(source, R.id.v_wave, "field 'v_wave'", WaveView.class);
    view = Utils.findRequiredView(source, com.dalretec.modellib.R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, com.dalretec.modellib.R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.open.ad.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tvTipsTitle'", TextView.class);
    target.tvTipsDesc = Utils.findRequiredViewAsType(source, R.id.tv_tips_desc, "field 'tvTipsDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'click'");
    // btnStart and the other plain View fields need no cast, so the found view is assigned
    // directly.
    target.btnStart = view;
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ordinary, "field 'btn_ordinary' and method 'click'");
    target.btn_ordinary = view;
    viewBtnOrdinary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_high, "field 'btn_high' and method 'click'");
    target.btn_high = view;
    viewBtnHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_unlimited_ll, "field 'type_unlimited_ll' and method 'click'");
    target.type_unlimited_ll = view;
    viewTypeUnlimited = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_different_ll, "field 'type_different_ll' and method 'click'");
    target.type_different_ll = view;
    viewTypeDifferent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The bottom panels are typed as View, so the untyped lookup is enough.
    target.bottom_unlimited_ll = Utils.findRequiredView(source, R.id.bottom_unlimited_ll, "field 'bottom_unlimited_ll'");
    target.bottom_different_ll = Utils.findRequiredView(source, R.id.bottom_different_ll, "field 'bottom_different_ll'");
    target.type_unlimited_tv = Utils.findRequiredViewAsType(source, R.id.type_unlimited_tv, "field 'type_unlimited_tv'", TextView.class);
    target.type_different_tv = Utils.findRequiredViewAsType(source, R.id.type_different_tv, "field 'type_different_tv'", TextView.class);
    target.normal_tips_tv = Utils.findRequiredViewAsType(source, R.id.normal_tips_tv, "field 'normal_tips_tv'", TextView.class);
    target.normal_tv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normal_tv'", TextView.class);
    target.free_time_tv = Utils.findRequiredViewAsType(source, R.id.free_time_tv, "field 'free_time_tv'", TextView.class);
    // These ids are raw integers, and they must stay identical to the ones in PreFastVideoView's
    // BindView annotations or the lookup fails.
    target.ordinary_tips_tv = Utils.findRequiredViewAsType(source, 2131298127, "field 'ordinary_tips_tv'", TextView.class);
    target.ordinary_limit_tv = Utils.findRequiredViewAsType(source, 2131298125, "field 'ordinary_limit_tv'", TextView.class);
    target.ordinary_btn = Utils.findRequiredViewAsType(source, 2131298124, "field 'ordinary_btn'", TextView.class);
    target.ordinary_times_tv = Utils.findRequiredViewAsType(source, 2131298126, "field 'ordinary_times_tv'", TextView.class);
    target.high_limit_tv = Utils.findRequiredViewAsType(source, 2131296914, "field 'high_limit_tv'", TextView.class);
    target.high_btn = Utils.findRequiredViewAsType(source, 2131296913, "field 'high_btn'", TextView.class);
    target.high_times_tv = Utils.findRequiredViewAsType(source, 2131296915, "field 'high_times_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreFastVideoView target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that later calls see the binding as finished.
    this.target = null;

    // After this, any PreFastVideoView method that touches a bound field will hit null, so the
    // view must not be used once unbound.
    target.iv_head = null;
    target.iv_state = null;
    target.ll_state = null;
    target.v_wave = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvTipsTitle = null;
    target.tvTipsDesc = null;
    target.btnStart = null;
    target.btn_ordinary = null;
    target.btn_high = null;
    target.type_unlimited_ll = null;
    target.type_different_ll = null;
    target.bottom_unlimited_ll = null;
    target.bottom_different_ll = null;
    target.type_unlimited_tv = null;
    target.type_different_tv = null;
    target.normal_tips_tv = null;
    target.normal_tv = null;
    target.free_time_tv = null;
    target.ordinary_tips_tv = null;
    target.ordinary_limit_tv = null;
    target.ordinary_btn = null;
    target.ordinary_times_tv = null;
    target.high_limit_tv = null;
    target.high_btn = null;
    target.high_times_tv = null;

    // Listeners are removed through the views stored here, because the target's fields were
    // already set to null above.
    viewIvState.setOnClickListener(null);
    viewIvState = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewBtnOrdinary.setOnClickListener(null);
    viewBtnOrdinary = null;
    viewBtnHigh.setOnClickListener(null);
    viewBtnHigh = null;
    viewTypeUnlimited.setOnClickListener(null);
    viewTypeUnlimited = null;
    viewTypeDifferent.setOnClickListener(null);
    viewTypeDifferent = null;
  }
}
