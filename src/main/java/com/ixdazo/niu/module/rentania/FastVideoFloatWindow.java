package com.ixdazo.niu.module.rentania;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;



import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.yunxin.nertc.nertcvideocall.R;

import app.nearby.presenter.RentaNiaInvitePresenter;
import app.navigation.IntentNavigator;
import app.rentania.view.StatusView;
import app.util.glide.GlideImageLoader;

/**
 * Floating window over other apps for a fast-match video invite: accept opens the video match,
 * refuse or the 15-second countdown declines it.
 */
public class FastVideoFloatWindow implements StatusView {

    public static final String DEAL_ACCEPT = "1";
    public static final String DEAL_REFUSE = "2";
    public static final int COUNT_DOWN_SECONDS = 15;

    public ImageView iv_head;
    public TextView tv_nick;
    public Button btn_accept;
    public Button btn_refuse;
    public TextView tv_tips;
    public TextView tv_count_down;

    public final Context context;
    public final WindowManager windowManager;
    public final View rootView;
    public final RentaNiaInvitePresenter presenter;
    public FastVideoInviteMsg inviteMsg;
    public CountDownTimer countDownTimer;
    public boolean showing;

    public FastVideoFloatWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_fast_audio_float_window, null);
        iv_head = rootView.findViewById(R.id.iv_head);
        tv_nick = rootView.findViewById(R.id.tv_nick);
        btn_accept = rootView.findViewById(R.id.btn_accept);
        btn_refuse = rootView.findViewById(R.id.btn_refuse);
        tv_tips = rootView.findViewById(R.id.tv_tips);
        tv_count_down = rootView.findViewById(R.id.tv_count_down);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v);
            }
        };
        btn_accept.setOnClickListener(listener);
        btn_refuse.setOnClickListener(listener);
        presenter = new RentaNiaInvitePresenter(this);
    }

    public FastVideoInviteMsg getInviteMsg() {
        return inviteMsg;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(FastVideoInviteMsg msg) {
        inviteMsg = msg;
        if (msg.caller != null) {
            GlideImageLoader.loadCircleImage(msg.caller.avatar, iv_head);
            tv_nick.setText(msg.caller.nickname);
        }
        tv_tips.setText(TextUtils.isEmpty(msg.msg) ? "邀请你视频速配" : msg.msg);
        if (!showing) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;
            try {
                windowManager.addView(rootView, params);
                showing = true;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        startCountDown();
    }

    public final void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_count_down.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }

    public void click(View view) {
        if (inviteMsg == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.btn_accept) {
            presenter.dealRentaNiaInvite(inviteMsg.channelid, DEAL_ACCEPT);
        } else if (view.getId() == R.id.btn_refuse) {
            presenter.dealRentaNiaInvite(inviteMsg.channelid, DEAL_REFUSE);
            dismiss();
        }
    }

    @Override
    public void showStatus(String callVersion) {
        FastVideoInviteMsg msg = inviteMsg;
        dismiss();
        if (msg != null) {
            IntentNavigator.openFastVideoInvite(context, true, msg.room_name, msg, callVersion);
        }
    }

    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (showing) {
            showing = false;
            try {
                windowManager.removeView(rootView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
