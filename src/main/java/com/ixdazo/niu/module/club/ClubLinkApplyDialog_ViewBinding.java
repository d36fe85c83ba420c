/*
 * Assigns ClubLinkApplyDialog's rv_list from the inflated view, failing if that view is missing or
 * is not a RecyclerView, and unbind clears it again. unbind can run once; a second call throws
 * IllegalStateException.
 */
package com.ixdazo.niu.module.club;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class ClubLinkApplyDialog_ViewBinding implements Unbinder {
  public ClubLinkApplyDialog target;

  @UiThread
  public ClubLinkApplyDialog_ViewBinding(ClubLinkApplyDialog target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubLinkApplyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field so the once-only check above rejects any repeat.
    this.target = null;

    target.rv_list = null;
  }
}
