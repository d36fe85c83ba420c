package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binder that assigns the dialog's open button when constructed and clears it on
 * unbind.
 */
public class FastPermissionDialog_ViewBinding implements Unbinder {
    public FastPermissionDialog target;

    @UiThread
    public FastPermissionDialog_ViewBinding(FastPermissionDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view isn't a Button.
        target.btn_open = Utils.findRequiredViewAsType(source, 2131296521, "field 'btn_open'", Button.class);
    }

    @CallSuper
    public void unbind() {
        FastPermissionDialog target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_open = null;
    }
}
