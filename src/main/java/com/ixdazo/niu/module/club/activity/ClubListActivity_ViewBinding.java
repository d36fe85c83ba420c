/*
 * Connects ClubListActivity to its layout. The constructor looks up the required rv_club_list view
 * in the source view and assigns it to the activity's field. unbind clears that field and the
 * stored target, and a second unbind throws IllegalStateException.
 */
package com.ixdazo.niu.module.club.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class ClubListActivity_ViewBinding implements Unbinder {
    public ClubListActivity target;

    @UiThread
    public ClubListActivity_ViewBinding(ClubListActivity target, View source) {
        this.target = target;

        target.rv_club_list = Utils.findRequiredViewAsType(source, R.id.rv_club_list, "field 'rv_club_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubListActivity target = this.target;
        // Guards against unbinding twice: the first call nulls target, so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_club_list = null;
    }
}
