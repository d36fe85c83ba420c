/*
 * Connects a SelectPhotoDialog2 to its inflated layout. It finds avatar_ll and desc_tv in the
 * source view and stores them on the dialog. Taps on rl_dialog_album and rl_dialog_cancel are
 * routed to the dialog's click method. Both clickable views are also kept here so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SelectPhotoDialog2_ViewBinding implements Unbinder {
    public SelectPhotoDialog2 target;

    /**
     * Held only so unbind can remove the listener set on this view.
     */
    public View view7f0b027f;
    public View view7f0b0280;

    @UiThread
    public SelectPhotoDialog2_ViewBinding(SelectPhotoDialog2 target, View source) {
        this.target = target;

        target.avatar_ll = Utils.findRequiredView(source, R.id.avatar_ll, "field 'avatar_ll'");
        target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
        View view;
        // Both buttons share one handler, and click receives the tapped view, so it can branch on
        // that view's id.
        view = Utils.findRequiredView(source, R.id.rl_dialog_album, "method 'click'");
        view7f0b027f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dialog_cancel, "method 'click'");
        view7f0b0280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPhotoDialog2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar_ll = null;
        target.desc_tv = null;

        view7f0b027f.setOnClickListener(null);
        view7f0b027f = null;
        view7f0b0280.setOnClickListener(null);
        view7f0b0280 = null;
    }
}
