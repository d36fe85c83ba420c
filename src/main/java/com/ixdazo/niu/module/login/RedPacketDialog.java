/*
 * A fixed-size dialog that shows one red packet and lets the user open it. The packet and an
 * opened flag come from the fluent setters or from the "red_packet" and "red_opened" bundle
 * entries. init then picks one of three looks: the packet's content as an error when there is no
 * money value, the amount when already opened, or the inflated layout otherwise. Tapping open asks
 * UserBiz for the money and switches to the opened look on success. The tips text follows the
 * button tag through UriRouter, and each dismissal reports result code 103 to resultListener when
 * one is set.
 */
package com.ixdazo.niu.module.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.RedpacketMoney;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.deeplink.UriRouter;
import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.ToastUtil;

public class RedPacketDialog extends BaseDialogFragment {
    @BindView(R.id.btn_close)
    public ImageButton btnClose;
    @BindView(R.id.btn_open)
    public Button btnOpen;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_opened)
    public TextView tvOpened;
    @BindView(R.id.layout_opened)
    public View layoutOpened;
    @BindView(R.id.tv_error)
    public TextView tvError;
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_detail_tips)
    public TextView tv_detail_tips;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;

    /**
     * When this is null, init leaves the views untouched and taps on open and tips are ignored.
     */
    public UserUpdateResp.Redpacket redpacket;
    public boolean opened = false;


    /**
     * Static entry used by the network callback; it only forwards to showOpenedState.
     */
    public static void openWithMoney(RedPacketDialog dialog, String moneyStr) {
        dialog.showOpenedState(moneyStr);

    }

    /**
     * Hides the open button and any error, then shows the opened block with the given text exactly
     * as passed, e.g. "8.88".
     */
    public final void showOpenedState(String money) {
        btnOpen.setVisibility(View.GONE);
        layoutOpened.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);

        tvOpened.setText(money);
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width less 150 dp; the height below is a fixed 350 dp.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(150.0F);
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtil.dpToPx(350.0F);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_red_packet;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (null != bundle) {
            redpacket = (UserUpdateResp.Redpacket) bundle.getSerializable("red_packet");
            // A missing key leaves opened false.
            opened = bundle.getBoolean("red_opened", false);
        }
    }

    @Override
    public void init() {
        if (redpacket == null) return;

        // A null or empty money value means the error look with the packet's content text, and in
        // that case opened is ignored.
        if (TextUtils.isEmpty(redpacket.money)) {
            btnOpen.setVisibility(View.GONE);
            layoutOpened.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(redpacket.content);
        } else {
            // With money present but not opened, nothing changes here, so the open button keeps
            // its inflated state.
            if (opened) {
                showOpenedState(redpacket.money);
            }
        }

        // The tips text is set only when a button exists; the tips click handler below applies the
        // same check.
        if (redpacket.button != null) {
            tv_detail_tips.setText(redpacket.button.realmGet$text());
        }
        ImageLoader2.loadImage(redpacket.avatar, ivHeader);
        // The nickname fills the placeholder in title_redpacket_user.
        tvName.setText(getString(R.string.title_redpacket_user, redpacket.nickname));
        tv_remark.setText(redpacket.description);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog's result is reported before super's dismiss handling runs.
        if (resultListener != null)
            resultListener.onDialogResult(103, null);
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_open, R.id.btn_close, R.id.tv_detail_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.tv_detail_tips:
                // The route comes from the button's tag, and the dialog closes after handing it to
                // UriRouter.
                if (redpacket == null || redpacket.button == null) return;
                UriRouter.handleUri(getActivity(), redpacket.button.realmGet$tag());
                dismiss();
                break;
            case R.id.btn_open:
                if (redpacket == null) return;
                // On success the returned money string replaces the open button; on failure the
                // message is shown as a toast and the dialog stays unopened, so the user can tap
                // again.
                UserBiz.getRedPacket(redpacket.redpacketId)
                        .subscribe(new BaseRespObserver<RedpacketMoney>() {
                            @Override
                            public void onError(String msg) {
                                ToastUtil.showToastNoIcon(msg);
                            }

                            @Override
                            public void onSuccess(RedpacketMoney money) {
                                openWithMoney(RedPacketDialog.this, money.money);
                            }
                        });
                break;
        }
    }

    public RedPacketDialog setRedpacket(UserUpdateResp.Redpacket redpacket) {
        this.redpacket = redpacket;
        return this;
    }

    public RedPacketDialog setOpened(boolean opened) {
        this.opened = opened;
        return this;
    }
}
