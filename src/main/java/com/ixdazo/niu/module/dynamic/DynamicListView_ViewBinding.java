/*
 * Binds DynamicListView's two @BindView fields. The constructor finds the refresh layout and the
 * recycler view by id, failing if either is absent or of another type, and unbind clears both
 * fields and drops the target, so a second unbind throws.
 */
package com.ixdazo.niu.module.dynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class DynamicListView_ViewBinding implements Unbinder {
  public DynamicListView target;

  @UiThread
  public DynamicListView_ViewBinding(DynamicListView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mFriendRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mFriendRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mFriendRecycleView = null;
  }
}
