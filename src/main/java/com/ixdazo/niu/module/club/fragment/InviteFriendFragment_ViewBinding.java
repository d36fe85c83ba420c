/*
 * Binds the two @BindView fields of InviteFriendFragment. The constructor looks up tabLayout and
 * pager by id in the source view and assigns them to the target, and unbind clears both fields and
 * drops the target reference.
 */
package com.ixdazo.niu.module.club.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.demo.R;

public class InviteFriendFragment_ViewBinding implements Unbinder {
  public InviteFriendFragment target;

  @UiThread
  public InviteFriendFragment_ViewBinding(InviteFriendFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.pager = null;
  }
}
