package com.ixdazo.niu.module.rentania;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.nearby.presenter.RentaNiaInvitePresenter;
import app.rentania.view.StatusView;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public abstract class FastFloatDialog<M> extends BaseDialogFragment implements StatusView, View.OnClickListener {

    public M inviteMsg;
    public MsgUserInfo caller;
    public String tips;
    public String channelId;
    public RentaNiaInvitePresenter presenter;
    public CountDownTimer countDownTimer;
    public boolean closed;
    public ImageView iv_head;
    public TextView tv_nick;
    public TextView tv_tips;
    public TextView tv_count_down;

    public void set(M msg, MsgUserInfo caller, String tips, String channelId) {
        this.inviteMsg = msg;
        this.caller = caller;
        this.tips = tips;
        this.channelId = channelId;
    }

    public abstract void open(M msg, String callVersion);

    public M getInviteMsg() {
        return inviteMsg;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public int getLayoutID() {
        return R.layout.view_fast_audio_float_window;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    public void init() {
        presenter = new RentaNiaInvitePresenter(this);
        View root = getView();
        iv_head = root.findViewById(R.id.iv_head);
        tv_nick = root.findViewById(R.id.tv_nick);
        tv_tips = root.findViewById(R.id.tv_tips);
        tv_count_down = root.findViewById(R.id.tv_count_down);
        root.findViewById(R.id.btn_accept).setOnClickListener(this);
        root.findViewById(R.id.btn_refuse).setOnClickListener(this);
        refresh();
    }

    public void refresh() {
        if (inviteMsg == null || tv_nick == null) {
            return;
        }
        if (caller != null) {
            GlideImageLoader.loadCircleImage(caller.avatar, iv_head);
            tv_nick.setText(caller.nickname);
        }
        tv_tips.setText(tips);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(FastFloatWindow.COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_count_down.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        if (inviteMsg == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (v.getId() == R.id.btn_accept) {
            presenter.dealRentaNiaInvite(channelId, FastFloatWindow.DEAL_ACCEPT);
        } else if (v.getId() == R.id.btn_refuse) {
            presenter.dealRentaNiaInvite(channelId, FastFloatWindow.DEAL_REFUSE);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void showStatus(String callVersion) {
        if (inviteMsg != null && getContext() != null) {
            open(inviteMsg, callVersion);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        closed = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
