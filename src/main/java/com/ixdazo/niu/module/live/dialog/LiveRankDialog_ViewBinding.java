/*
 * Binds LiveRankDialog's title, tab strip and pager from the inflated layout. tv_title and vp_list
 * resolve through the imported com.open.ad.R, while tabLayout uses com.netease.nim.demo.R. These
 * ids must match the dialog's @BindView annotations, or the lookups fail at bind time.
 */
package com.ixdazo.niu.module.live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.open.ad.R;

public class LiveRankDialog_ViewBinding implements Unbinder {
    public LiveRankDialog target;

    @UiThread
    public LiveRankDialog_ViewBinding(LiveRankDialog target2, View source) {
        this.target = target2;
        target2.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target2.tabLayout = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target2.vp_list = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vp_list'", ViewPager.class);
    }

    @CallSuper
    public void unbind() {
        LiveRankDialog target2 = this.target;
        // Reached on a second unbind, since target is nulled the first time.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.tv_title = null;
        target2.tabLayout = null;
        target2.vp_list = null;
    }
}
