/*
 * Login form for signing in with a phone number and an SMS verification code; it is driven through
 * AccountPresenter, which reports back through the ResetPasswordView callbacks. Requesting a code
 * starts a sixty-second countdown on the get-code button once sending succeeds. Logging in passes
 * the phone, the code and the token set by setCurrentType to the presenter. onResetDone opens the
 * complete-info screen, showResetError opens the main screen, and the switch button asks the host,
 * through IndexListener, for the password view.
 */
package com.ixdazo.niu.module.login;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.mine.SetPasswordActivity;
import com.ixdazo.niu.ui.login.RegisterActivity;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.R;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.rentania.view.ResetPasswordView;
import app.nearby.presenter.AccountPresenter;
import app.main.core.widget.CodeCountDownTimer;
import app.util.ClickGuard;
import app.util.ToastUtil;
import app.loading.LoadingDialog2;
import app.listener.IndexListener;
import app.navigation.IntentNavigator;

public class LoginPhoneCodeView extends BaseFrameView implements ResetPasswordView{
    @Override
    public int getViewId() {
        return R.layout.activity_login_code;
    }
    public LoginPhoneCodeView(@NonNull Context context) {
        super(context);
    }
    public LoginPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public LoginPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_change_login)
    TextView tvChangeLogin;
    @BindView(R.id.tv_click_register)
    TextView mTvClickRegister;
    @BindView(R.id.tv_reset_pwd)
    TextView tvResetPwd;
    @BindView(R.id.et_verify)
    EditText etVerify;
    private IndexListener callBack;

    @Override
    protected void init() {
        // Relabels the layout for code entry: the checkbox and reset link are hidden, the input is
        // numeric, and the buttons get code-login texts.
        ccc.setVisibility(View.GONE);
        tvResetPwd.setVisibility(View.GONE);
        tvGetCode.setText(R.string.get_vert_code);
        etVerify.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvChangeLogin.setText(R.string.LOGIN_setting_tips2);
        etVerify.setHint(R.string.please_input_vert_code);
        loadingDialog = new LoadingDialog2(getContext());
        presenter = new AccountPresenter(this);
        // Runs 60000 ms in 1000 ms ticks; the cast requires the view's context to be an Activity.
        countDownTimer=new CodeCountDownTimer((Activity) getContext(), 60000, 1000, tvGetCode);
    }
    @Override
    protected void onDetachedFromWindow() {
        // Clearing the callback stops a detached view from switching the host's login view, and
        // the dialog is dismissed so it does not outlive the view.
        callBack=null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        destroyView();
        super.onDetachedFromWindow();
    }
    private CodeCountDownTimer countDownTimer;

    @Override
    public void getCodeSuccess() {
        // The countdown starts only after the presenter reports success, not when the button is
        // tapped.
        countDownTimer.start();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastRes(R.string.get_vcode_success);
    }
    @Override
    public void onTipMsg(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastNoIcon(message);
    }
    @BindView(R.id.ccc)
    CheckBox ccc;
    @OnClick({R.id.tv_reset_pwd, R.id.tv_change_login, R.id.done_tv, R.id.tv_click_register, R.id.tv_get_code})
    public void onClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                String trim = mEtPhone.getText().toString().trim();
                // Only the trimmed length is checked: 10 characters is rejected, while 11 or more
                // pass.
                if (trim.length() < 11) {
                    ToastUtil.showToastRes(R.string.add_contarct_no_phone_toast);
                    return;
                }
                // The dialog stays up until getCodeSuccess or onTipMsg dismisses it.
                loadingDialog.show();
                presenter.sendVerifyCode(trim);
                break;
            case R.id.done_tv://短信验证码登录
                if (!validateInput()) return;
                UMengAgentUtil.addMobileClickAgent(getContext(), "CODE_LOGIN_Click");
                loadingDialog.show();
                //点击登录。
                presenter.login(mEtPhone.getText().toString(), etVerify.getText().toString(), currentType);
                break;
            case R.id.tv_change_login://切换密码登录
                if (callBack != null) {
                    // Index 2 makes the host show the password view.
                    callBack.onIndexSelected(2);
                }
                break;
            case R.id.tv_reset_pwd://找回密码
                if (getContext() != null) {
                    IntentNavigator.openActivity(getContext(), SetPasswordActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.tv_click_register://立即注册
                if (getContext() != null){
                    IntentNavigator.openActivity(getContext(), RegisterActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
        }
    }
    private LoadingDialog2 loadingDialog;
    /**
     * Returns false at the first failing check, after showing its message: first a phone shorter
     * than 11 trimmed characters, then a blank code.
     */
    private boolean validateInput() {
        if (mEtPhone.getText().toString().trim().length() < 11) {
            ToastUtil.showToastRes(R.string.add_contarct_no_phone_toast);
            return false;
        }

        if (TextUtils.isEmpty(etVerify.getText().toString().trim())) {
            ToastUtil.showToastRes(R.string.verify_cannot_be_null);
            return false;
        }
        return true;
    }
    @Override
    public void onResetDone() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (getContext() != null){
            IntentNavigator.openCompleteInfo(getContext());
        }
    }
    @Override
    public void showResetError(String message) {
        // On this callback the main screen opens instead of the complete-info screen.
        if (getContext() != null){
            IntentNavigator.openMain(getContext());
        }
    }
    private String currentType;
    /**
     * Must be called before login; otherwise null is sent as the type.
     */
    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    public void setCallBack(IndexListener callBack) {
        this.callBack = callBack;
    }
    private AccountPresenter presenter;
}
