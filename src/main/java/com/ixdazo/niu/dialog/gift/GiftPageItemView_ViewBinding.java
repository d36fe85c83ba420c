/*
 * Butter Knife binder that assigns the pager and indicator fields of GiftPageItemView from the
 * inflated layout and nulls them again on unbind. Both lookups are required, and a missing view
 * fails at bind time.
 */
package com.ixdazo.niu.dialog.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;
import com.viewpagerindicator.CirclePageIndicator;

public class GiftPageItemView_ViewBinding implements Unbinder {
  private GiftPageItemView target;

  @UiThread
  public GiftPageItemView_ViewBinding(GiftPageItemView target, View source) {
    this.target = target;

    // The field is typed as a plain ViewPager, so the layout view must be castable to it.
    target.pager_item = Utils.findRequiredViewAsType(source, R.id.pager_item, "field 'pager_item'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPageItemView target = this.target;
    // Only one unbind is allowed, and a repeated call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pager_item = null;
    target.indicator = null;
  }
}
