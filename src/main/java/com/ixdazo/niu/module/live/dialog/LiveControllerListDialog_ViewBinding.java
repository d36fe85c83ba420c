/*
 * Binds LiveControllerListDialog's rv_list to a view looked up by id in the inflated layout.
 * unbind releases that reference and can run only once per binding.
 */
package com.ixdazo.niu.module.live.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class LiveControllerListDialog_ViewBinding implements Unbinder {
    public LiveControllerListDialog target;

    @UiThread
    public LiveControllerListDialog_ViewBinding(LiveControllerListDialog target2, View source) {
        this.target = target2;
        target2.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        LiveControllerListDialog target2 = this.target;
        if (target2 == null) {
            // target is nulled on the first unbind, so a second call lands here rather than
            // clearing a dialog it no longer holds.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.rv_list = null;
    }
}
