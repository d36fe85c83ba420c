/*
 * Connects CallRecordFragment to its layout. The constructor looks up each required view by id,
 * casts it into the fragment's fields, and gives the two tabs and the date row click listeners
 * that forward to the fragment's onClick. The clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after clearing the fragment's references.
 */
package com.netease.nim.uikit.business.msg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;

public class CallRecordFragment_ViewBinding implements Unbinder {
  public CallRecordFragment target;

  public View view7f0b0204;

  public View view7f0b0203;

  public View view7f0b00c9;

  @UiThread
  public CallRecordFragment_ViewBinding(final CallRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_call_tv, "field 'my_call_tv' and method 'onClick'");
    target.my_call_tv = Utils.castView(view, R.id.my_call_tv, "field 'my_call_tv'", TextView.class);
    view7f0b0204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_answer_tv, "field 'my_answer_tv' and method 'onClick'");
    target.my_answer_tv = Utils.castView(view, R.id.my_answer_tv, "field 'my_answer_tv'", TextView.class);
    view7f0b0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The date row has no field in the fragment, so only this object keeps it, for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.date_ll, "method 'onClick'");
    view7f0b00c9 = view;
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
    CallRecordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.my_call_tv = null;
    target.my_answer_tv = null;
    target.date_tv = null;
    target.recyclerView = null;

    // Listeners are removed from the stored views so they no longer forward clicks to the fragment
    // after unbinding.
    view7f0b0204.setOnClickListener(null);
    view7f0b0204 = null;
    view7f0b0203.setOnClickListener(null);
    view7f0b0203 = null;
    view7f0b00c9.setOnClickListener(null);
    view7f0b00c9 = null;
  }
}
