/*
 * Binds a TPLoginActivity to its layout. The agreement checkbox text and the agreement_ll view are
 * stored into the activity's fields. The checkbox, wxLoginView and jVerifyLoginView each get a
 * debounced listener that calls the activity's click method, which tells them apart by view id.
 * unbind clears those fields and listeners and throws if it is called again.
 */
package com.ixdazo.niu.module.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.modellib.R;

public class TPLoginActivity_ViewBinding implements Unbinder {
    public TPLoginActivity target;

    public View tvAgreementCheckView;
    public View wxLoginView;
    public View jVerifyLoginView;

    @UiThread
    public TPLoginActivity_ViewBinding(final TPLoginActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source, and the description names
        // the field and method in that exception.
        View view = Utils.findRequiredView(source, R.id.tvAgreementCheck, "field 'tvAgreementCheck' and method 'click'");
        target.tvAgreementCheck = Utils.castView(view, R.id.tvAgreementCheck, "field 'tvAgreementCheck'", TextView.class);
        tvAgreementCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.agreement_ll = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll'");
        // wxLoginView and jVerifyLoginView are not stored on the activity; they are kept here only
        // so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.wxLoginView, "method 'click'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jVerifyLoginView, "method 'click'");
        jVerifyLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TPLoginActivity target = this.target;
        // A second unbind throws instead of touching an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAgreementCheck = null;
        target.agreement_ll = null;

        // Detaching the listeners drops the anonymous classes, which capture the activity.
        tvAgreementCheckView.setOnClickListener(null);
        tvAgreementCheckView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        jVerifyLoginView.setOnClickListener(null);
        jVerifyLoginView = null;
    }
}
