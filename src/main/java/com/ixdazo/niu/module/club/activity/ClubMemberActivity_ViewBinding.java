/*
 * Connects ClubMemberActivity to its layout. The constructor looks up the four required views, two
 * TextViews and two RecyclerViews, in the source view and assigns each to the matching activity
 * field. unbind nulls the stored target first and then those four fields, so calling it twice
 * throws IllegalStateException.
 */
package com.ixdazo.niu.module.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class ClubMemberActivity_ViewBinding implements Unbinder {
    public ClubMemberActivity target;

    @UiThread
    public ClubMemberActivity_ViewBinding(ClubMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, so
        // the layout must contain all four views with these types.
        target.tv_active = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tv_active'", TextView.class);
        target.rv_active = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rv_active'", RecyclerView.class);
        target.tv_list = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tv_list'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubMemberActivity target = this.target;
        // The first unbind sets target to null, so a repeat call fails here instead of touching a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_active = null;
        target.rv_active = null;
        target.tv_list = null;
        target.rv_list = null;
    }
}
