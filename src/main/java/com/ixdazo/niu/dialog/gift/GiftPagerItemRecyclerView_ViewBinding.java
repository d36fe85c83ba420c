/*
 * Butter Knife binder that fills GiftPagerItemRecyclerView's hint text view and grid list from the
 * inflated layout and nulls both on unbind. Each lookup is required, so a layout missing either
 * view fails as soon as the binder is constructed.
 */
package com.ixdazo.niu.dialog.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class GiftPagerItemRecyclerView_ViewBinding implements Unbinder {
  private GiftPagerItemRecyclerView target;

  @UiThread
  public GiftPagerItemRecyclerView_ViewBinding(GiftPagerItemRecyclerView target, View source) {
    this.target = target;

    // The hint view must be castable to TextView, and the list to RecyclerView.
    target.tv_gift_hint = Utils.findRequiredViewAsType(source, R.id.tv_gift_hint, "field 'tv_gift_hint'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPagerItemRecyclerView target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_gift_hint = null;
    target.rv_list = null;
  }
}
