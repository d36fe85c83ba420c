package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binder for AgreementTipsDialog: the constructor fills the dialog's text field and
 * attaches debounced click listeners to two button views, both forwarding to the dialog's onClick,
 * and unbind undoes all of this. The button views are kept in fields so their listeners can be
 * removed later.
 */
public class AgreementTipsDialog_ViewBinding implements Unbinder {
    public AgreementTipsDialog target;
    public View closeView;
    public View agreeView;

    @UiThread
    public AgreementTipsDialog_ViewBinding(AgreementTipsDialog target, View source) {
        this.target = target;

        // The required lookups throw if the id is missing from source or has the wrong type,
        // naming the field or method in the message.
        target.tv_clause_content = Utils.findRequiredViewAsType(source, 2131298734, "field 'tv_clause_content'", TextView.class);
        View view = Utils.findRequiredView(source, 2131298764, "method 'onClick'");
        this.closeView = view;
        // The debouncing listener drops further clicks that arrive right after one is handled, so
        // a quick double tap doesn't run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298706, "method 'onClick'");
        this.agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        AgreementTipsDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_clause_content = null;

        // Removing the listeners stops late clicks from reaching a dialog whose bindings are gone.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.agreeView.setOnClickListener(null);
        this.agreeView = null;
    }
}
