/*
 * Butter Knife view binding for SetPasswordActivity. It fills the four input fields and the
 * send-code text view from the root view. It routes clicks on both the send-code view and the
 * commit button to commit, which tells them apart by view id. unbind clears the fields, detaches
 * both listeners, and throws if called twice.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  public SetPasswordActivity target;

  public View viewSendCode;

  public View viewCommit;

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd_new = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'et_pwd_new'", EditText.class);
    target.et_pwd_sure = Utils.findRequiredViewAsType(source, R.id.et_pwd_sure, "field 'et_pwd_sure'", EditText.class);
    // The send-code view is both a bound field and a click source, so it is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'commit'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit(v);
      }
    });
    // The commit button is bound only for its click; no activity field receives it, and viewCommit
    // exists just for detaching the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.et_pwd_new = null;
    target.et_pwd_sure = null;
    target.tv_send_code = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    // Each saved view has its listener removed, so the views no longer hold a reference back to
    // the activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
