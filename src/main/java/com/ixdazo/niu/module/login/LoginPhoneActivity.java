/*
 * Hosts phone login in a single container, swapping between the verification-code view and the
 * password view. Each view receives the stored login token and this activity as its IndexListener,
 * so their switch buttons call back into onIndexSelected. Back, and the onClick handler, both open
 * the third-party login screen and close this one.
 */
package com.ixdazo.niu.module.login;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.listener.IndexListener;
import app.navigation.IntentNavigator;

public class LoginPhoneActivity extends BaseActivity implements IndexListener {
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @Override
    public int getContentViewId() {
        return R.layout.activity_login_phone;
    }
    @Override
    public void init() {
        // Starts on the password view; any index other than 1 selects it.
        switchLoginView(2);
    }
    @Override
    public void initView() {
        setBack();
        setTitle(getString(com.dalretec.modellib.R.string.phone_login));
        UMengAgentUtil.addMobileClickAgent(this, "LOGIN_INDEX_ENTER");
        // Empty string when no token is stored; each view created later receives this value.
        token = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
    }
    @Override
    public void onBackPressed() {
        IntentNavigator.openTPLogin(this);
        finish();
    }
    @Override
    public void onClick(View v) {
        this.onBackPressed();
    }
    @Override
    public void onIndexSelected(int index) {
        switchLoginView(index);
    }
    private void switchLoginView(int index) {
        // Only index 1 shows the code view; 2, or any other value, shows the password view.
        boolean isCode = index == 1 ? true : false;
        setTitle(isCode ? R.string.LOGIN_setting_tips1 : com.dalretec.modellib.R.string.phone_login);
        // Removing the previous view keeps only one attached; a detached code view also clears its
        // callback and dialog.
        fl_content.removeAllViews();
        if (isCode) {
            LoginPhoneCodeView codeView = new LoginPhoneCodeView(LoginPhoneActivity.this);
            codeView.setCurrentType(token);
            codeView.setCallBack(LoginPhoneActivity.this);
            fl_content.addView(codeView);
        } else {
            LoginPhonePwdView pwdView = new LoginPhonePwdView(LoginPhoneActivity.this);
            pwdView.setCurrentType(token);
            pwdView.setCallBack(LoginPhoneActivity.this);
            fl_content.addView(pwdView);
        }
    }

    private String token;
}
