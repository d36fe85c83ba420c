/*
 * Binds a DeletePhotosActivity layout into the activity's fields and sends clicks on three text
 * views to the activity's onClick. The constructor looks up each view under source by ID, failing
 * at once if a required one is absent. It keeps the clickable views in its own fields so that
 * unbind can detach their listeners later. unbind may run only once: it nulls the activity's view
 * fields and the listeners, so the views stop holding references to the activity.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixdazo.niu.module.dynamic.VerticalRecyclerView;
import com.netease.nim.demo.R;

public class DeletePhotosActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which lets a second unbind detect the repeat and throw.
     */
    public DeletePhotosActivity target;

    /**
     * These three fields hold the clicked views only so that unbind can remove their listeners;
     * none of them is read anywhere else.
     */
    public View deleteNameView;
    public View deleteReportView;
    public View deleteView;

    @UiThread
    public DeletePhotosActivity_ViewBinding(final DeletePhotosActivity target, View source) {
        this.target = target;

        View view;
        target.rv_delete_list = Utils.findRequiredViewAsType(source, R.id.rv_delete_list, "field 'rv_delete_list'", VerticalRecyclerView.class);
        // The same view object is cast into the activity field and kept in deleteNameView, so the
        // field and the listener always refer to one view.
        view = Utils.findRequiredView(source, R.id.tv_delete_name, "field 'tv_delete_name' and method 'onClick'");
        target.tv_delete_name = Utils.castView(view, R.id.tv_delete_name, "field 'tv_delete_name'", TextView.class);
        deleteNameView = view;
        // All three listeners call the same target.onClick, so the activity must tell the views
        // apart by ID; debouncing turns a quick double tap into a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_report, "field 'tv_delete_report' and method 'onClick'");
        target.tv_delete_report = Utils.castView(view, R.id.tv_delete_report, "field 'tv_delete_report'", TextView.class);
        deleteReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_delete_cancel is only wired for clicks and has no target field, so unbind() clears just its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_delete_cancel, "method 'onClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeletePhotosActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before any view is touched, so a repeated call throws rather than clearing
        // again.
        this.target = null;

        target.rv_delete_list = null;
        target.tv_delete_name = null;
        target.tv_delete_report = null;

        // Detaching each listener matters because the anonymous listener captures target and would
        // otherwise keep the activity reachable through its view.
        deleteNameView.setOnClickListener(null);
        deleteNameView = null;
        deleteReportView.setOnClickListener(null);
        deleteReportView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
