package com.netease.nim.rabbit.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

import app.util.ImageLoader2;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

import java.util.List;

/**
 * 守护自定义view
 */
public class AvCallGuardPreView extends BaseAvPreView {

    /**
     * Incoming or outgoing call preview for a guard relationship. It shows the peer's avatar,
     * tags, level, intimacy score and rotating tips, and passes button presses to the callback.
     */
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.iv_head)
    public HeadImageView ivHead;
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;
    @BindView(R.id.avchat_video_nickname)
    public TextView tvNick;
    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;//标签
    @BindView(R.id.tv_guard_label)
    public ImageView tvGuardLabel;//守护标签
    @BindView(R.id.iv_level)
    public ImageView ivLevel;
    @BindView(R.id.tv_tuhao)
    public TextView tvTuhao;
    @BindView(R.id.ll_level)
    public LinearLayout llLevel;
    @BindView(R.id.ll_label)
    public LinearLayout llLabel;
    @BindView(R.id.avchat_notify)
    public TextView avchatNotify;
    @BindView(R.id.tv_income_tips)
    public TextView tvIncomeTips;
    @BindView(R.id.tv_intimacy)
    public TextView tvIntimacy;//亲密度
    @BindView(R.id.rl_intimacy)
    public RelativeLayout rlIntimacy;
    @BindView(R.id.receive)
    public TextView receive;
    @BindView(R.id.refuse)
    public TextView refuse;
    @BindView(R.id.ll_income_option)
    public LinearLayout llIncomeOption;
    @BindView(R.id.btn_hangup)
    public ImageButton btnHangup;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    /**
     * Posted on avchatNotify to rotate the tips. It stays null when there are no extra tips.
     */
    public BaseAvPreView.NotifyRunnable notifyRunnable;

    public AvCallGuardPreView(@NonNull Context context) {
        super(context);
    }

    public AvCallGuardPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallGuardPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_av_pre_guard;
    }


    /**
     * Shared handler for refuse, receive and hang-up. Without a callback the press is ignored, and
     * the tip rotation keeps running.
     */
    @OnClick({R.id.refuse, R.id.receive, R.id.btn_hangup})
    public void onClick(View view) {
        int id = view.getId();
        if (callback == null) {
            return;
        }
        // Stops the tip rotation before any action, so it no longer rewrites the notify text, for
        // example the "connecting" message set below.
        if (null != avchatNotify) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        if (id == R.id.refuse) {//拒绝
            callback.refuseInvite();
        } else if (id == R.id.btn_hangup) {
            callback.cancelCall();
        } else if (id == R.id.receive) {//接听
            // With no network the invite is refused outright instead of being left pending.
            if (!NetworkUtil.isConnected(getContext())) {
                ToastUtil.showToastNoIcon("当前网络异常，请检查网络");
                callback.refuseInvite();
                return;
            }
            if (avCallConfig == null) return;
            // 1: accepting is already in progress
            if (avCallConfig.callState == 1) {
                ToastUtil.showToastNoIcon("正在为您接通,请耐心等待");
                return;
            }
            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
            callback.acceptInvite();
            avCallConfig.callState = 1;
        }
    }

    /**
     * Rebuilds the tag icons from scratch on each call. Null tags, or tags with zero width or
     * height, are skipped so the aspect ratio never divides by zero.
     */
    private void updateTags(List<IconInfo> tags){
        flagLayout.removeAllViews();
        if(tags==null||tags.isEmpty()){
            return;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            IconInfo tag = tags.get(i);
            if(tag==null|| tag.w ==0|| tag.h ==0){
                continue;
            }
            ImageView imageView = new ImageView(getContext());
            // Height is fixed at 16dp and the width keeps the icon's aspect ratio. Because this is
            // integer math, w=48 and h=32 gives 24dp, and w=10 and h=32 gives 5dp, since 160/32 is
            // 5.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.w * 16 / tag.h, metrics);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
            GlideImageLoader.loadImageWithScale(tag.url, imageView, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
            flagLayout.addView(imageView, lp);
        }
    }

    /**
     * Does nothing past the base class if the config, joinInfo or the other user is missing.
     */
    @Override
    public void setData(AvCallConfig avCallConfig) {
        super.setData(avCallConfig);
        if (avCallConfig == null) return;
        JoinInfo joinInfo = avCallConfig.joinInfo;
        if (joinInfo == null) return;
        UserInfo otherUserInfo = avCallConfig.otherUserInfo;
        if(otherUserInfo==null){
            return;
        }
        GlideImageLoader.loadImage(otherUserInfo.avatar, ivHead);
        tvNick.setText(otherUserInfo.nickname);
        updateTags(avCallConfig.otherUserInfo.call_tags);
        // Reads tuhao without a null check, so the other user's tuhao must be set. The level row
        // is only ever made visible here and never hidden again.
        if (!TextUtils.isEmpty(otherUserInfo.tuhao.icon)) {
            ImageLoader2.loadImage(otherUserInfo.tuhao.icon, ivLevel);
            tvTuhao.setText(String.valueOf(otherUserInfo.tuhao.level));
            llLevel.setVisibility(View.VISIBLE);
        }

        llIncomeOption.setVisibility(avCallConfig.isIncomingCall ? View.VISIBLE : View.GONE);
        btnHangup.setVisibility(!avCallConfig.isIncomingCall ? View.VISIBLE : View.GONE);
        rlIntimacy.setBackgroundResource(avCallConfig.isIncomingCall ? R.drawable.bg_incoming_intimacy : R.drawable.bg_out_intimacy);
        // Reads guardian without a null check, so joinInfo must carry one.
        tvIntimacy.setText(String.valueOf(joinInfo.guardian.guardscore));

        if (!TextUtils.isEmpty(joinInfo.fee_rate_text)) {
            // The flags overload of fromHtml exists only from API 24, so older devices use the
            // deprecated single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(joinInfo.fee_rate_text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(joinInfo.fee_rate_text));
            }
            tvIncomeTips.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the empty tips line still keeps its space in the
            // layout.
            tvIncomeTips.setVisibility(View.INVISIBLE);
        }
        List<String> list = avCallConfig.joinInfo.tips;
        if (list == null || list.isEmpty()) {
            avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
        } else {
            List<String> tips = avCallConfig.joinInfo.tips;
            // Puts the default waiting text first in joinInfo's own list. Each call of setData on
            // the same config adds it again. The first rotation runs 2 seconds later.
            tips.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            avchatNotify.setText(tips.get(0));
            notifyRunnable = new BaseAvPreView.NotifyRunnable();
            notifyRunnable.setTips(avCallConfig.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            avchatNotify.postDelayed(notifyRunnable,2000);
        }
    }
}
