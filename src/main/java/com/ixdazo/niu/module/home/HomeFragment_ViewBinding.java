/*
 * Connects HomeFragment's view fields to the views in its layout and sends clicks on eight of
 * those views to onViewClicked. The constructor looks up each required id in the source view and
 * casts it, throwing if an id is missing or has the wrong type. It keeps its own reference to each
 * clickable view so unbind can later remove the listeners. unbind clears every target field and
 * listener, and it can be called only once.
 */
package com.ixdazo.niu.module.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixdazo.niu.utils.FloatDaziView;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public HomeFragment target;

  /**
   * This and the following seven fields exist only so unbind can detach the click listeners from
   * the same views.
   */
  public View rlVideoSettingView;

  public View rlAlertSettingView;

  public View layoutVideoVerifyTipView;

  public View tvFailTipsView;

  public View btnSearchView;

  public View actionDragIvView;

  public View flAdView;

  public View tvShipinView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step; viewPager gets no click listener.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_video_setting, "field 'rl_video_setting' and method 'onViewClicked'");
    target.rl_video_setting = Utils.castView(view, R.id.rl_video_setting, "field 'rl_video_setting'", RelativeLayout.class);
    rlVideoSettingView = view;
    // The debouncing listener ignores rapid repeat clicks, so a burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alert_setting, "field 'rl_alert_setting' and method 'onViewClicked'");
    target.rl_alert_setting = Utils.castView(view, R.id.rl_alert_setting, "field 'rl_alert_setting'", RelativeLayout.class);
    rlAlertSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tabLayout, pop_msg_view and home_quick_lay are only assigned, with no click handler.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_video_verify_tip, "field 'layoutVideoVerifyTip' and method 'onViewClicked'");
    // No cast is needed because the field is declared as a plain View.
    target.layoutVideoVerifyTip = view;
    layoutVideoVerifyTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
    target.tv_fail_tips = view;
    tvFailTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", ImageButton.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_drag_iv, "field 'action_drag_iv' and method 'onViewClicked'");
    target.action_drag_iv = view;
    actionDragIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pop_msg_view = Utils.findRequiredViewAsType(source, R.id.pop_msg_view, "field 'pop_msg_view'", PopNewMsgView.class);
    view = Utils.findRequiredView(source, R.id.fl_ad, "field 'fl_ad' and method 'onViewClicked'");
    target.fl_ad = Utils.castView(view, R.id.fl_ad, "field 'fl_ad'", FloatDaziView.class);
    flAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipin, "field 'tv_shipin' and method 'onViewClicked'");
    target.tv_shipin = Utils.castView(view, R.id.tv_shipin, "field 'tv_shipin'", TextView.class);
    tvShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.home_quick_lay = Utils.findRequiredViewAsType(source, R.id.home_quick_lay, "field 'home_quick_lay'", HomeMenuHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the fragment object is still alive.
    target.viewPager = null;
    target.rl_video_setting = null;
    target.rl_alert_setting = null;
    target.tabLayout = null;
    target.layoutVideoVerifyTip = null;
    target.tv_fail_tips = null;
    target.btn_search = null;
    target.action_drag_iv = null;
    target.pop_msg_view = null;
    target.fl_ad = null;
    target.tv_shipin = null;
    target.home_quick_lay = null;

    // Each listener holds the binding's target, so removing them drops the views' path back to the
    // fragment.
    rlVideoSettingView.setOnClickListener(null);
    rlVideoSettingView = null;
    rlAlertSettingView.setOnClickListener(null);
    rlAlertSettingView = null;
    layoutVideoVerifyTipView.setOnClickListener(null);
    layoutVideoVerifyTipView = null;
    tvFailTipsView.setOnClickListener(null);
    tvFailTipsView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    actionDragIvView.setOnClickListener(null);
    actionDragIvView = null;
    flAdView.setOnClickListener(null);
    flAdView = null;
    tvShipinView.setOnClickListener(null);
    tvShipinView = null;
  }
}
