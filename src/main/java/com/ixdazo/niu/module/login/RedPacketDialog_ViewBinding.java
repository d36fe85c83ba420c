/*
 * Wires a RedPacketDialog to its inflated layout. The constructor looks up each required view in
 * source, casts it and stores it into the dialog's fields. It also attaches debounced click
 * listeners to the open button, the close button and the detail-tips text, and all three forward
 * to the dialog's single onViewClicked handler. unbind reverses this by clearing the dialog's
 * fields and listeners, and it works once per binding: it nulls target and throws on any later
 * call.
 */
package com.ixdazo.niu.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.yunxin.nertc.nertcvideocall.R;

public class RedPacketDialog_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the dialog's fields; it becomes null after unbind, which is how a
     * repeated unbind is detected.
     */
    public RedPacketDialog target;

    /**
     * The three clickable views are kept here as well, so unbind can detach their listeners after
     * the dialog's own references are already nulled.
     */
    public View btnOpenView;
    public View btnCloseView;
    public View tvDetailTipsView;

    @UiThread
    public RedPacketDialog_ViewBinding(final RedPacketDialog target, View source) {
        this.target = target;

        View view;
        target.ivHeader = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_error, "field 'tvError'", TextView.class);
        // findRequiredView throws instead of returning null when the id is missing, and the
        // description string names the field and method in that exception message.
        view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
        target.btnOpen = Utils.castView(view, com.netease.nim.demo.R.id.btn_open, "field 'btnOpen'", Button.class);
        btnOpenView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched. All three views reach the same onViewClicked, which must branch on the view
        // it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOpened = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_opened, "field 'tvOpened'", TextView.class);
        view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, com.netease.nim.demo.R.id.btn_close, "field 'btnClose'", ImageButton.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stored as a plain View, so no cast or type check is done for this one.
        target.layoutOpened = Utils.findRequiredView(source, com.netease.nim.demo.R.id.layout_opened, "field 'layoutOpened'");
        view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.tv_detail_tips, "field 'tv_detail_tips' and method 'onViewClicked'");
        target.tv_detail_tips = Utils.castView(view, com.netease.nim.demo.R.id.tv_detail_tips, "field 'tv_detail_tips'", TextView.class);
        tvDetailTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketDialog target = this.target;
        // A second unbind fails loudly instead of silently touching a dialog that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.tv_remark = null;
        target.tvError = null;
        target.btnOpen = null;
        target.tvOpened = null;
        target.btnClose = null;
        target.layoutOpened = null;
        target.tv_detail_tips = null;

        // Clearing the listeners releases the anonymous classes, which capture target.
        btnOpenView.setOnClickListener(null);
        btnOpenView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        tvDetailTipsView.setOnClickListener(null);
        tvDetailTipsView = null;
    }
}
