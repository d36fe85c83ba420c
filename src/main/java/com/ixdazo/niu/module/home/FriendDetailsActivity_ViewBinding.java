package com.ixdazo.niu.module.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdazo.niu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.pingan.baselibs.widget.TitleLayout;

public class FriendDetailsActivity_ViewBinding implements Unbinder {
    public FriendDetailsActivity target;

    public View viewBtnVideo;
    public View viewBtnChat;
    public View viewBtnGreetLoog;
    public View viewSayHello;
    public View viewLlWeixin;
    public View viewFlVideoHead;
    public View viewTvFou2;
    public View view7f09063b;
    public View viewBtnWeCode;
    public View viewIvTitleRight;
    public View viewTvTitleRight;
    public View view7f090127;
    public View view7f09080a;

    @UiThread
    public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleLayout.class);
        target.vGlobAnim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
        view = Utils.findRequiredView(source, R.id.btn_video, "field 'btn_video' and method 'onViewClicked'");
        target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", Button.class);
        viewBtnVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btn_chat' and method 'onViewClicked'");
        target.btn_chat = Utils.castView(view, R.id.btn_chat, "field 'btn_chat'", Button.class);
        viewBtnChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btn_gift = Utils.findRequiredViewAsType(source, R.id.btn_gift, "field 'btn_gift'", Button.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.guardBar = Utils.findRequiredView(source, R.id.guard_bar, "field 'guardBar'");
        target.ic_guard = Utils.findRequiredViewAsType(source, R.id.ic_guard, "field 'ic_guard'", ImageView.class);
        target.guard_layout = Utils.findRequiredViewAsType(source, R.id.guard_layout, "field 'guard_layout'", RelativeLayout.class);
        target.guard_tips = Utils.findRequiredViewAsType(source, R.id.guard_tips, "field 'guard_tips'", TextView.class);
        target.guarded_name = Utils.findRequiredViewAsType(source, R.id.guarded_name, "field 'guarded_name'", TextView.class);
        target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
        target.ivGuardCover = Utils.findRequiredViewAsType(source, R.id.ivGuardCover, "field 'ivGuardCover'", ImageView.class);
        target.ivGuard = Utils.findRequiredViewAsType(source, R.id.ivGuard, "field 'ivGuard'", RoundedImageView.class);
        target.level_iv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'level_iv'", ImageView.class);
        target.line_tv = Utils.findRequiredViewAsType(source, R.id.line_tv, "field 'line_tv'", TextView.class);
        target.status_iv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'status_iv'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        target.sign_tv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
        target.tags_rv = Utils.findRequiredViewAsType(source, R.id.tags_rv, "field 'tags_rv'", RecyclerView.class);
        target.verify_rv = Utils.findRequiredViewAsType(source, R.id.verify_rv, "field 'verify_rv'", RecyclerView.class);
        target.video_rl = Utils.findRequiredView(source, R.id.video_rl, "field 'video_rl'");
        target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
        target.tvAudioPrice = Utils.findRequiredViewAsType(source, R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_greet_loog, "field 'btn_greet_loog' and method 'onViewClicked'");
        target.btn_greet_loog = Utils.castView(view, R.id.btn_greet_loog, "field 'btn_greet_loog'", Button.class);
        viewBtnGreetLoog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.say_hello, "field 'say_hello' and method 'onViewClicked'");
        target.say_hello = Utils.castView(view, R.id.say_hello, "field 'say_hello'", Button.class);
        viewSayHello = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBottomBar = Utils.findRequiredView(source, 2131296457, "field 'mBottomBar'");
        view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'll_weixin' and method 'onViewClicked'");
        target.ll_weixin = Utils.castView(view, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
        viewLlWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_videoHead, "field 'fl_videoHead' and method 'onViewClicked'");
        target.flVideoHead = Utils.castView(view, R.id.fl_videoHead, "field 'flVideoHead'", FrameLayout.class);
        viewFlVideoHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fou2, "field 'tv_fou2' and method 'onViewClicked'");
        target.tv_foll = Utils.castView(view, R.id.tv_fou2, "field 'tv_foll'", TextView.class);
        viewTvFou2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297851, "field '2131297851' and method 'onViewClicked'");
        target.ll_blog_send = view;
        view7f09063b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_weCode, "field 'btn_weCode' and method 'onViewClicked'");
        target.btn_weCode = Utils.castView(view, R.id.btn_weCode, "field 'btn_weCode'", Button.class);
        viewBtnWeCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        target.flag2Layout = Utils.findRequiredViewAsType(source, R.id.flag2_layout, "field 'flag2Layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
        viewIvTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        viewTvTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296551, "method 'onViewClicked'");
        view7f090127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298314, "method 'onViewClicked'");
        view7f09080a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        target.female = res.getString(R.string.gender_female);
        target.male = res.getString(R.string.gender_male);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.scrollView = null;
        target.flagLayout = null;
        target.mTitleBar = null;
        target.vGlobAnim = null;
        target.btnVideo = null;
        target.btn_chat = null;
        target.btn_gift = null;
        target.tvName = null;
        target.guardBar = null;
        target.ic_guard = null;
        target.guard_layout = null;
        target.guard_tips = null;
        target.guarded_name = null;
        target.tv_weixin = null;
        target.ivGuardCover = null;
        target.ivGuard = null;
        target.level_iv = null;
        target.line_tv = null;
        target.status_iv = null;
        target.tabLayout = null;
        target.vp_content = null;
        target.sign_tv = null;
        target.tags_rv = null;
        target.verify_rv = null;
        target.video_rl = null;
        target.appbar_layout = null;
        target.collapsing_toolbar = null;
        target.ivHead = null;
        target.tvVideoPrice = null;
        target.tvAudioPrice = null;
        target.btn_greet_loog = null;
        target.say_hello = null;
        target.mBottomBar = null;
        target.ll_weixin = null;
        target.flVideoHead = null;
        target.tv_foll = null;
        target.ll_blog_send = null;
        target.btn_weCode = null;
        target.mBtnFollow = null;
        target.flag2Layout = null;

        viewBtnVideo.setOnClickListener(null);
        viewBtnVideo = null;
        viewBtnChat.setOnClickListener(null);
        viewBtnChat = null;
        viewBtnGreetLoog.setOnClickListener(null);
        viewBtnGreetLoog = null;
        viewSayHello.setOnClickListener(null);
        viewSayHello = null;
        viewLlWeixin.setOnClickListener(null);
        viewLlWeixin = null;
        viewFlVideoHead.setOnClickListener(null);
        viewFlVideoHead = null;
        viewTvFou2.setOnClickListener(null);
        viewTvFou2 = null;
        view7f09063b.setOnClickListener(null);
        view7f09063b = null;
        viewBtnWeCode.setOnClickListener(null);
        viewBtnWeCode = null;
        viewIvTitleRight.setOnClickListener(null);
        viewIvTitleRight = null;
        viewTvTitleRight.setOnClickListener(null);
        viewTvTitleRight = null;
        view7f090127.setOnClickListener(null);
        view7f090127 = null;
        view7f09080a.setOnClickListener(null);
        view7f09080a = null;
    }
}
