/*
 * Binds `ClubInfoActivity`'s views the way Butter Knife does. The constructor finds each required
 * view by id in `source`, assigns the typed field on the target, and routes six clickable views to
 * `target.click` through debouncing listeners. Three of those clickable views (avatar, name, clear
 * history) have no field and are kept here only so `unbind` can detach their listeners. `unbind`
 * may run once; it nulls the target's fields and listeners so the views no longer reference the
 * activity.
 */
package com.ixdazo.niu.module.club.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalretec.modellib.R;

public class ClubInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`; a second `unbind` finds it null and throws.
     */
    public ClubInfoActivity target;

    /**
     * The clickable views are kept so `unbind` can remove the listeners that capture `target`.
     */
    public View viewDesc;
    public View viewDissolve;
    public View viewNotify;
    public View viewIcon;
    public View viewName;
    public View viewClear;

    @UiThread
    public ClubInfoActivity_ViewBinding(ClubInfoActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails with the quoted description if the layout lacks the id or
        // the type doesn't match.
        target.rv_member = Utils.findRequiredViewAsType(source, 2131298381, "field 'rv_member'", RecyclerView.class);
        target.iv_club_level = Utils.findRequiredViewAsType(source, 2131297042, "field 'iv_club_level'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_level_desc = Utils.findRequiredViewAsType(source, 2131298827, "field 'tv_level_desc'", TextView.class);
        target.tv_club_name = Utils.findRequiredViewAsType(source, 2131298737, "field 'tv_club_name'", TextView.class);
        // Each clickable view with a field is found once, cast into the field, and then given a
        // click listener.
        viewDesc = Utils.findRequiredView(source, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc, "field 'tv_desc' and method 'click'");
        target.tv_desc = Utils.castView(viewDesc, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // The Butter Knife debouncing listener collapses rapid repeated taps before calling
        // `click`.
        viewDesc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        viewDissolve = Utils.findRequiredView(source, 2131296500, "field 'btn_dissolve' and method 'click'");
        target.btn_dissolve = Utils.castView(viewDissolve, 2131296500, "field 'btn_dissolve'", Button.class);
        viewDissolve.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        viewNotify = Utils.findRequiredView(source, 2131297108, "field 'iv_notify' and method 'click'");
        target.iv_notify = Utils.castView(viewNotify, 2131297108, "field 'iv_notify'", ImageView.class);
        viewNotify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // These ids are bound only to the method, with no field on the activity.
        viewIcon = Utils.findRequiredView(source, 2131298303, "method 'click'");
        viewIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        viewName = Utils.findRequiredView(source, 2131298304, "method 'click'");
        viewName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        viewClear = Utils.findRequiredView(source, 2131298302, "method 'click'");
        viewClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubInfoActivity target = this.target;
        // Guards against a double `unbind`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so it no longer holds the layout.
        target.rv_member = null;
        target.iv_club_level = null;
        target.iv_icon = null;
        target.tv_level_desc = null;
        target.tv_club_name = null;
        target.tv_desc = null;
        target.btn_dissolve = null;
        target.iv_notify = null;

        // Listeners are removed before dropping each view reference, since every listener captures
        // the target.
        viewDesc.setOnClickListener(null);
        viewDesc = null;
        viewDissolve.setOnClickListener(null);
        viewDissolve = null;
        viewNotify.setOnClickListener(null);
        viewNotify = null;
        viewIcon.setOnClickListener(null);
        viewIcon = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
