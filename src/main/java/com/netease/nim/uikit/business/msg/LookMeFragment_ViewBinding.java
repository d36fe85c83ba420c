package com.netease.nim.uikit.business.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * Binds LookMeFragment's recycler view; unbind clears it again.
 */
public class LookMeFragment_ViewBinding implements Unbinder {
    public LookMeFragment target;

    @UiThread
    public LookMeFragment_ViewBinding(final LookMeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookMeFragment target = this.target;
        if (target == null) {
            // The target is cleared on the first unbind, so a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
