/*
 * Connects BeautySetActivity's largeSizePreview to the LinearLayout in the source layout and
 * clears the field in unbind. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixdazo.niu.R;

public class BeautySetActivity_ViewBinding implements Unbinder {
    public BeautySetActivity target;

    @UiThread
    public BeautySetActivity_ViewBinding(BeautySetActivity target, View source) {
        this.target = target;

        // Fails if the id is missing from the layout or the view is not a LinearLayout.
        target.largeSizePreview = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeautySetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.largeSizePreview = null;
    }
}
