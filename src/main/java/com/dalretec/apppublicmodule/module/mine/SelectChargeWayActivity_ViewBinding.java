/*
 * Looks up the coin title, price text and pay-way list in the source view and stores them in
 * SelectChargeWayActivity's fields; unbind nulls them again. No click listeners are bound here.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalretec.apppublicmodule.R;

public class SelectChargeWayActivity_ViewBinding implements Unbinder {
  public SelectChargeWayActivity target;

  @UiThread
  public SelectChargeWayActivity_ViewBinding(SelectChargeWayActivity target, View source) {
    this.target = target;

    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rcyclvWay = Utils.findRequiredViewAsType(source, R.id.rcyclv_way, "field 'rcyclvWay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectChargeWayActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvMoney = null;
    target.rcyclvWay = null;
  }
}
