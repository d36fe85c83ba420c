/*
 * Binds rv_recommend and connects the change-it view to the target's onClick through a debouncing
 * listener, then undoes both on unbind. The change-it view is kept in a field so unbind can remove
 * its listener; a second unbind throws.
 */
package com.ixdazo.niu.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeRecommendHeadView_ViewBinding implements Unbinder {
  public HomeRecommendHeadView target;

  public View changeItView;

  @UiThread
  public HomeRecommendHeadView_ViewBinding(final HomeRecommendHeadView target, View source) {
    this.target = target;

    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    // Required lookup: a missing tv_change_it fails here, and the message names onClick as the
    // binding that needed it.
    changeItView = Utils.findRequiredView(source, R.id.tv_change_it, "method 'onClick'");
    changeItView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The target is captured as final, so taps reach the same HomeRecommendHeadView this
        // binding was created for.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;

    // Removing the listener drops the reference the anonymous listener holds to the target.
    changeItView.setOnClickListener(null);
    changeItView = null;
  }
}
