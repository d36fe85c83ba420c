/*
 * Shows a variant of the screen before a call connects, with a looping, muted video behind the
 * caller's avatar, nickname, level, fee text and waiting tips. setData fills these from an
 * AvCallConfig and starts playback of joinInfo.avatar_video through a proxy-cache URL. onClick
 * turns refuse and receive taps into callback calls. Unlike AvCallPreView, it has no tag row, wave
 * animation or fast-click check, and a receive tap without network also refuses the invite.
 */
package com.netease.nim.rabbit.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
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
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.NetworkUtil;

import app.base.AppHolder;
import app.util.ToastUtil;
import app.util.ProxyCacheManager;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频预拨界面
 */
public class AvCallVideoPreView extends BaseAvPreView {

    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.avchat_video_head)
    public HeadImageView avchatVideoHead;
    @BindView(R.id.avchat_video_nickname)
    public TextView avchatVideoNickname;
    @BindView(R.id.tv_tuhao)
    public TextView tvTuhao;
    @BindView(R.id.avchat_notify)
    public TextView avchatNotify;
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

    /**
     * Tip cycler posted by setData. onClick removes it before acting.
     */
    public NotifyRunnable notifyRunnable;

    public AvCallVideoPreView(@NonNull Context context) {
        super(context);
    }

    public AvCallVideoPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallVideoPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        // This layout must hold every id bound by AvCallVideoPreView_ViewBinding, including
        // videoView.
        return R.layout.view_av_call_video_pre;
    }

    @Override
    public void setData(AvCallConfig config) {
        super.setData(config);
        // A missing otherUserInfo also stops setup here, since the avatar, nickname and level all
        // read it.
        if (config == null || config.joinInfo == null || config.otherUserInfo == null) {
            return;
        }
        // Incoming calls show hang-up plus the answer button. Outgoing calls show cancel only.
        refuse.setText(isIncomingCall ? "挂断" : "取消");
        rlReceive.setVisibility(isIncomingCall ? VISIBLE : GONE);
        llBottomOption.setVisibility(VISIBLE);
        avchatVideoHead.loadAvatar(config.otherUserInfo.avatar);
        avchatVideoNickname.setText(config.otherUserInfo.nickname);
        if (config.otherUserInfo.tuhao != null) {
            // The level row is shown only when tuhao info exists, formatted with format_level.
            tvTuhao.setVisibility(VISIBLE);
            tvTuhao.setText(AppHolder.getApplication().getString(R.string.format_level, config.otherUserInfo.tuhao.level));
        }
        // Fee text is parsed as HTML with the API-appropriate fromHtml overload. It is hidden when
        // empty or null.
        if (!TextUtils.isEmpty(config.joinInfo.fee_rate_text)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(config.joinInfo.fee_rate_text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(config.joinInfo.fee_rate_text));
            }
            tvIncomeTips.setVisibility(VISIBLE);
        } else {
            tvIncomeTips.setVisibility(GONE);
        }
        receive.setCompoundDrawablesWithIntrinsicBounds(0, config.callType == AVChatType.VIDEO.getValue() ? R.drawable.ic_av_video_receive : R.drawable.ic_av_audio_receive, 0, 0);
        List<String> tipList = config.joinInfo.tips;
        if (tipList != null && !tipList.isEmpty()) {
            // Puts the waiting text at the front of joinInfo.tips, the same list handed to the
            // runnable. For example, [a, b] becomes [wait, a, b]. The runnable first runs after
            // 2000 ms.
            tipList.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            avchatNotify.setText(tipList.get(0));
            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(config.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            avchatNotify.postDelayed(notifyRunnable, 2000L);
        } else {
            avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
        }
        // The background clip loops with no controller and no sound. Its URL is first passed
        // through ProxyCacheManager's getProxyUrl.
        videoView.setLooping(true);
        videoView.setUrl(ProxyCacheManager.getInstance().getProxyUrl(getContext(), config.joinInfo.avatar_video));
        videoView.setVideoController(null);
        videoView.setMute(true);
        videoView.start();
    }

    @OnClick({R.id.refuse, R.id.receive})
    public void onClick(View v) {
        int id = v.getId();
        // Taps do nothing while no callback is set.
        if (this.callback == null) {
            return;
        }
        // Tip cycling stops first so it no longer changes the status text.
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
            // With no network, the invite is refused after the toast rather than left pending.
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                ToastUtil.showToastNoIcon("当前网络异常，请检查网络");
                this.callback.refuseInvite();
                return;
            }
            if (avCallConfig == null) return;
            // callState 1 means an accept was already sent, so later taps only show a toast.
            if (avCallConfig.callState == 1) {
                // 拨打状态中
                ToastUtil.showToastNoIcon("正在为您接通,请耐心等待");
                return;
            }
            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
            this.callback.acceptInvite();
            // Set after acceptInvite so the check above catches further taps.
            avCallConfig.callState = 1;
        }
    }
}
