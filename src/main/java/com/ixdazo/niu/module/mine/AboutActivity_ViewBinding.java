/*
 * Connects AboutActivity's version and update TextViews to views in the source layout. Clicks on
 * the update view go to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing both fields and removing the listener. The target is held only until unbind, and a
 * second unbind throws IllegalStateException.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixdazo.niu.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    /**
     * Keeps a reference to the update view so unbind can remove its click listener later.
     */
    public View view2131298973;

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // The same view serves as both the tvUpdate field and the click source. findRequiredView
        // fails if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        view2131298973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // Clearing target right after this check makes any repeated unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvUpdate = null;

        view2131298973.setOnClickListener(null);
        view2131298973 = null;
    }
}
