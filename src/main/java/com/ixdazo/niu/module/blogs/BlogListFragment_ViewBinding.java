/*
 * Finds the fragment's list, refresh layout and post button in the inflated layout, assigns them
 * to its fields, and routes post-button clicks to onViewClicked. unbind reverses this: it clears
 * the fields and the click listener, and throws if the bindings are already cleared.
 */
package com.ixdazo.niu.module.blogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class BlogListFragment_ViewBinding implements Unbinder {
  public BlogListFragment target;

  public View btnSendView;

  @UiThread
  public BlogListFragment_ViewBinding(final BlogListFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout, using the quoted text in
    // the message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
    target.btn_send = Utils.castView(view, com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send, "field 'btn_send'", ImageView.class);
    // Kept so unbind can remove the click listener.
    btnSendView = view;
    // Debouncing drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can run once: the target is cleared first, so a second call hits the exception above.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlogListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.btn_send = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
