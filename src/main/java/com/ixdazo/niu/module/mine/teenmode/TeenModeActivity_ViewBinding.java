/*
 * Wires TeenModeActivity's two views into its fields on construction and clears them on unbind.
 * findRequiredViewAsType resolves each id inside the source view, and the quoted field name
 * appears in its error when a view is missing or of the wrong type.
 */
package com.ixdazo.niu.module.mine.teenmode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.qq.e.R;

public class TeenModeActivity_ViewBinding implements Unbinder {
    public TeenModeActivity target;

    @UiThread
    public TeenModeActivity_ViewBinding(TeenModeActivity target, View source) {
        this.target = target;

        target.btn_open = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btn_open'", TextView.class);
        target.teed_mode_text = Utils.findRequiredViewAsType(source, R.id.teed_mode_text, "field 'teed_mode_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeenModeActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared to null by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_open = null;
        target.teed_mode_text = null;
    }
}
