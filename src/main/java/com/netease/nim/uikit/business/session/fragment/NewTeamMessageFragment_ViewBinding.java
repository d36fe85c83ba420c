package com.netease.nim.uikit.business.session.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

/**
 * Binds the fragment's views and click handlers from a root view. unbind() reverses this and may
 * run only once.
 */
public class NewTeamMessageFragment_ViewBinding implements Unbinder {
    public NewTeamMessageFragment target;

    /**
     * These hold the raw clicked views, so unbind can detach listeners even where the fragment
     * field holds a cast view or, for iv_fish, no field at all.
     */
    public View viewBtnSendGift;
    public View viewBtnCombo;
    public View viewButtonRedPackage;
    public View viewIvDice;
    public View viewIvFish;

    @UiThread
    public NewTeamMessageFragment_ViewBinding(final NewTeamMessageFragment target, View source) {
        this.target = target;

        View view;
        target.team_notify_bar_panel = Utils.findRequiredViewAsType(source, R.id.team_notify_bar_panel, "field 'team_notify_bar_panel'", FrameLayout.class);
        target.pop_msg_view = Utils.findRequiredViewAsType(source, R.id.pop_msg_view, "field 'pop_msg_view'", PopNewMsgView.class);
        view = Utils.findRequiredView(source, R.id.btn_send_gift, "field 'btn_send_gift' and method 'onClick'");
        target.btnSendGift = view;
        viewBtnSendGift = view;
        // Debounced: a click arriving before the listener re-enables is dropped rather than
        // reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
        target.btn_combo = view;
        viewBtnCombo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.global_anim_view, "field 'globalAnimView'", GlobalAnimView.class);
        view = Utils.findRequiredView(source, R.id.buttonRedPackage, "field 'buttonRedPackage' and method 'onClick'");
        // castView checks the type and reports the field name on mismatch.
        target.buttonRedPackage = Utils.castView(view, R.id.buttonRedPackage, "field 'buttonRedPackage'", ImageView.class);
        viewButtonRedPackage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dice, "field 'iv_dice' and method 'onClick'");
        target.iv_dice = Utils.castView(view, R.id.iv_dice, "field 'iv_dice'", ImageView.class);
        viewIvDice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.msgTypeGroup = Utils.findRequiredViewAsType(source, R.id.rn_mode, "field 'msgTypeGroup'", RadioGroup.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        // iv_fish binds only a click handler; the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.iv_fish, "method 'onClick'");
        viewIvFish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTeamMessageFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.team_notify_bar_panel = null;
        target.pop_msg_view = null;
        target.btnSendGift = null;
        target.giftIv = null;
        target.btn_combo = null;
        target.globalAnimView = null;
        target.buttonRedPackage = null;
        target.iv_dice = null;
        target.msgTypeGroup = null;
        target.timeTv = null;

        // Each listener captures the fragment, so detaching them stops the views from holding it
        // after unbind.
        viewBtnSendGift.setOnClickListener(null);
        viewBtnSendGift = null;
        viewBtnCombo.setOnClickListener(null);
        viewBtnCombo = null;
        viewButtonRedPackage.setOnClickListener(null);
        viewButtonRedPackage = null;
        viewIvDice.setOnClickListener(null);
        viewIvDice = null;
        viewIvFish.setOnClickListener(null);
        viewIvFish = null;
    }
}
