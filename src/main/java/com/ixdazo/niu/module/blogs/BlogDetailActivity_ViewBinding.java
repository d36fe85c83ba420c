package com.ixdazo.niu.module.blogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class BlogDetailActivity_ViewBinding implements Unbinder {
    public BlogDetailActivity target;

    public View titleBackView;

    @UiThread
    public BlogDetailActivity_ViewBinding(final BlogDetailActivity target, View source) {
        this.target = target;

        View view;
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id._rv_comment, "field 'rv_comment'", RecyclerView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'click'");
        titleBackView = view;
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
        BlogDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_comment = null;
        target.ll_root = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
