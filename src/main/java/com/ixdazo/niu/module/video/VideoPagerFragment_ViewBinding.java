/*
 * Looks up five views in a fragment's layout by resource ID and stores them in that fragment's
 * fields, then clears those fields again on unbind. The constructor fills every field at once from
 * the given root view and throws if any of the views is missing. unbind may run only once, and
 * afterwards the target reference is null.
 */
package com.ixdazo.niu.module.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixdazo.niu.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class VideoPagerFragment_ViewBinding implements Unbinder {
  public VideoPagerFragment target;

  @UiThread
  public VideoPagerFragment_ViewBinding(VideoPagerFragment target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", VerticalViewPager.class);
    // empty_view and nomore_tv are looked up without a type check, so they are stored as plain
    // View.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.nomore_tv = Utils.findRequiredView(source, R.id.nomore_tv, "field 'nomore_tv'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.iv_mute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'iv_mute'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPagerFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.empty_view = null;
    target.nomore_tv = null;
    target.refreshLayout = null;
    target.iv_mute = null;
  }
}
