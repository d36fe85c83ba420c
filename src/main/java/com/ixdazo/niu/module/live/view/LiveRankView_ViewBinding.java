/*
 * Binds the rank view's RecyclerView field from the inflated layout. The lookup throws if the view
 * is missing or not a RecyclerView.
 */
package com.ixdazo.niu.module.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class LiveRankView_ViewBinding implements Unbinder {
  public LiveRankView target;

  @UiThread
  public LiveRankView_ViewBinding(LiveRankView target, View source) {
    this.target = target;

    target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled after target is cleared. A second call throws.
    LiveRankView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_rank = null;
  }
}
