/*
 * Fills FriendBlogView's rvDynamic from the inflated source view, throwing if rv_dynamic is
 * missing or has another type. unbind nulls that field and the target. A second unbind throws
 * IllegalStateException.
 */
package com.ixdazo.niu.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class FriendBlogView_ViewBinding implements Unbinder {
  public FriendBlogView target;

  @UiThread
  public FriendBlogView_ViewBinding(FriendBlogView target, View source) {
    this.target = target;

    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendBlogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDynamic = null;
  }
}
