/*
 * Binds PartybmActivity's views and routes four views' clicks to target.click, then undoes this in
 * unbind. A view that is both a field and a click source is looked up once, cast into the target
 * field, and also kept in a holder field here so its listener can be removed later. The view with
 * id 2131296661 gets only a listener, and six views get only fields. unbind clears the target
 * fields, detaches every listener, and throws if it is called twice.
 */
package com.ixdazo.niu.module;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class PartybmActivity_ViewBinding implements Unbinder {
    public PartybmActivity target;
    /**
     * The four holder fields exist only so unbind can detach the listeners.
     */
    public View callSwitchView;
    public View callJiudianSwitchView;
    public View tvBmView;
    public View optionView;
    @UiThread
    public PartybmActivity_ViewBinding(final PartybmActivity target, View source) {
        this.target = target;
        View view;
        // One lookup serves both the field and the click handler, as the message string records.
        view = Utils.findRequiredView(source, R.id.call_switch, "field 'call_switch' and method 'click'");
        target.call_switch = Utils.castView(view, R.id.call_switch, "field 'call_switch'", ImageView.class);
       callSwitchView = view;
        // Every listener forwards to the same click method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_jiudian_switch, "field 'call_jiudian_switch' and method 'click'");
        target.call_jiudian_switch = Utils.castView(view, R.id.call_jiudian_switch, "field 'call_jiudian_switch'", ImageView.class);
        callJiudianSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bm, "field 'tv_bm' and method 'click'");
        target.tv_bm = Utils.castView(view, R.id.tv_bm, "field 'tv_bm'", TextView.class);
        tvBmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These views get fields only, with no listener attached.
        target.party_content = Utils.findRequiredViewAsType(source, R.id.party_content, "field 'party_content'", EditText.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_timr = Utils.findRequiredViewAsType(source, R.id.tv_timr, "field 'tv_timr'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // Listener only. This id must match the case for it in PartybmActivity.click, or taps on
        // this row are ignored.
        view = Utils.findRequiredView(source, 2131296661, "method 'click'");
        optionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Single use: the first call nulls target, so a second call throws IllegalStateException.
     */
    @CallSuper
    public void unbind() {
        PartybmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.call_switch = null;
            target.call_jiudian_switch = null;
            target.tv_bm = null;
            target.party_content = null;
            target.tv_count = null;
            target.choose_time = null;
            target.tv_title = null;
            target.tv_timr = null;
            target.tv_address = null;
            // The listeners capture target, so detaching them drops the views' path back to the
            // activity.
            this.callSwitchView.setOnClickListener(null);
           this. callSwitchView= null;
            this.callJiudianSwitchView.setOnClickListener(null);
            this.callJiudianSwitchView = null;
            this.tvBmView.setOnClickListener(null);
            this.tvBmView = null;
            this.optionView.setOnClickListener(null);
            this.optionView = null;
        }
    }
}
