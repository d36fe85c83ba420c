/*
 * Connects AvCallVideoPreView's view fields, including its VideoView, to the layout and routes
 * refuse and receive taps to its onClick. The constructor fails on any missing or mistyped
 * required id. unbind nulls each field, detaches the two stored click listeners, and throws
 * IllegalStateException if run twice.
 */
package com.netease.nim.rabbit.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import xyz.doikki.videoplayer.player.VideoView;

public class AvCallVideoPreView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    public AvCallVideoPreView target;

    /**
     * Refuse and receive views, kept so unbind can detach their listeners.
     */
    public View view7f0b0356;
    public View view7f0b034d;

    @UiThread
    public AvCallVideoPreView_ViewBinding(AvCallVideoPreView target) {
        // The view doubles as its own lookup root.
        this(target, target);
    }

    @UiThread
    public AvCallVideoPreView_ViewBinding(final AvCallVideoPreView target, View source) {
        this.target = target;

        View view;
        target.videoView = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.videoView, "field 'videoView'", VideoView.class);
        target.avchatVideoHead = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
        target.avchatVideoNickname = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.avchat_video_nickname, "field 'avchatVideoNickname'", TextView.class);
        target.tvTuhao = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_tuhao, "field 'tvTuhao'", TextView.class);
        target.avchatNotify = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.avchat_notify, "field 'avchatNotify'", TextView.class);
        target.tvIncomeTips = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_income_tips, "field 'tvIncomeTips'", TextView.class);
        // The raw view is fetched apart from the cast so its listener can be set and the view
        // stored.
        view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.refuse, "field 'refuse' and method 'onClick'");
        target.refuse = Utils.castView(view, com.netease.nim.demo.R.id.refuse, "field 'refuse'", TextView.class);
        view7f0b0356 = view;
        // Both listeners call the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.receive, "field 'receive' and method 'onClick'");
        target.receive = Utils.castView(view, com.netease.nim.demo.R.id.receive, "field 'receive'", TextView.class);
        view7f0b034d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlReceive = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvCallVideoPreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw.
        this.target = null;

        // Every field assigned in the constructor is reset to null here.
        target.videoView = null;
        target.avchatVideoHead = null;
        target.avchatVideoNickname = null;
        target.tvTuhao = null;
        target.avchatNotify = null;
        target.tvIncomeTips = null;
        target.refuse = null;
        target.receive = null;
        target.rlReceive = null;
        target.llBottomOption = null;

        // Detaching drops the listener's reference to the target view.
        view7f0b0356.setOnClickListener(null);
        view7f0b0356 = null;
        view7f0b034d.setOnClickListener(null);
        view7f0b034d = null;
    }
}
