package com.ixdazo.niu.module.club.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdazo.niu.module.club.ClubInputPanel;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

public class ClubAvActivity_ViewBinding implements Unbinder {
    public ClubAvActivity target;

    public View viewRlApply;
    public View view7f0909f8;
    public View viewIvClose;
    public View view7f090817;

    @UiThread
    public ClubAvActivity_ViewBinding(final ClubAvActivity target, View source) {
        this.target = target;

        View view;
        target.container = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'container'", ViewGroup.class);
        target.iv_level = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.iv_level, "field 'iv_level'", ImageView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.messageListView = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.messageListView, "field 'messageListView'", RecyclerView.class);
        target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", ViewGroup.class);
        target.rlRoot = Utils.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'");
        target.inputPanel = Utils.findRequiredViewAsType(source, R.id.inputPanel, "field 'inputPanel'", ClubInputPanel.class);
        target.iv_host = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'iv_host'", ImageView.class);
        target.tv_manager_tips = Utils.findRequiredViewAsType(source, R.id.tv_manager_tips, "field 'tv_manager_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_apply, "field 'rl_apply' and method 'click'");
        target.rl_apply = Utils.castView(view, R.id.rl_apply, "field 'rl_apply'", RelativeLayout.class);
        viewRlApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.globalAnimView = Utils.findRequiredViewAsType(source, 2131299039, "field 'globalAnimView'", GlobalAnimView.class);
        view = Utils.findRequiredView(source, 2131298808, "method 'click'");
        view7f0909f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dalretec.modellib.R.id.iv_close, "method 'click'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298327, "method 'click'");
        view7f090817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAvActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.iv_level = null;
        target.tv_level = null;
        target.messageListView = null;
        target.bottom_rl = null;
        target.rlRoot = null;
        target.inputPanel = null;
        target.iv_host = null;
        target.tv_manager_tips = null;
        target.rl_apply = null;
        target.globalAnimView = null;

        viewRlApply.setOnClickListener(null);
        viewRlApply = null;
        view7f0909f8.setOnClickListener(null);
        view7f0909f8 = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        view7f090817.setOnClickListener(null);
        view7f090817 = null;
    }
}
