/*
 * Wires MainActivity's views, click handlers and resources at construction time, and removes the
 * view part again in unbind. The constructor finds each required view by id under source and
 * assigns it to target. It attaches debounced listeners that forward to target.onClick, then loads
 * drawables and strings through the source view's context. The required lookups fail with an
 * exception if an id is missing from the layout. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.ixdazo.niu.module;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.rabbit.view.BrowserView;
import com.netease.nim.demo.R;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public MainActivity target;
    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    public View ivTabCenterView;
    public View tvOptionView;
    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BrowserView.class);
        target.iv_hide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
        target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", TabLayout.class);
        View view;
        // A single lookup serves both the field and the listener, so the same view is cast to
        // ImageView for target and also stored in ivTabCenterView.
        view = Utils.findRequiredView(source, R.id.iv_tab_center, "field 'iv_tab_center' and method 'onClick'");
        target.iv_tab_center = Utils.castView(view, R.id.iv_tab_center, "field 'iv_tab_center'", ImageView.class);
        ivTabCenterView = view;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_fast_tips = Utils.findRequiredViewAsType(source, R.id.rl_fast_tips, "field 'rl_fast_tips'", RelativeLayout.class);
        // Only a listener is bound here; no target field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_option, "method 'onClick'");
        tvOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Drawables and strings are resolved through the context of the source view, so they
        // follow that context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.icBottomTabMsg = ContextCompat.getDrawable(context, 2131232775);
        target.icBottomTagDynamic = ContextCompat.getDrawable(context, 2131232772);
        target.icBottomTabDiscoverMale = ContextCompat.getDrawable(context, 2131232771);
        target.icBottomTabMine = ContextCompat.getDrawable(context, 2131232774);
        target.icBottomTabVideo = ContextCompat.getDrawable(context, 2131232776);
        target.msg = res.getString(R.string.msg);
        target.home = res.getString(2131756003);
        target.mine = res.getString(R.string.mine);
        target.dynamic = res.getString(2131755264);
        target.video = res.getString(2131756331);
    }

    /**
     * Only view fields and listeners are cleared; the drawables and strings loaded in the
     * constructor stay on target.
     */
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that any later call takes the exception branch.
            this.target = null;
            target.webView = null;
            target.iv_hide = null;
            target.rl_web = null;
            target.bottomNavigation = null;
            target.iv_tab_center = null;
            target.rl_fast_tips = null;
            this.ivTabCenterView.setOnClickListener(null);
            this.ivTabCenterView = null;
            this.tvOptionView.setOnClickListener(null);
            this.tvOptionView = null;
        }
    }
}
