/*
 * Binds the report screen's list, text field and submit button to ReportActivity fields by finding
 * each one in the given root, and clears them again in unbind.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * Only the activity is held here: no click handlers are bound, because ReportActivity sets up
     * its submit button itself in initView.
     */
    public ReportActivity activity;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity reportActivity, View view) {
        this.activity = reportActivity;
        // Each lookup throws if the view is missing or has another type, and the message names the
        // field.
        reportActivity.report_content_list = Utils.findRequiredViewAsType(view, 2131298281, "field 'report_content_list'", RecyclerView.class);
        reportActivity.et_content = Utils.findRequiredViewAsType(view, 2131296797, "field 'et_content'", EditText.class);
        reportActivity.report_commit_btn = Utils.findRequiredViewAsType(view, 2131298280, "field 'report_commit_btn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity reportActivity = this.activity;
        // A second unbind throws, because the first one already cleared the activity reference.
        if (reportActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        reportActivity.report_content_list = null;
        reportActivity.et_content = null;
        reportActivity.report_commit_btn = null;
    }
}
