package com.ixdazo.niu.module.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class BlogFragment_ViewBinding implements Unbinder {
    public BlogFragment target;

    public View failTipsView;

    public View sendButtonView;

    public View newsTipsView;

    public View rankView;

    public View mineView;

    @UiThread
    public BlogFragment_ViewBinding(final BlogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
        target.tv_fail_tips = view;
        failTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
        target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", ImageView.class);
        sendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_news_tips, "field 'll_news_tips' and method 'onViewClicked'");
        target.ll_news_tips = Utils.castView(view, R.id.ll_news_tips, "field 'll_news_tips'", LinearLayout.class);
        newsTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_top_unread = Utils.findRequiredViewAsType(source, R.id.tv_top_unread, "field 'tv_top_unread'", TextView.class);
        target.iv_super = Utils.findRequiredViewAsType(source, R.id.iv_super, "field 'iv_super'", ImageView.class);
        target.iv_paihb = Utils.findRequiredViewAsType(source, R.id.iv_paihb, "field 'iv_paihb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ic_rank, "field 'ic_rank' and method 'onViewClicked'");
        target.ic_rank = Utils.castView(view, R.id.ic_rank, "field 'ic_rank'", ImageView.class);
        rankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine, "method 'onViewClicked'");
        mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_fail_tips = null;
        target.btn_send = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.ll_news_tips = null;
        target.iv_head = null;
        target.tv_tips = null;
        target.tv_top_unread = null;
        target.iv_super = null;
        target.iv_paihb = null;
        target.ic_rank = null;

        failTipsView.setOnClickListener(null);
        failTipsView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        newsTipsView.setOnClickListener(null);
        newsTipsView = null;
        rankView.setOnClickListener(null);
        rankView = null;
        mineView.setOnClickListener(null);
        mineView = null;
    }
}
