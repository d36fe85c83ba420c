package com.netease.nim.uikit.business.session.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;

/**
 * Binds the PersonalInfoDialog views and clicks. Every id is required, and a missing view or wrong
 * type throws IllegalStateException naming the field.
 */
public class PersonalInfoDialog_ViewBinding implements Unbinder {
    public PersonalInfoDialog target;

    public View viewIvHead;
    public View viewBtnFocus;
    public View viewBtnGift;
    public View viewBtnVideo;
    public View viewBtnChat;
    public View viewBtnAudioForbid;
    public View viewBtnForbidMsg;
    public View viewBtnForbidAccount;
    public View viewTvReport;
    public View viewTvForce;
    public View viewTvManager;

    @UiThread
    public PersonalInfoDialog_ViewBinding(final PersonalInfoDialog target, View source) {
        this.target = target;

        View view;
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
        // The head image is clickable as well as bound, so it follows the same pattern as the
        // buttons.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        viewIvHead = view;
        // All clickable views call target.onViewClicked() with the clicked view, so the dialog
        // must tell them apart by view id. The debouncing listener drops a click that arrives
        // right after another, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups such as this one are bound without a click handler.
        target.iv_guardian = Utils.findRequiredViewAsType(source, R.id.iv_guardian, "field 'iv_guardian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_focus, "field 'btn_focus' and method 'onViewClicked'");
        target.btn_focus = Utils.castView(view, R.id.btn_focus, "field 'btn_focus'", TextView.class);
        viewBtnFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btn_gift' and method 'onViewClicked'");
        target.btn_gift = Utils.castView(view, R.id.btn_gift, "field 'btn_gift'", TextView.class);
        viewBtnGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_video, "field 'btn_video' and method 'onViewClicked'");
        target.btn_video = Utils.castView(view, R.id.btn_video, "field 'btn_video'", TextView.class);
        viewBtnVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btn_chat' and method 'onViewClicked'");
        target.btn_chat = Utils.castView(view, R.id.btn_chat, "field 'btn_chat'", TextView.class);
        viewBtnChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_audio_forbid, "field 'btn_audio_forbid' and method 'onViewClicked'");
        target.btn_audio_forbid = Utils.castView(view, R.id.btn_audio_forbid, "field 'btn_audio_forbid'", TextView.class);
        viewBtnAudioForbid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forbid_msg, "field 'btn_forbid_msg' and method 'onViewClicked'");
        target.btn_forbid_msg = Utils.castView(view, R.id.btn_forbid_msg, "field 'btn_forbid_msg'", TextView.class);
        viewBtnForbidMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forbid_account, "field 'btn_forbid_account' and method 'onViewClicked'");
        target.btn_forbid_account = Utils.castView(view, R.id.btn_forbid_account, "field 'btn_forbid_account'", TextView.class);
        viewBtnForbidAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_info is bound only, with no click handler.
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onViewClicked'");
        target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
        viewTvReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_force, "field 'tv_force' and method 'onViewClicked'");
        target.tv_force = Utils.castView(view, R.id.tv_force, "field 'tv_force'", TextView.class);
        viewTvForce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These value views and the layouts below are bound only, with no click handlers.
        target.givCharmValue = Utils.findRequiredViewAsType(source, R.id.givCharmValue, "field 'givCharmValue'", GrowingItemView.class);
        target.givFansValue = Utils.findRequiredViewAsType(source, R.id.givFansValue, "field 'givFansValue'", GrowingItemView.class);
        target.givRichValue = Utils.findRequiredViewAsType(source, R.id.givRichValue, "field 'givRichValue'", GrowingItemView.class);
        target.rl_guardian = Utils.findRequiredViewAsType(source, R.id.rl_guardian, "field 'rl_guardian'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'onViewClicked'");
        target.tv_manager = Utils.castView(view, R.id.tv_manager, "field 'tv_manager'", TextView.class);
        viewTvManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws. The target is cleared first, so any repeat call fails at once.
        PersonalInfoDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every dialog field is nulled so the dialog holds no view references after unbinding.
        // Using a field after this point throws NullPointerException.
        target.tv_sign = null;
        target.tv_nick = null;
        target.tv_age = null;
        target.iv_gender = null;
        target.iv_head = null;
        target.iv_guardian = null;
        target.btn_focus = null;
        target.btn_gift = null;
        target.btn_video = null;
        target.btn_chat = null;
        target.btn_audio_forbid = null;
        target.btn_forbid_msg = null;
        target.btn_forbid_account = null;
        target.tv_info = null;
        target.tv_report = null;
        target.tv_force = null;
        target.givCharmValue = null;
        target.givFansValue = null;
        target.givRichValue = null;
        target.rl_guardian = null;
        target.tv_manager = null;
        target.flag_layout = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding no longer calls into the dialog. These fields are non-null only while bound, so
        // unbind() must run after the constructor completes.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewBtnFocus.setOnClickListener(null);
        viewBtnFocus = null;
        viewBtnGift.setOnClickListener(null);
        viewBtnGift = null;
        viewBtnVideo.setOnClickListener(null);
        viewBtnVideo = null;
        viewBtnChat.setOnClickListener(null);
        viewBtnChat = null;
        viewBtnAudioForbid.setOnClickListener(null);
        viewBtnAudioForbid = null;
        viewBtnForbidMsg.setOnClickListener(null);
        viewBtnForbidMsg = null;
        viewBtnForbidAccount.setOnClickListener(null);
        viewBtnForbidAccount = null;
        viewTvReport.setOnClickListener(null);
        viewTvReport = null;
        viewTvForce.setOnClickListener(null);
        viewTvForce = null;
        viewTvManager.setOnClickListener(null);
        viewTvManager = null;
    }
}
