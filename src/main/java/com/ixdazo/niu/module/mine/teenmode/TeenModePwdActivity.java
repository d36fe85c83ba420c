/*
 * First step of turning teen mode on: the user enters a code on the shared code layout, and it is
 * forwarded to TeenModeCfPwdActivity for confirmation. The input callbacks enable the next button
 * only after a full entry and keep that entry in password. Nothing is saved here; the confirm
 * screen persists the code.
 */
package com.ixdazo.niu.module.mine.teenmode;

import android.widget.TextView;

import com.open.ad.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;

import app.navigation.IntentNavigator;

/**
 * 设置密码
 */
public class TeenModePwdActivity extends BaseActivity {


    public TextView idText;
    public TextView nextButton;
    public CodeEditView codeInput;

    public String password;

    @Override
    public int getContentViewId() {
        return R.layout.activity_teen_mode_code;
    }

    @Override
    public void init() {
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        idText = (TextView) findViewById(R.id.user_id_text);
        nextButton = (TextView) findViewById(R.id.confirm_button);
        codeInput = (CodeEditView) findViewById(R.id.code_input);
        UserInfo userInfo = UserBiz.getUserInfo();
        // Shows the signed-in user's username through the format_id string resource.
        idText.setText(getString(com.dalretec.modellib.R.string.format_id, userInfo.realmGet$username()));
        codeInput.setOnInputEndCallBack(new CodeEditView.OnInputEndCallBack() {
            @Override
            public void onInputChange(String psw) {
                // Entries under four characters disable the button again, so it is clickable only
                // after onInputEnd reports a full code.
                if (psw.length() < 4) {
                    nextButton.setBackgroundResource(R.drawable.common_bg_eeeeee_round30_sp);
                    nextButton.setClickable(false);
                }
            }

            @Override
            public void onInputEnd(String psw) {
                nextButton.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round30_sp);
                nextButton.setClickable(true);
                password = psw;
            }
        });
        nextButton.setClickable(false);
        nextButton.setOnClickListener(v -> {
            if (password != null) {
                // The code is passed as an intent extra, and the confirm screen compares the
                // user's second entry against it.
                IntentNavigator.startActivityWithExtra(this, TeenModeCfPwdActivity.class,"",password);
            }
        });
    }

    @Override
    public void initView() {
        setBack();
        setTitle("开启青少年模式");
    }

}
