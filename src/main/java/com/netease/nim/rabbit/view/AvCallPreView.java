/*
 * Shows the screen that appears before an audio or video call connects: the other user's avatar,
 * nickname, tag icons, fee text and rotating waiting tips, with hang-up/cancel and answer buttons.
 * setData fills all of it from an AvCallConfig. It also starts the wave animation and posts a
 * NotifyRunnable that cycles the tips. Button taps reach onClick, which calls the inherited
 * callback to refuse, cancel or accept, choosing by isIncomingCall and the config's callState.
 * destroyView must run to stop the wave animation that setData started.
 */
package com.netease.nim.rabbit.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.widgets.WaveLineHelper;
import com.netease.nim.demo.avchat.widgets.WaveLineView;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.data.model.IconInfo;

import app.base.AppHolder;
import app.util.ClickGuard;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

import java.util.List;

/**
 * 通话预拨界面
 */
public class AvCallPreView extends BaseAvPreView {

    @BindView(R.id.avchat_video_head)
    public HeadImageView avchatVideoHead;
    @BindView(R.id.avchat_video_nickname)
    public TextView avchatVideoNickname;
    @BindView(R.id.tv_tuhao)
    public TextView tvTuhao;
    @BindView(R.id.avchat_notify)
    public TextView avchatNotify;
    @BindView(R.id.waveLine)
    public WaveLineView waveLine;
    @BindView(R.id.tv_income_tips)
    public TextView tvIncomeTips;
    @BindView(R.id.refuse)
    public TextView refuse;
    @BindView(R.id.receive)
    public TextView receive;

    @BindView(R.id.rl_receive)
    public RelativeLayout rlReceive;
    @BindView(R.id.ll_bottom_option)
    public LinearLayout llBottomOption;

    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;

    @BindView(R.id.call_btns_ll)
    public LinearLayout call_btns_ll;

    @BindView(R.id.video_control_tv)
    public TextView video_control_tv;

    @BindView(R.id.mute_control_tv)
    public TextView mute_control_tv;

    /**
     * Tip cycler posted in setData. It is kept so onClick can remove it from avchatNotify's queue
     * before acting.
     */
    public NotifyRunnable notifyRunnable;

    /**
     * Created and started in setData and cancelled in destroyView. It stays null if setData
     * returns early.
     */
    public WaveLineHelper mWaveHelper;


    public AvCallPreView(@NonNull Context context) {
        super(context);
    }

    public AvCallPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        // Layout resource for this view. Its ids must match every field bound by
        // AvCallPreView_ViewBinding, which fails on a missing one.
        return R.layout.view_av_call_pre_call;
    }

    /**
     * Rebuilds flagLayout with one image per icon, each 16 dp tall with its width kept in the
     * icon's w:h ratio. Old images are cleared first, so a null or empty list leaves the row
     * empty. Icons that are null or have a zero width or height are skipped, which also keeps the
     * division below from using a zero height.
     */
    private void updateTags(final List<IconInfo> icons) {
        flagLayout.removeAllViews();
        if (icons == null || icons.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        for (int i = 0; i < icons.size(); i++) {
            final IconInfo iconInfo = icons.get(i);
            if (iconInfo == null || iconInfo.w == 0 || iconInfo.h == 0) {
                continue;
            }
            ImageView imageView = new ImageView(getContext());
            // Example: w=48 and h=16 give 48*16/16 = 48 dp wide by 16 dp tall, then converted to
            // pixels with the screen density.
            int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.w * 16 / iconInfo.h, dm);
            int imageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            GlideImageLoader.loadImageWithScale(iconInfo.url, imageView, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            // Adds a 5 dp gap after each icon.
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(imageView, layoutParams);
        }
    }

    @Override
    public void setData(AvCallConfig avCallConfig) {
        // The base class handles the config first. With a null config or no joinInfo, nothing
        // below is filled in.
        super.setData(avCallConfig);
        if (avCallConfig == null || avCallConfig.joinInfo == null) {
            return;
        }
        updateTags(avCallConfig.otherUserInfo.call_tags);
        // Incoming calls get a hang-up label and the answer button. Outgoing calls get a cancel
        // label and no answer button.
        refuse.setText(isIncomingCall ? "挂断" : "取消");
        rlReceive.setVisibility(isIncomingCall ? VISIBLE : GONE);
        llBottomOption.setVisibility(VISIBLE);
        avchatVideoHead.loadAvatar(avCallConfig.otherUserInfo.avatar);
        avchatVideoNickname.setText(avCallConfig.otherUserInfo.nickname);
        if (avCallConfig.otherUserInfo.tuhao != null) {
            tvTuhao.setVisibility(GONE);
            tvTuhao.setText(AppHolder.getApplication().getString(R.string.format_level, avCallConfig.otherUserInfo.tuhao.level));
        }

        // The camera and mute toggles are made visible only for a user whose gender value is 1 on
        // a VIDEO stream. Otherwise call_btns_ll keeps the visibility set in the layout.
        if (avCallConfig.mUserInfo.gender == 1 && avCallConfig.getStreamType().equals("VIDEO")) {
            call_btns_ll.setVisibility(VISIBLE);
        }


        // Each tap flips the button's selected state and copies it into the config, so isNotVideo
        // is true while the button is selected.
        video_control_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                video_control_tv.setSelected(!video_control_tv.isSelected());
                avCallConfig.isNotVideo = video_control_tv.isSelected();

            }
        });


        // Same pattern: isMute mirrors the mute button's selected state.
        mute_control_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mute_control_tv.setSelected(!mute_control_tv.isSelected());
                avCallConfig.isMute = mute_control_tv.isSelected();
            }
        });


        waveLine.setBorder(0, ContextCompat.getColor(getContext(), R.color.pink));
        waveLine.setShapeType(WaveLineView.ShapeType.SQUARE);
        waveLine.setWaveColor(
                ContextCompat.getColor(getContext(), R.color.pink),
                ContextCompat.getColor(getContext(), R.color.pink)
        );
        // Starts the pink wave animation. destroyView cancels it through this field.
        mWaveHelper = new WaveLineHelper(waveLine, 0.2f);
        mWaveHelper.start();
        if (!TextUtils.isEmpty(avCallConfig.joinInfo.fee_rate_text)) {
            // From API 24 the two-argument Html.fromHtml is used in legacy mode; older platforms
            // only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(avCallConfig.joinInfo.fee_rate_text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(avCallConfig.joinInfo.fee_rate_text));
            }
            tvIncomeTips.setVisibility(VISIBLE);
        } else {
            tvIncomeTips.setVisibility(GONE);
        }
        // The answer icon is the video one only when callType equals AVChatType.VIDEO's value;
        // otherwise it is the audio one.
        receive.setCompoundDrawablesWithIntrinsicBounds(0, avCallConfig.callType == AVChatType.VIDEO.getValue() ? R.drawable.ic_av_video_receive : R.drawable.ic_av_audio_receive, 0, 0);
        List<String> tipList = avCallConfig.joinInfo.tips;

        if (tipList != null && !tipList.isEmpty()) {
            // The waiting text is inserted at index 0 of the tip list itself, which the runnable
            // also receives through joinInfo.tips. For example, [a, b] becomes [wait, a, b]: wait
            // is shown at once and the runnable first runs 2000 ms later.
            tipList.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            avchatNotify.setText(tipList.get(0));
            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(avCallConfig.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            avchatNotify.postDelayed(notifyRunnable, 2000L);
        } else {
            avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
        }
    }

    @OnClick({R.id.refuse, R.id.receive})
    public void onClick(View v) {
        int id = v.getId();
        // Taps do nothing without a callback. Taps that ClickGuard.isFastClick reports as too
        // quick are also dropped.
        if (this.callback == null || ClickGuard.isFastClick()) {
            return;
        }
        // Tip cycling is stopped before any action so later tips no longer replace the status text
        // set below.
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);//停用回调
        }
        if (id == R.id.refuse) { // 挂断
            if (isIncomingCall) {
                this.callback.refuseInvite();
            } else {
                callback.cancelCall();
            }
        } else if (id == R.id.receive) { // 接通
            // Without a network the tap only shows a toast, and the invite stays pending.
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                ToastUtil.showToastNoIcon("当前网络异常，请检查网络");
                return;
            }
            if (avCallConfig == null) return;
            // callState 1 marks an accept already sent, so repeat taps only show a toast instead
            // of calling acceptInvite again.
            if (avCallConfig.callState == 1) {
                // 拨打状态中
                ToastUtil.showToastNoIcon("正在为您接通,请耐心等待");
                return;
            }
            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
            this.callback.acceptInvite();
            avCallConfig.callState = 1;
        }
    }

    @Override
    public void destroyView() {
        // After the base teardown, cancels the wave animation. mWaveHelper is null if setData
        // returned early.
        super.destroyView();
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

}
