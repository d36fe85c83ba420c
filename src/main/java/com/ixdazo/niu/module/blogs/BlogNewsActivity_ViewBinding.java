package com.ixdazo.niu.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

/**
 * Binds the two views on construction and clears them on unbind.
 */
public class BlogNewsActivity_ViewBinding implements Unbinder {
    public BlogNewsActivity target;

    @UiThread
    public BlogNewsActivity_ViewBinding(BlogNewsActivity target, View source) {
        this.target = target;
        // Throws if the layout lacks this id or the view has another type.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    public void unbind() {
        BlogNewsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind finds null.
        this.target = null;
        target.rv_list = null;
        target.refreshLayout = null;
    }
}
