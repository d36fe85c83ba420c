/*
 * Binds the dialog's input fields and tips text from a source view onto the target dialog, and
 * routes clicks on three views to the dialog's single onClick(View). unbind reverses both steps
 * and works only once; a second call throws IllegalStateException. The three View fields exist so
 * that unbind can detach the click listeners.
 */
package com.netease.nim.uikit.business.session.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SendRedPacketDialog_ViewBinding implements Unbinder {
    public SendRedPacketDialog target;

    public View viewContentLayout;

    public View viewBtnSend;

    public View viewRedLayout;

    @UiThread
    public SendRedPacketDialog_ViewBinding(SendRedPacketDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // class, so a layout lacking any of these ids fails here rather than later with a null
        // field.
        target.et_gold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'et_gold'", EditText.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_point_tips = Utils.findRequiredViewAsType(source, R.id.tv_point_tips, "field 'tv_point_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout' and method 'onClick'");
        target.content_layout = view;
        viewContentLayout = view;
        // All three listeners forward to the same target.onClick, so the dialog has to tell the
        // clicks apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // btn_send and red_layout are bound only for clicks and are not stored on the target; the
        // reference kept here lets unbind remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.red_layout, "method 'onClick'");
        viewRedLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SendRedPacketDialog target = this.target;
        // Reading and clearing target first makes unbind one-shot and lets the anonymous
        // listeners' captured dialog be dropped below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_gold = null;
        target.et_num = null;
        target.et_remark = null;
        target.tv_point_tips = null;
        target.content_layout = null;

        // Removing the listeners stops the views from holding the dialog after unbind.
        viewContentLayout.setOnClickListener(null);
        viewContentLayout = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
        viewRedLayout.setOnClickListener(null);
        viewRedLayout = null;
    }
}
