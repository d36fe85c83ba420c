/*
 * Connects ClubMemberRemoveActivity to its layout. The constructor assigns the required list,
 * select-all and tips views to the activity's fields. It then attaches a debouncing click listener
 * to the select-all and delete views, and both listeners forward to the activity's click method,
 * which tells them apart by view id. The two clickable views are kept in tvAllView and deleteView,
 * so unbind can detach their listeners after clearing the target's fields.
 */
package com.ixdazo.niu.module.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class ClubMemberRemoveActivity_ViewBinding implements Unbinder {
    public ClubMemberRemoveActivity target;

    @UiThread
    public ClubMemberRemoveActivity_ViewBinding(final ClubMemberRemoveActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        View view;
        // tv_all is both a bound field and a click source, so it is looked up once and cast, and
        // then gets a listener.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'click'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        // Kept so unbind can remove the listener. The target's tv_all field is nulled separately.
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        // tv_delete has no field in the activity, so this stored reference is the only way unbind
        // can reach it.
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'click'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubMemberRemoveActivity target = this.target;
        // A second unbind fails here because the first has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.tv_all = null;
        target.tv_tips = null;

        // Detaching the listeners stops a late click from calling click on an activity whose view
        // fields are now null.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }

    public View tvAllView;

    public View deleteView;
}
