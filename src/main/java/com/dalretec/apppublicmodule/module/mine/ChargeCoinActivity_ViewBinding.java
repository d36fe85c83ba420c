/*
 * Connects ChargeCoinActivity to its layout: it finds each required view in the source tree,
 * stores it in the activity's public fields and wires clicks. Five views route to the activity's
 * click(View) method, and the root view routes to onClick(). unbind reverses this: it nulls the
 * fields and removes every listener, and it may run only once.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalretec.apppublicmodule.R;

public class ChargeCoinActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  public ChargeCoinActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  public View viewAccountDetail;

  public View viewVip;

  public View viewToVip;

  public View viewBack;

  public View viewCoupon;

  public View viewSource;

  @UiThread
  public ChargeCoinActivity_ViewBinding(final ChargeCoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvRestMoney = Utils.findRequiredViewAsType(source, R.id.tv_rest_money, "field 'tvRestMoney'", TextView.class);
    target.rcyclvProduct = Utils.findRequiredViewAsType(source, R.id.rcyclv_product, "field 'rcyclvProduct'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_account_detail, "field 'tv_account_detail' and method 'click'");
    target.tv_account_detail = Utils.castView(view, R.id.tv_account_detail, "field 'tv_account_detail'", TextView.class);
    viewAccountDetail = view;
    // A debouncing listener lets repeated rapid taps fire once before forwarding the view to
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'click'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_vip, "field 'tvToVip' and method 'click'");
    target.tvToVip = Utils.castView(view, R.id.tv_to_vip, "field 'tvToVip'", TextView.class);
    viewToVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.iv_charge_action = Utils.findRequiredViewAsType(source, R.id.iv_charge_action, "field 'iv_charge_action'", ImageView.class);
    // The back and coupon views bind only a click method, with no activity field, so they exist
    // only here.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_coupon, "method 'click'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The root view is bound too, so taps on empty areas reach onClick.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeCoinActivity target = this.target;
    // A second unbind fails fast instead of dereferencing the listener views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listener views below are still held locally.
    target.tvRestMoney = null;
    target.rcyclvProduct = null;
    target.tv_account_detail = null;
    target.ivHead = null;
    target.tvNick = null;
    target.ivVip = null;
    target.tvToVip = null;
    target.tvCouponDesc = null;
    target.iv_charge_action = null;

    // Each listener is removed so the views no longer reference this activity.
    viewAccountDetail.setOnClickListener(null);
    viewAccountDetail = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewToVip.setOnClickListener(null);
    viewToVip = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
