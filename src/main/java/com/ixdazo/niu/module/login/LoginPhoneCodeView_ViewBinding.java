/*
 * Connects LoginPhoneCodeView to its layout. The constructor looks up each required view under
 * source and stores it in the target's fields. Clicks on five views go to the target's single
 * onClick(View), which tells them apart by view id. The clickable views are also kept here so that
 * unbind can detach their listeners after it clears the target's fields. Construction is marked
 * for the UI thread, and unbind may run only once per instance.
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

public class LoginPhoneCodeView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how a second unbind call
     * is detected.
     */
    public LoginPhoneCodeView target;

    public View viewClickRegister;

    public View viewGetCode;

    public View viewResetPwd;

    public View viewChangeLogin;

    public View viewLogin;

    @UiThread
    public LoginPhoneCodeView_ViewBinding(final LoginPhoneCodeView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the exception names the
        // field and method in this description, so a layout lacking any of these views cannot be
        // bound.
        view = Utils.findRequiredView(source, R.id.tv_click_register, "field 'mTvClickRegister' and method 'onClick'");
        target.mTvClickRegister = Utils.castView(view, R.id.tv_click_register, "field 'mTvClickRegister'", TextView.class);
        viewClickRegister = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onClick'");
        target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
        viewResetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tvChangeLogin' and method 'onClick'");
        target.tvChangeLogin = Utils.castView(view, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
        viewChangeLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType also checks the view's class, so a layout with a different widget
        // type under this id fails here rather than at first use.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        target.ccc = Utils.findRequiredViewAsType(source, R.id.ccc, "field 'ccc'", CheckBox.class);
        // done_tv only takes clicks and has no field on the target, so viewLogin is the only place
        // it is held, and only so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.done_tv, "method 'onClick'");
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
        LoginPhoneCodeView target = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvClickRegister = null;
        target.tvGetCode = null;
        target.tvResetPwd = null;
        target.tvChangeLogin = null;
        target.mEtPhone = null;
        target.etVerify = null;
        target.ccc = null;

        // Removing the listeners stops the released target from staying reachable through the
        // click callbacks that were set up in the constructor.
        viewClickRegister.setOnClickListener(null);
        viewClickRegister = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewResetPwd.setOnClickListener(null);
        viewResetPwd = null;
        viewChangeLogin.setOnClickListener(null);
        viewChangeLogin = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
