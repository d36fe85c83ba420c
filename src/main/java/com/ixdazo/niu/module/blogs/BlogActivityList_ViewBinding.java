/*
 * Connects BlogActivityList's three view fields to views found by id in the given root, failing if
 * any view is missing or of the wrong type. unbind clears those fields and the target reference,
 * and a second unbind throws IllegalStateException.
 */
package com.ixdazo.niu.module.blogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class BlogActivityList_ViewBinding implements Unbinder {
  public BlogActivityList target;

  @UiThread
  public BlogActivityList_ViewBinding(BlogActivityList target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The send button's id comes from a different R class than the other two views.
    target.btn_send = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send, "field 'btn_send'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogActivityList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.btn_send = null;
  }
}
