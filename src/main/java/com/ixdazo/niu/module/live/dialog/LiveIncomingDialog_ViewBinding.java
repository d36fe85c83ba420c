/*
 * Wires LiveIncomingDialog's four views and its three buttons from the inflated layout. Each of
 * the hang_up, decline and accept buttons gets a debouncing listener that forwards to the dialog's
 * single onClick, which switches on view id. The button views are kept so unbind can detach their
 * listeners before dropping the references.
 */
package com.ixdazo.niu.module.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.yunxin.nertc.nertcvideocall.R;

public class LiveIncomingDialog_ViewBinding implements Unbinder {
    public LiveIncomingDialog target;
    public View hangUpView;
    public View declineView;
    public View acceptView;

    @UiThread
    public LiveIncomingDialog_ViewBinding(final LiveIncomingDialog target2, View source) {
        this.target = target2;
        target2.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target2.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target2.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target2.tipsBottom = Utils.findRequiredViewAsType(source, R.id.tips_bottom, "field 'tipsBottom'", TextView.class);
        // findRequiredView fails at bind time if the id is missing, so the layout must contain
        // every button listed.
        View b = Utils.findRequiredView(source, R.id.hang_up, "method 'onClick'");
        this.hangUpView = b;
        // Debouncing stops rapid repeat taps from calling onClick twice, which would otherwise
        // start hangUp or accept more than once.
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View i) {
                target2.onClick(i);
            }
        });
        View b2 = Utils.findRequiredView(source, R.id.decline, "method 'onClick'");
        this.declineView = b2;
        b2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View i) {
                target2.onClick(i);
            }
        });
        View b3 = Utils.findRequiredView(source, R.id.accept, "method 'onClick'");
        this.acceptView = b3;
        b3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View i) {
                target2.onClick(i);
            }
        });
    }

    /**
     * Detaches every click listener as well as nulling the fields, so a button still on screen can
     * no longer reach the unbound dialog.
     */
    @CallSuper
    public void unbind() {
        LiveIncomingDialog target2 = this.target;
        if (target2 == null) {
            // Reached on a second unbind, because target is cleared on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.ivHead = null;
        target2.tvNick = null;
        target2.tips = null;
        target2.tipsBottom = null;
        this.hangUpView.setOnClickListener(null);
        this.hangUpView = null;
        this.declineView.setOnClickListener(null);
        this.declineView = null;
        this.acceptView.setOnClickListener(null);
        this.acceptView = null;
    }
}
