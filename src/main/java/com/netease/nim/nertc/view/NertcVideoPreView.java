/*
 * Shows the pre-call screen for a call: setData fills in the other user's avatar, name, tag icons
 * and fee text, starts the wave animation and rotates notice tips. onClick turns the refuse and
 * receive buttons into calls on the inherited callback. State is shared with the base view through
 * the inherited avCallConfig, callback and isIncomingCall, and avCallConfig.callState set to 1
 * marks an accept already in progress. The tip rotation reposts itself on avchatNotify until
 * onClick removes it.
 */
package com.netease.nim.nertc.view;

import android.app.Activity;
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
import com.netease.nim.rabbit.view.BaseAvPreView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.data.model.IconInfo;

import app.base.AppHolder;
import app.util.ClickGuard;
import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NertcVideoPreView extends BaseAvPreView {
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

    /**
     * Created and started in setData, and cancelled in destroyView.
     */
    public WaveLineHelper mWaveHelper;

    public NertcVideoPreView(@NonNull Context context) {
        super(context);
    }

    public NertcVideoPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NertcVideoPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_av_call_pre_call;
    }


    @OnClick({R.id.refuse, R.id.receive})
    public void onClick(View view) {
        int id = view.getId();
        // Clicks are ignored when no callback is set or when they come too fast. Tip rotation is
        // stopped before any action, so the connecting text written below is not replaced two
        // seconds later.
        if (callback != null && !ClickGuard.isFastClick()) {
            if(avchatNotify!=null){
                avchatNotify.removeCallbacks(notifyRunnable);
            }
            if (id == R.id.refuse) {
                // The same button refuses an incoming invite but cancels a call this side started.
                if (isIncomingCall) {
                    callback.refuseInvite();
                } else {
                    callback.cancelCall();
                }
            } else if (id == R.id.receive) {
                // The context must be an Activity, because the cast would fail otherwise.
                // Accepting only happens inside the success callback, once media permissions are
                // granted.
                PermissionHelper.requestAllMediaPermissions((Activity) getContext(), new PermissionHelper.RequestSuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        if (!NetworkUtil.isNetworkAvailable(getContext())) {
                            ToastUtil.showToastNoIcon("当前网络异常，请检查网络");
                        } else {

                            if(avCallConfig==null)
                                return;
                            // callState 1 is set only after acceptInvite, so a second tap while
                            // connecting shows a wait message instead of accepting twice.
                            if(avCallConfig.callState==1){
                                ToastUtil.showToastNoIcon("正在为您接通,请耐心等待");
                                return;
                            }
                            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
                            callback.acceptInvite();
                            avCallConfig.callState = 1;
                        }

                    }
                });
            }
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

    @BindView(R.id.call_btns_ll)
    public LinearLayout call_btns_ll;

    @BindView(R.id.video_control_tv)
    public TextView video_control_tv;

    @BindView(R.id.mute_control_tv)
    public TextView mute_control_tv;
    @Override
    public void setData(final AvCallConfig avCallConfig) {

        super.setData(avCallConfig);

        // super.setData runs first so the inherited fields are set, and without joinInfo the
        // method returns before touching any view. otherUserInfo is read without a null check.
        if (avCallConfig == null || avCallConfig.joinInfo == null) {
            return;
        }
        updateTags(avCallConfig.otherUserInfo.call_tags);
        refuse.setText(isIncomingCall ? "挂断" : "取消");
        rlReceive.setVisibility(isIncomingCall ? VISIBLE : GONE);
        llBottomOption.setVisibility(VISIBLE);


        avchatVideoHead.loadAvatar(avCallConfig.otherUserInfo.avatar);
        avchatVideoNickname.setText(avCallConfig.otherUserInfo.nickname);

        if (avCallConfig.otherUserInfo.tuhao != null) {
            tvTuhao.setVisibility(View.GONE);
            tvTuhao.setText(AppHolder.getApplication().getString(R.string.format_level, avCallConfig.otherUserInfo.tuhao.level));
        }

        // The video and mute controls are only made visible for a gender value of 1 on a "VIDEO"
        // stream, and nothing here hides them again.
        if(avCallConfig.mUserInfo.gender==1&&avCallConfig.getStreamType().equals("VIDEO")){
            call_btns_ll.setVisibility(View.VISIBLE);
        }

        // Each toggle flips its selected state and copies it into the shared config, so the call
        // code can read isNotVideo and isMute later. Each setData call replaces these listeners.
        video_control_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                video_control_tv.setSelected(!video_control_tv.isSelected());
                avCallConfig.isNotVideo = video_control_tv.isSelected();
            }
        });

        mute_control_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mute_control_tv.setSelected(!mute_control_tv.isSelected());
                avCallConfig.isMute = mute_control_tv.isSelected();
            }
        });

        //声波展示
        waveLine.setBorder(0, ContextCompat.getColor(getContext(), R.color.pink));
        waveLine.setShapeType(WaveLineView.ShapeType.SQUARE);
        waveLine.setWaveColor(ContextCompat.getColor(getContext(), R.color.pink), ContextCompat.getColor(getContext(), R.color.pink));
        // A new helper is started on each setData call, and destroyView cancels the one stored
        // here.
        mWaveHelper = new WaveLineHelper(waveLine, 0.2f);
        mWaveHelper.start();


        if (!TextUtils.isEmpty(avCallConfig.joinInfo.fee_rate_text)) {
            // The two-argument Html.fromHtml needs API 24 (N); older devices use the one-argument
            // form, and the flag 0 matches legacy mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(avCallConfig.joinInfo.fee_rate_text, 0));
            } else {
                tvIncomeTips.setText(Html.fromHtml(avCallConfig.joinInfo.fee_rate_text));
            }
            tvIncomeTips.setVisibility(View.VISIBLE);
        } else {
            tvIncomeTips.setVisibility(View.GONE);
        }

        // The receive button's top icon shows video or audio depending on the call type.
        receive.setCompoundDrawablesWithIntrinsicBounds(0, avCallConfig.callType == AVChatType.VIDEO.getValue() ?
                R.drawable.ic_av_video_receive : R.drawable.ic_av_audio_receive, 0, 0);

        if (avCallConfig.joinInfo.tips == null || avCallConfig.joinInfo.tips.isEmpty()) {
            avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
        } else {
            List<String> tips = avCallConfig.joinInfo.tips;
            // The waiting text is inserted into the config's own tip list, so the list is changed
            // in place, and a later setData with the same config would insert it again. Index 0 is
            // shown now, and the first run after 2000 ms shows index 1.
            tips.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            avchatNotify.setText(tips.get(0));
            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(avCallConfig.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            avchatNotify.postDelayed(notifyRunnable,2000);
        }
    }
    public NertcVideoPreView.NotifyRunnable notifyRunnable;
    /**
     * Each run advances to the next tip, wrapping by modulo, and posts itself again after 2000 ms
     * until it is removed with removeCallbacks; with three tips the text goes 0, 1, 2, 0. An empty
     * list would make the modulo throw, but setData only posts it once the list has at least two
     * entries.
     */
    public static class NotifyRunnable implements Runnable {

        public int i=0;
        public List<String> tips = new ArrayList<>();

        public TextView tvNotify;
        @Override
        public void run() {
            if(tvNotify==null)
                return;
            i++;
            i = i%(tips.size());
            tvNotify.setText(tips.get(i));
            tvNotify.postDelayed(this,2000);
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }

        public void setTvNotify(TextView tvNotify) {
            this.tvNotify = tvNotify;
        }
    }
    /**
     * Rebuilds the tag row from scratch: each entry with non-zero w and h becomes an icon 16 dp
     * tall, with its width scaled to keep the aspect ratio (w 60, h 20 gives 48 dp) and a 5 dp gap
     * on the right. Null entries and entries with a zero dimension are skipped, and a null or
     * empty list leaves the row empty.
     */
    private void updateTags(List<IconInfo> info_list) {
        int height = 0;

        flagLayout.removeAllViews();
        if (info_list == null || info_list.isEmpty())
            return;

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        for (int i = 0; i < info_list.size(); i++) {
            IconInfo info = info_list.get(i);
            if (info != null && info.w != 0 && info.h != 0) {
                ImageView img = new ImageView(getContext());
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.w * 16 / info.h, dm);
                height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
                GlideImageLoader.loadImageWithScale(info.url, img, ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
                flagLayout.addView(img, params);
            }
        }

    }


}
