/*
 * Binds the three views that UserBlogActivity needs from its layout; findRequiredViewAsType fails
 * at once if one is missing or has another type. unbind clears those fields and drops the activity
 * reference.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class UserBlogActivity_ViewBinding implements Unbinder {
  public UserBlogActivity activity;

  @UiThread
  public UserBlogActivity_ViewBinding(UserBlogActivity activity, View source) {
    this.activity = activity;
    activity.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    activity.btn_video_loog = Utils.findRequiredViewAsType(source, R.id.btn_video_loog, "field 'btn_video_loog'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBlogActivity activity = this.activity;
    // A null activity reference marks an earlier unbind, so a second call throws instead of
    // clearing the fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.rvDynamic = null;
    activity.refreshLayout = null;
    activity.btn_video_loog = null;
  }
}
