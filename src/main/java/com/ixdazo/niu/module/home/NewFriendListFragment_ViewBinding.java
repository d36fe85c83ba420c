/*
 * Connects the fragment's three view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id and checks its type, failing if a view is missing or of the
 * wrong class. unbind nulls the fields and can succeed only once.
 */
package com.ixdazo.niu.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixdazo.niu.module.home.floatad.FloatAdView;
import com.netease.nim.demo.R;

public class NewFriendListFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null state is how a second unbind is detected.
     */
    private NewFriendListFragment target;

    @UiThread
    public NewFriendListFragment_ViewBinding(NewFriendListFragment target, View source) {
        this.target = target;

        target.mFriendRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mFriendRecycleView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.floatAdView = Utils.findRequiredViewAsType(source, R.id.update_note_float, "field 'floatAdView'", FloatAdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewFriendListFragment target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFriendRecycleView = null;
        target.mRefreshLayout = null;
        target.floatAdView = null;
    }
}
