/*
 * Header panel like MineManView but with the woman layout: the same view ids and five buttons are
 * bound, and onViewClicked opens coin charge, a VIP page, the task center or earnings. Real-name
 * verification differs, opening only when userInfo is set and reports status 0.
 */
package com.ixdazo.niu.module.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.face.RealVerifyAct;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.UserInfo;

import app.navigation.IntentNavigator;

public class MineWoManView extends BaseFrameView {

    @BindView(R.id.tv_coin_num)
    public TextView tvCoinNum;
    @BindView(R.id.tv_vip_tips)
    public TextView tvVipTips;
    @BindView(R.id.tv_earnings_tips)
    public TextView tvEarningsTips;
    @BindView(R.id.rl_earning_label)
    public RelativeLayout rlEarningLabel;
    @BindView(R.id.tv_earning_label)
    public TextView tvEarningLabel;
    @BindView(R.id.tv_task_tips)
    public TextView tvTaskTips;
    @BindView(R.id.tv_real_tips)
    public TextView tv_real_tips;
    @BindView(R.id.tv_real_status)
    public TextView tv_real_status;

    /**
     * Public and only read in this class, so callers must assign it; while it is null the
     * verification button does nothing.
     */
    public UserInfo userInfo;

    public MineWoManView(@NonNull Context context) {
        super(context);
    }

    public MineWoManView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineWoManView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    @OnClick({R.id.btn_pay, R.id.btn_vip, R.id.btn_income, R.id.btn_verify_real, R.id.btn_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                IntentNavigator.openChargeCoin(getContext());
                break;
            case R.id.btn_vip:
                // Appends the device manufacturer as the brand query parameter, so with
                // manufacturer M the address ends in "?brand=M".
                String url = String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER);
                IntentNavigator.openBrowser(getContext(), url, null, true);
                break;
            case R.id.btn_task:
                IntentNavigator.openBrowser(getContext(),
                        "https://app.example/user/task_center.php",
                        getContext().getString(R.string.task_center), true);
                break;
            case R.id.btn_income:

                IntentNavigator.openBrowser(getContext(),
                        "https://app.example/pay/income.php",
                        getContext().getString(R.string.my_earnings), true);
                break;
            case R.id.btn_verify_real:
                // Status 0 opens verification; any other status, or a null userInfo, makes the tap
                // do nothing, matching the check for the face_auth row in MineBaseView.
                if (userInfo != null && userInfo.realmGet$is_real_verifty() == 0) {
                    getContext().startActivity(new Intent(getContext(), RealVerifyAct.class));
                }
                break;
        }
    }

    @Override
    public int getViewId() {
        return R.layout.mine_view_woman;
    }
}
