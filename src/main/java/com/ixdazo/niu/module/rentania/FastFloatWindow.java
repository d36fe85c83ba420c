package com.ixdazo.niu.module.rentania;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.yunxin.nertc.nertcvideocall.R;

import app.nearby.presenter.RentaNiaInvitePresenter;
import app.rentania.view.StatusView;
import app.util.glide.GlideImageLoader;

public abstract class FastFloatWindow<M> implements StatusView {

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
    public M inviteMsg;
    public String channelId;
    public CountDownTimer countDownTimer;
    public boolean showing;

    public FastFloatWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_fast_audio_float_window, null);
        presenter = new RentaNiaInvitePresenter(this);
    }

    public abstract void open(M msg, String callVersion);

    public M getInviteMsg() {
        return inviteMsg;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(M msg, MsgUserInfo caller, String tips, String channelId) {
        inviteMsg = msg;
        this.channelId = channelId;
        if (caller != null) {
            GlideImageLoader.loadCircleImage(caller.avatar, iv_head);
            tv_nick.setText(caller.nickname);
        }
        tv_tips.setText(tips);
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
            presenter.dealRentaNiaInvite(channelId, DEAL_ACCEPT);
        } else if (view.getId() == R.id.btn_refuse) {
            presenter.dealRentaNiaInvite(channelId, DEAL_REFUSE);
            dismiss();
        }
    }

    @Override
    public void showStatus(String callVersion) {
        M msg = inviteMsg;
        dismiss();
        if (msg != null) {
            open(msg, callVersion);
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
