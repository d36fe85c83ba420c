/*
 * Connects AvCallPreView's public view fields to the views in its layout and wires the refuse and
 * receive buttons to its onClick. The constructor looks up each id under source and fails if a
 * required view is missing or has the wrong type. It stores the two clickable views so unbind can
 * detach their listeners. unbind clears every field set here and may run only once; a second call
 * throws IllegalStateException.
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

import com.netease.nim.demo.avchat.widgets.WaveLineView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class AvCallPreView_ViewBinding implements Unbinder {
    /**
     * Bound view. unbind sets it to null, which is how a repeated unbind is detected.
     */
    public AvCallPreView target;

    /**
     * Refuse and receive views, kept only so unbind can remove their click listeners.
     */
    public View view7f0b0356;
    public View view7f0b034d;

    @UiThread
    public AvCallPreView_ViewBinding(AvCallPreView target) {
        // Uses the view itself as the root for the id lookups.
        this(target, target);
    }

    @UiThread
    public AvCallPreView_ViewBinding(final AvCallPreView target, View source) {
        this.target = target;

        View view;
        target.avchatVideoHead = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
        target.avchatVideoNickname = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.avchat_video_nickname, "field 'avchatVideoNickname'", TextView.class);
        target.tvTuhao = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_tuhao, "field 'tvTuhao'", TextView.class);
        target.avchatNotify = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.avchat_notify, "field 'avchatNotify'", TextView.class);
        target.waveLine = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.waveLine, "field 'waveLine'", WaveLineView.class);
        target.tvIncomeTips = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_income_tips, "field 'tvIncomeTips'", TextView.class);
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType
        // because the raw view is also needed for the listener.
        view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.refuse, "field 'refuse' and method 'onClick'");
        target.refuse = Utils.castView(view, com.netease.nim.demo.R.id.refuse, "field 'refuse'", TextView.class);
        view7f0b0356 = view;
        // Both buttons forward to the same onClick, which tells them apart by view id.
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
        target.flagLayout = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);

        // The call toggle row and its two buttons must also exist in the layout, or binding fails.
        target.call_btns_ll = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.call_btns_ll, "field 'call_btns_ll'", LinearLayout.class);
        target.video_control_tv = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.video_control_tv, "field 'video_control_tv'", TextView.class);
        target.mute_control_tv = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.mute_control_tv, "field 'mute_control_tv'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AvCallPreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a second call fails the check above.
        this.target = null;

        target.avchatVideoHead = null;
        target.avchatVideoNickname = null;
        target.tvTuhao = null;
        target.avchatNotify = null;
        target.waveLine = null;
        target.tvIncomeTips = null;
        target.refuse = null;
        target.receive = null;
        target.rlReceive = null;
        target.llBottomOption = null;
        target.flagLayout = null;

        target.call_btns_ll = null;
        target.video_control_tv = null;
        target.mute_control_tv = null;

        // Listeners are removed so the buttons no longer hold the anonymous listener that
        // references the target.
        view7f0b0356.setOnClickListener(null);
        view7f0b0356 = null;
        view7f0b034d.setOnClickListener(null);
        view7f0b034d = null;
    }
}
