/*
 * Connects RedPacketDetailActivity to its layout: rv_list is looked up into the activity's field,
 * and taps on the back icon call the activity's back(). unbind releases both and throws if it is
 * called a second time.
 */
package com.ixdazo.niu.module.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class RedPacketDetailActivity_ViewBinding implements Unbinder {
    public RedPacketDetailActivity target;

    public View viewBack;

    @UiThread
    public RedPacketDetailActivity_ViewBinding(final RedPacketDetailActivity target, View source) {
        this.target = target;

        View view;
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // iv_back has no field on the activity; it is held in viewBack only so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketDetailActivity target = this.target;
        // A second unbind finds target already cleared and throws instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
