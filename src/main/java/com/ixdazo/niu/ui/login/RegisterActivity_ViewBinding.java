/*
 * Looks up the required views in the source view and assigns them to the RegisterActivity fields.
 * It also sends clicks on the send-code view to onViewClicked through a debouncing listener.
 * unbind clears those fields and the listener; calling it a second time throws.
 */
package com.ixdazo.niu.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdazo.niu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public View sendCodeView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVertCode = Utils.findRequiredViewAsType(source, R.id.et_vert_code, "field 'etVertCode'", EditText.class);
    // The send-code view is found once as a plain View for the click wiring and then cast for the
    // field. The message names both, so a missing view reports both uses.
    View view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.findRequiredViewAsType(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    // Kept so that unbind can detach the click listener.
    sendCodeView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
    // thread, so a double tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvAgreementCheck = Utils.findRequiredViewAsType(source, R.id.tv_agreementCheck, "field 'tvAgreementCheck'", TextView.class);
    target.agreement_ll = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll'");
    target.ccc = Utils.findRequiredViewAsType(source, R.id.ccc, "field 'ccc'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind throws
    // IllegalStateException.
    this.target = null;

    target.etPhone = null;
    target.etVertCode = null;
    target.tvSendCode = null;
    target.etPassword = null;
    target.tvAgreementCheck = null;
    target.agreement_ll = null;
    target.ccc = null;

    // Removing the listener stops the view from calling back into the unbound activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
