/*
 * Connects a RecentContactsFragment to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the fragment's fields, and wires the open and close notification views
 * to the fragment's onClick. unbind undoes this and may run only once per binding.
 */
package com.netease.nim.uikit.business.recent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RecentContactsFragment_ViewBinding implements Unbinder {
  public RecentContactsFragment target;

  /**
   * Held so unbind can remove the click listener that was set on it.
   */
  public View viewOpenNotify;

  public View viewCloseNotify;

  @UiThread
  public RecentContactsFragment_ViewBinding(final RecentContactsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id and uses the quoted description in its
    // message, so a layout missing any of these views fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyBg = Utils.findRequiredView(source, R.id.emptyBg, "field 'emptyBg'");
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.message_list_empty_hint, "field 'emptyHint'", TextView.class);
    target.notify_title_tv = Utils.findRequiredViewAsType(source, R.id.notify_title_tv, "field 'notify_title_tv'", TextView.class);
    target.notify_tip_tv = Utils.findRequiredViewAsType(source, R.id.notify_tip_tv, "field 'notify_tip_tv'", TextView.class);
    target.notify_ll = Utils.findRequiredView(source, R.id.notify_ll, "field 'notify_ll'");
    view = Utils.findRequiredView(source, R.id.open_notify_tv, "method 'onClick'");
    viewOpenNotify = view;
    // The debouncing listener ignores clicks that follow immediately after one, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_notify_iv, "method 'onClick'");
    viewCloseNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentContactsFragment target = this.target;
    // A second call finds target already null and throws, which keeps unbind from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyBg = null;
    target.emptyHint = null;
    target.notify_title_tv = null;
    target.notify_tip_tv = null;
    target.notify_ll = null;

    // Clearing the listeners drops their references to the fragment, so these views no longer keep
    // it reachable.
    viewOpenNotify.setOnClickListener(null);
    viewOpenNotify = null;
    viewCloseNotify.setOnClickListener(null);
    viewCloseNotify = null;
  }
}
