/*
 * Binds views of the gift shop layout into the GiftShopDialog fields and routes clicks on six
 * views to its onClick, each through a DebouncingOnClickListener. The constructor does all lookups
 * at once and fails on any missing required view. Views that got click listeners are also kept
 * here so unbind can detach them after clearing the dialog's fields.
 */
package com.ixdazo.niu.dialog.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.demo.R;

public class GiftShopDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  public GiftShopDialog target;

  /**
   * These click-target references exist only so unbind can remove their listeners.
   */
  public View balanceView;

  public View numView;

  public View receiverView;

  public View comboView;

  public View sendView;

  public View closeView;

  @UiThread
  public GiftShopDialog_ViewBinding(final GiftShopDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the source view, naming the field or
    // method in its message.
    view = Utils.findRequiredView(source, 2131298720, "field 'tv_balance' and method 'onClick'");
    target.tv_balance = Utils.castView(view, 2131298720, "field 'tv_balance'", TextView.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_send = Utils.findRequiredView(source, 2131297890, "field 'll_send'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, 2131298654, "field 'tl_tab'", SlidingTabLayout.class);
    target.iv_rec = Utils.findRequiredViewAsType(source, 2131297132, "field 'iv_rec'", ImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_nick, "field 'tv_nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_num, "field 'btn_num' and method 'onClick'");
    target.btn_num = Utils.castView(view, R.id.btn_num, "field 'btn_num'", TextView.class);
    numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297886, "field 'll_rec_user' and method 'onClick'");
    target.ll_rec_user = Utils.castView(view, 2131297886, "field 'll_rec_user'", LinearLayout.class);
    receiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_wrap = Utils.findRequiredViewAsType(source, 2131298351, "field 'rl_wrap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.netease.yunxin.nertc.nertcvideocall.R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = view;
    comboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_gift_select = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
    // The send and close views get click handlers but no field on the dialog.
    view = Utils.findRequiredView(source, com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299036, "method 'onClick'");
    closeView = view;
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
    GiftShopDialog target = this.target;
    // Fields are cleared first and the listeners detached afterwards, so clicks stop reaching the
    // dialog once it is unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.ll_send = null;
    target.pager = null;
    target.tl_tab = null;
    target.iv_rec = null;
    target.tv_nick = null;
    target.btn_num = null;
    target.ll_rec_user = null;
    target.rl_wrap = null;
    target.btn_combo = null;
    target.tv_time = null;
    target.iv_gift_select = null;

    balanceView.setOnClickListener(null);
    balanceView = null;
    numView.setOnClickListener(null);
    numView = null;
    receiverView.setOnClickListener(null);
    receiverView = null;
    comboView.setOnClickListener(null);
    comboView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
