/*
 * Butter Knife view binding for PhotoViewActivity: the constructor finds each required view in the
 * given root, casts it and stores it in the activity's public fields. The back view also gets a
 * debouncing click listener that calls onViewClicked. unbind clears those fields and the listener,
 * and it can run only once.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdazo.niu.module.dynamic.VerticalRecyclerView;
import com.dalretec.modellib.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  public PhotoViewActivity target;

  public View viewTitleBack;

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // for the error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tv_title_back' and method 'onViewClicked'");
    target.tv_title_back = Utils.castView(view, R.id.tv_title_back, "field 'tv_title_back'", TextView.class);
    // The view is kept so unbind can detach its click listener later.
    viewTitleBack = view;
    // A debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // This id is resolved through the app module's R class, unlike the others in this constructor.
    target.tv_report = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_report, "field 'tv_report'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VerticalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_back = null;
    target.tv_title_name = null;
    target.tv_report = null;
    target.recyclerView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
