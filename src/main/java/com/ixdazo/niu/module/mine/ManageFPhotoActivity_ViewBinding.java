/*
 * Fills ManageFPhotoActivity's rv_manage_list from the layout under source, failing at once if
 * that ID is missing. unbind nulls the field and throws if bindings were already cleared.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class ManageFPhotoActivity_ViewBinding implements Unbinder {
    public ManageFPhotoActivity target;

    @UiThread
    public ManageFPhotoActivity_ViewBinding(ManageFPhotoActivity target, View source) {
        this.target = target;

        target.rv_manage_list = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'rv_manage_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageFPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first is what makes a second unbind throw.
        this.target = null;

        target.rv_manage_list = null;
    }
}
