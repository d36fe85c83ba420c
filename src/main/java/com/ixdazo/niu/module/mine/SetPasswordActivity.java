/*
 * Resets the account password with a phone number, an SMS verification code and a new password
 * typed twice. One click handler serves both the send-code and commit buttons. It validates the
 * input, shows the loading dialog and hands the request to ForgetPwdPresenter. The presenter
 * answers through the VerifyCodeView callbacks, which dismiss the dialog and either start the
 * resend countdown, show a message, or finish the reset and leave for the login screen.
 */
package com.ixdazo.niu.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.login.LoginPhoneActivity;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;

import app.rentania.view.VerifyCodeView;
import app.nearby.presenter.ForgetPwdPresenter;
import app.main.core.widget.CodeCountDownTimer;
import app.base.window.ActivityStack;
import app.util.ToastUtil;
import app.loading.LoadingDialog2;
import app.navigation.IntentNavigator;
import app.session.LoginHelper;

public class SetPasswordActivity extends BaseActivity implements VerifyCodeView {

    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.et_pwd_new)
    public EditText et_pwd_new;
    @BindView(R.id.et_pwd_sure)
    public EditText et_pwd_sure;
    @BindView(R.id.tv_send_code)
    public TextView tv_send_code;
    public CodeCountDownTimer countDownTimer;
    public ForgetPwdPresenter presenter;
    public LoadingDialog2 progressDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.set_password);

    }

    @Override
    public void init() {
        progressDialog = new LoadingDialog2(this, 2131756148);
        presenter = new ForgetPwdPresenter(this);
        // The countdown runs 60000 ms in 1000 ms ticks, so there are 60 ticks, and it drives the
        // send-code text view.
        countDownTimer = new CodeCountDownTimer(this, 60000, 1000, tv_send_code);
    }

    @OnClick({R.id.btn_commit, R.id.tv_send_code})
    public void commit(View view) {

        String phone = et_phone.getText().toString().trim();
        // The phone check runs before the id switch, so both sending a code and committing need at
        // least 11 characters after trimming. Nothing here caps the length or checks the
        // characters.
        if (phone.length() < 11) {
            ToastUtil.showToastRes(R.string.phone_wrong);
            return;
        }

        switch (view.getId()) {
            case R.id.tv_send_code:
                progressDialog.show();
                presenter.sendVerifyCode(phone);
                break;
            case R.id.btn_commit:
                // Unlike the phone, the code is not trimmed; only a zero-length code is rejected.
                String code = et_code.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToastRes(R.string.code_empty);
                    return;
                }

                String pwd = et_pwd_new.getText().toString();
                // The new password must be at least 6 characters and match the confirmation
                // exactly, case included.
                if (pwd.length() < 6) {
                    ToastUtil.showToastRes(R.string.pwd_len);
                    return;
                }
                String pwdSure = et_pwd_sure.getText().toString();
                if (!pwd.equals(pwdSure)) {
                    ToastUtil.showToastRes(R.string.pwd_equal);
                    return;
                }
                // Each path that shows the dialog relies on getCodeSuccess, onTipMsg or
                // onResetSuccess to dismiss it.
                progressDialog.show();
                presenter.resetPwd(phone, code, pwd);
                break;

        }
    }

    @Override
    public void getCodeSuccess() {

        progressDialog.dismiss();
        // The resend countdown starts only after the presenter reports the code was sent.
        countDownTimer.start();
        ToastUtil.showToastRes(R.string.hint_verify_code);
    }

    @Override
    public void onTipMsg(String msg) {
        progressDialog.dismiss();
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onResetSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        ToastUtil.showToastRes(R.string.set_success);
        // If MainActivity is still on the activity stack, the session is ended through
        // LoginHelper.logoutTo(0). Otherwise the overridden back handler opens the phone login
        // screen.
        if (ActivityStack.getInstance().hasActivity(MainActivity.class)) {
            LoginHelper.logoutTo(0);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the phone login screen and finishes this one, both for the system back
        // key and when called after a successful reset.
        IntentNavigator.openActivity(this, LoginPhoneActivity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }
}
