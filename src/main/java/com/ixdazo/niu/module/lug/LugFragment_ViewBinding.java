/*
 * Wires LugFragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.ixdazo.niu.module.lug;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class LugFragment_ViewBinding implements Unbinder {
    public LugFragment target;

    @UiThread
    public LugFragment_ViewBinding(LugFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named class, and the
        // quoted field name appears in the message.
        target.btn_send =  Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", ImageView.class);
        target.tabLayout= Utils.findRequiredViewAsType(source,com.netease.nim.demo.R.id.tabLayout,"field 'tabLayout'", TabLayout.class);
        target.viewPager= Utils.findRequiredViewAsType(source,com.netease.nim.demo.R.id.viewPager,"field 'viewPager'", ViewPager.class);
        target.choose_city_tv = Utils.findRequiredViewAsType(source, R.id.choose_city_tv, "field 'choose_city_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LugFragment target = this.target;
        // Unbinding twice is an error. The target reference is cleared before the fields, so a
        // repeat call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_send = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.choose_city_tv = null;
    }
}
