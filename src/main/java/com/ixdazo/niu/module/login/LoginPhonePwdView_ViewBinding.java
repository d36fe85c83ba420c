/*
 * Connects LoginPhonePwdView to its layout. Required views are looked up under source and written
 * into the target's @BindView fields. Five clickable views forward their clicks to the target's
 * onClick(View), which dispatches on the view id. tv_reset_pwd and login only take clicks, so they
 * are held here but not as fields on the target. unbind clears the target's fields and the
 * listeners, and it may run only once.
 */
package com.ixdazo.niu.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class LoginPhonePwdView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to refuse a second call.
     */
    public LoginPhonePwdView target;

    public View viewClickRegister;

    public View viewChangeLogin;

    public View viewAgreement;

    public View viewResetPwd;

    public View viewLogin;

    @UiThread
    public LoginPhonePwdView_ViewBinding(final LoginPhonePwdView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that quotes this description if the id is missing
        // under source, so each listed view must exist in the layout.
        view = Utils.findRequiredView(source, R.id.tv_click_register, "field 'mTvClickRegister' and method 'onClick'");
        target.mTvClickRegister = Utils.castView(view, R.id.tv_click_register, "field 'mTvClickRegister'", TextView.class);
        viewClickRegister = view;
        // The debouncing listener drops a click that closely follows another one before it reaches
        // onClick, which also runs its own ClickGuard check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType also checks the widget class, so an EditText id bound to another
        // widget type fails at bind time.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tvChangeLogin' and method 'onClick'");
        target.tvChangeLogin = Utils.castView(view, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
        viewChangeLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ccc = Utils.findRequiredViewAsType(source, R.id.ccc, "field 'ccc'", CheckBox.class);
        target.tvAgreementCheck = Utils.findRequiredViewAsType(source, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);
        // agreement_ll is stored as a plain View, so no cast is needed, and its clicks go to the
        // same onClick as the rest.
        view = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll' and method 'onClick'");
        target.agreement_ll = view;
        viewAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_reset_pwd and login have no target fields; the local fields below exist only so that
        // unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onClick'");
        viewResetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        viewLogin = view;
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
        LoginPhonePwdView target = this.target;
        // A second unbind sees target already null and throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvClickRegister = null;
        target.mEtPhone = null;
        target.etVerify = null;
        target.tvChangeLogin = null;
        target.ccc = null;
        target.tvAgreementCheck = null;
        target.agreement_ll = null;

        // Detaching the listeners stops the released target from being reached through click
        // callbacks.
        viewClickRegister.setOnClickListener(null);
        viewClickRegister = null;
        viewChangeLogin.setOnClickListener(null);
        viewChangeLogin = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
        viewResetPwd.setOnClickListener(null);
        viewResetPwd = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
