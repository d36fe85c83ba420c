/*
 * Connects ClubTextEditActivity to its layout. The constructor assigns the required et_content
 * EditText from the source view to the activity. unbind nulls the stored target and that field,
 * and a repeat call throws IllegalStateException.
 */
package com.ixdazo.niu.module.club.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class ClubTextEditActivity_ViewBinding implements Unbinder {
    public ClubTextEditActivity target;

    @UiThread
    public ClubTextEditActivity_ViewBinding(ClubTextEditActivity target, View source) {
        this.target = target;

        // Fails if et_content is missing from the layout or is not an EditText.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubTextEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;
    }
}
