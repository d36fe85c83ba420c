/*
 * Binds DynamicDetailActivity's views from its layout. The constructor looks up each required view
 * by id, checks its type and assigns it to the matching field, and it sends clicks on the back and
 * report views to target.onClick through debouncing listeners. The two clickable views are kept in
 * fields so that unbind can remove their listeners after it clears every bound field on the
 * target. The ids come from three separate R classes, so each lookup needs that id in the layout.
 */
package com.ixdazo.niu.module.dynamic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.dalretec.modellib.R;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  public DynamicDetailActivity target;

  /**
   * Kept only so unbind can detach the back view's click listener.
   */
  public View viewTitleBack;

  /**
   * Kept only so unbind can detach the report view's click listener.
   */
  public View viewReport;

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message, and
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tv_title_back' and method 'onClick'");
    target.tv_title_back = Utils.castView(view, R.id.tv_title_back, "field 'tv_title_back'", TextView.class);
    viewTitleBack = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.tv_report, "field 'tv_report' and method 'onClick'");
    target.tv_report = Utils.castView(view, com.netease.nim.demo.R.id.tv_report, "field 'tv_report'", TextView.class);
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.recycler_view, "field 'recyclerView'", VerticalRecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.rl_gift_parent, "field 'parent'", RelativeLayout.class);
    target.iv_praise_anim = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.iv_praise_anim, "field 'iv_praise_anim'", RelativeLayout.class);
    target.globalAnimView = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_back = null;
    target.tv_title_name = null;
    target.tv_report = null;
    target.recyclerView = null;
    target.parent = null;
    target.iv_praise_anim = null;
    target.globalAnimView = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbind.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
