/*
 * Fills FeedbackActivity's two EditText fields from the layout under source, failing if either ID
 * is missing. unbind nulls both fields and throws if it is called a second time.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'editTextDescription'", EditText.class);
        target.editTextContact = Utils.findRequiredViewAsType(source, R.id.editText_contact, "field 'editTextContact'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a second unbind hits the null check above.
        this.target = null;

        target.editTextDescription = null;
        target.editTextContact = null;
    }
}
