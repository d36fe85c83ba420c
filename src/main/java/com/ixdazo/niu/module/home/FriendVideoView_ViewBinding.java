/*
 * ButterKnife binder that sets FriendVideoView's video_recycler_view from a root view, failing if
 * that view is missing or not a RecyclerView, and clears it on unbind; a second unbind throws
 * because target is already null.
 */
package com.ixdazo.niu.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class FriendVideoView_ViewBinding implements Unbinder {
  public FriendVideoView target;

  @UiThread
  public FriendVideoView_ViewBinding(FriendVideoView target, View source) {
    this.target = target;

    target.video_recycler_view = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'video_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_recycler_view = null;
  }
}
