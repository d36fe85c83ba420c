/*
 * Binds the activity's views to its fields and routes its four clickable views to onViewClicked
 * through debouncing listeners. The constructor looks up each required view by id and fails if one
 * is absent or of the wrong type. unbind clears the activity's fields, detaches the listeners, and
 * can succeed only once.
 */
package com.ixdazo.niu.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private CompleteInfoActivity target;

  /**
   * The click views are kept here so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View startView;

  private View refreshNameView;

  private View birthClickView;

  private View submitView;

  @UiThread
  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.etInvite, "field 'etInvite'", EditText.class);
    target.nick_name_et = Utils.findRequiredViewAsType(source, R.id.nick_name_et, "field 'nick_name_et'", EditText.class);
    // btn_start is both a bound field and a click source, so it is looked up once, cast, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'onViewClicked'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", TextView.class);
    startView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, before
    // onViewClicked applies its own ClickGuard check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birth_tv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birth_tv'", TextView.class);
    // Views bound only for clicks have no field in the activity; the local view variable is reused
    // for each one.
    view = Utils.findRequiredView(source, R.id.imb_refresh_name, "method 'onViewClicked'");
    refreshNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_ll, "method 'onViewClicked'");
    birthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_tv, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // A second call throws here instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_male = null;
    target.rb_female = null;
    target.rg_gender = null;
    target.tv_3 = null;
    target.etInvite = null;
    target.nick_name_et = null;
    target.btn_start = null;
    target.birth_tv = null;

    // Removing the listeners drops their references to the activity.
    startView.setOnClickListener(null);
    startView = null;
    refreshNameView.setOnClickListener(null);
    refreshNameView = null;
    birthClickView.setOnClickListener(null);
    birthClickView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
