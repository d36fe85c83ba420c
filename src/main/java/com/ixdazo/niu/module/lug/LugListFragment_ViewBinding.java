/*
 * Binds LugListFragment's list, refresh layout and two empty-state text views by id, and nulls
 * them again on unbind.
 */
package com.ixdazo.niu.module.lug;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class LugListFragment_ViewBinding implements Unbinder {
    public LugListFragment target;

    @UiThread
    public LugListFragment_ViewBinding(LugListFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view found there
        // has a different type.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tv_fail_tips = Utils.findRequiredViewAsType(source, R.id.tv_fail_tips, "field 'tv_fail_tips'", TextView.class);
        target.tv_fail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tv_fail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LugListFragment target = this.target;
        // A second unbind throws here. The target is dropped before the fields so this check
        // catches the repeat, then each bound view field is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.refreshLayout = null;
        target.tv_fail_tips = null;
        target.tv_fail = null;
    }
}
