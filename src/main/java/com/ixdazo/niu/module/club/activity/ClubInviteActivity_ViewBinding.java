/*
 * Binds `ClubInviteActivity`'s search field and routes three clickable views to its `OnClick`
 * through debouncing listeners. `unbind` clears the field and the listeners and can be called only
 * once.
 */
package com.ixdazo.niu.module.club.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class ClubInviteActivity_ViewBinding implements Unbinder {
    /**
     * Null after `unbind`; a repeat call throws.
     */
    public ClubInviteActivity target;

    /**
     * Kept so `unbind` can detach the click listeners, which capture `target`.
     */
    public View viewSearchInput;
    public View viewSearchButton;
    public View viewCancel;

    @UiThread
    public ClubInviteActivity_ViewBinding(ClubInviteActivity target, View source) {
        this.target = target;

        // The search field is both the `et_search` field and a click source.
        viewSearchInput = Utils.findRequiredView(source, 2131296812, "field 'et_search' and method 'OnClick'");
        target.et_search = Utils.castView(viewSearchInput, 2131296812, "field 'et_search'", EditText.class);
        viewSearchInput.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // These two ids are bound only to the method, not to any field.
        viewSearchButton = Utils.findRequiredView(source, 2131298710, "method 'OnClick'");
        viewSearchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewCancel = Utils.findRequiredView(source, 2131298921, "method 'OnClick'");
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubInviteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;

        // Listeners are removed before dropping the references so the views stop pointing at the
        // activity.
        viewSearchInput.setOnClickListener(null);
        viewSearchInput = null;
        viewSearchButton.setOnClickListener(null);
        viewSearchButton = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
