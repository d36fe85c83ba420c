package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * Dialog for a team red packet: coin amount, packet count and an optional remark. The result goes
 * back through setDialogResult.
 */
public class SendRedPacketDialog extends BaseDialogFragment {

    public EditText et_gold;
    public EditText et_num;
    public EditText et_remark;
    public TextView tv_point_tips;
    public View content_layout;

    public String roomId;
    public String numDouble;
    public String numDescribe;
    /**
     * Stops a second request while one is in flight. Both request callbacks clear it.
     */
    public boolean sending;

    public static void start(FragmentActivity activity, Bundle bundle, DialogResultListener listener) {
        SendRedPacketDialog dialog = new SendRedPacketDialog();
        dialog.setArguments(bundle);
        dialog.setResultListener(listener);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_send_red_packet;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(50.0F);
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // With no arguments, roomId stays null and the layout's own hints remain.
        if (bundle == null) {
            return;
        }
        roomId = bundle.getString("roomId");
        numDouble = bundle.getString("redpack_num_double");
        numDescribe = bundle.getString("redpack_num_describe");
        String coinTip = bundle.getString("coin_tip");
        String numTip = bundle.getString("num_tip");
        String contentTip = bundle.getString("content_tip");
        if (!TextUtils.isEmpty(coinTip)) et_gold.setHint(coinTip);
        if (!TextUtils.isEmpty(numTip)) et_num.setHint(numTip);
        if (!TextUtils.isEmpty(contentTip)) et_remark.setHint(contentTip);
        String defDescribe = bundle.getString("redpack_num_default_describe");
        if (!TextUtils.isEmpty(defDescribe)) tv_point_tips.setText(defDescribe);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_send) {
            send();
        } else if (id == R.id.red_layout) {
            dismiss();
        }
    }

    private void send() {
        if (sending) {
            return;
        }
        String gold = et_gold.getText().toString().trim();
        String num = et_num.getText().toString().trim();
        if (TextUtils.isEmpty(gold) || TextUtils.isEmpty(num)) {
            ToastUtil.showToastNoIcon("请填写金币数和红包个数");
            return;
        }
        // When numDouble is set, the count must be a multiple of it. With "5", a count of 10
        // passes and 12 is rejected. A value of 0 or below turns the check off.
        if (!TextUtils.isEmpty(numDouble)) {
            try {
                int n = Integer.parseInt(num);
                int d = Integer.parseInt(numDouble);
                if (d > 0 && n % d != 0) {
                    ToastUtil.showToastNoIcon(!TextUtils.isEmpty(numDescribe) ? numDescribe : "红包个数不符合要求");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToastNoIcon("请输入正确的数字");
                return;
            }
        }
        String remark = et_remark.getText().toString().trim();
        // An empty remark falls back to the hint, so the content_tip hint from init is what gets
        // sent.
        if (TextUtils.isEmpty(remark)) {
            remark = et_remark.getHint() != null ? et_remark.getHint().toString() : "";
        }
        // Set before subscribing so repeated taps return at the top of send.
        sending = true;
        UserBiz.sendTeamRedPacket(roomId, gold, num, remark).subscribe(new BaseRespObserver<RedPacketInfo>() {
            @Override
            public void onSuccess(RedPacketInfo info) {
                sending = false;
                // Result code 0, with the RedPacketInfo under "data".
                setDialogResult(0, "data", info);
                dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                sending = false;
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }
}
