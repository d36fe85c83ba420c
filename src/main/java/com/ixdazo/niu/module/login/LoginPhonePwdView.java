/*
 * A login panel, inflated from fragment_login_verify, that collects a phone number and a second
 * code field. It submits them through AccountPresenter once the agreement checkbox is ticked and
 * both inputs pass length checks. The presenter reports back through the ResetPasswordView
 * callbacks: onTipMsg dismisses the loading dialog and shows a message, and the other callbacks
 * navigate. Other clicks open registration or password setup and close the host Activity, or ask
 * the IndexListener to switch to index 1. init builds clickable user-agreement and privacy-policy
 * links, and onDetachedFromWindow drops the callback before tearing the view down.
 */
package com.ixdazo.niu.module.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.mine.SetPasswordActivity;
import com.ixdazo.niu.ui.login.RegisterActivity;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.rentania.view.ResetPasswordView;
import app.nearby.presenter.AccountPresenter;
import app.listener.IndexListener;
import app.navigation.IntentNavigator;
import app.util.ClickGuard;
import app.util.ToastUtil;
import app.loading.LoadingDialog2;

public class LoginPhonePwdView extends BaseFrameView implements ResetPasswordView {
    @BindView(R.id.tv_click_register)
    public TextView mTvClickRegister;
    /**
     * Owner told when the user asks to switch login mode; it is null until setCallBack runs and
     * again after detach, so every use is null-checked.
     */
    public IndexListener callBack;
    public LoadingDialog2 loadingDialog;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    public AccountPresenter presenter;
    @BindView(R.id.et_verify)
    public EditText etVerify;
    @BindView(R.id.ccc)
    public CheckBox ccc;
    @BindView(R.id.tv_change_login)
    public TextView tvChangeLogin;
    /**
     * Passed unchanged as the third argument of presenter.register; it stays null unless
     * setCurrentType was called first.
     */
    public String currentType;
    @BindView(R.id.tv_agreement_check)
    public TextView tvAgreementCheck;
    @BindView(R.id.agreement_ll)
    public View agreement_ll;

    /**
     * Read in init from the AGREE_AGREEMENT preference, defaulting to false when nothing is
     * stored; refreshAgreementText picks its wording from this flag.
     */
    public boolean agreed;

    public LoginPhonePwdView(@NonNull Context context) {
        super(context);
    }

    public LoginPhonePwdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPhonePwdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_login_verify;
    }

    @Override
    public void init() {
        tvChangeLogin.setText(R.string.login_by_verifycode);
        etVerify.setHint(R.string.hint_input_right_verify);
        // The dialog and the presenter are created only here, so both are null before init runs;
        // the presenter gets this view as its callback target.
        loadingDialog = new LoadingDialog2(getContext());
        presenter = new AccountPresenter(this);

        //同意用户协议
        refreshAgreementText();

        TextView tv_agreement = findViewById(R.id.tv_agreement);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The link color passed here only replaces the paint color in updateDrawState; the default
        // underline stays.
        appendAgreementText(spannable,Color.BLACK);
        tv_agreement.setText(spannable);
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // keeps a tapped span from staying tinted.
        tv_agreement.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        //同意用户协议
        agreed = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
    }

    /**
     * Only the ids listed in this annotation reach this method; agreement_ll is listed but has no
     * case below, so its clicks fall through the switch.
     */
    @OnClick({R.id.tv_reset_pwd, R.id.tv_change_login, R.id.login, R.id.tv_click_register,R.id.agreement_ll})
    public void onClick(View v) {
        // 忽略快速重复点击
        if (ClickGuard.isFastClick()) return;
        switch (v.getId()) {
            // The cast in this case and the next assumes the view's context is an Activity.
            // Finishing it right after starting the new screen removes the login screen from the
            // back stack.
            case R.id.tv_click_register:
                if (getContext() != null) {
                    IntentNavigator.openActivity(getContext(), RegisterActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.tv_reset_pwd:
                if (getContext() != null) {
                    IntentNavigator.openActivity(getContext(), SetPasswordActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.tv_change_login:
                if (callBack != null)
                    callBack.onIndexSelected(1);
                break;
            case R.id.login:
                // Nothing is sent unless the ccc checkbox is ticked; otherwise a toast asks the
                // user to tick it.
                if (ccc.isChecked()) {
                    if (!checkInput()) return;
                    UMengAgentUtil.addMobileClickAgent(getContext(), "LOGIN_Click");
                    // Of the presenter callbacks below, only onTipMsg dismisses this dialog.
                    loadingDialog.show();
                    presenter.register(mEtPhone.getText().toString(), etVerify.getText().toString(), currentType);
                } else {
                    ToastUtil.showToastNoIcon("请勾选同意再进行登录");
                }

                break;
        }
    }


    /**
     * Returns false after a toast for the first rule that fails. The phone is trimmed before its
     * length check, so "1234567890" (ten characters) fails and "12345678901" passes. The code
     * field is not trimmed, so "12345 " with a trailing space counts as six characters and passes.
     * Only lengths are tested, never the characters themselves.
     */
    public final boolean checkInput() {
        if (mEtPhone.getText().toString().trim().length() < 11) {
            ToastUtil.showToastRes(R.string.hint_input_right_phone);
            return false;
        }

        if (etVerify.getText().toString().length() < 6) {
            ToastUtil.showToastRes(R.string.hint_input_right_verify);
            return false;
        }
        return true;
    }


    @Override
    public void onDetachedFromWindow() {
        // The callback is dropped before destroyView, so the owner gets no mode switch once this
        // view has left the window.
        callBack = null;
        destroyView();
        super.onDetachedFromWindow();
    }

    @Override
    public void showResetError(String msg) {
        // Reached through ResetPasswordView; msg is not shown, and the main screen opens whenever
        // a context is available.
        if (getContext() != null)
            IntentNavigator.openMain(getContext());
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void onTipMsg(String msg) {
        // Guarded because the dialog exists only after init has run.
        if (loadingDialog != null)
            loadingDialog.dismiss();

        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onResetDone() {
        if (getContext() != null)
            IntentNavigator.openCompleteInfo(getContext());
    }

    public void setCallBack(IndexListener callBack) {
        this.callBack = callBack;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    public final void refreshAgreementText() {
        // The label is set from agreed only at call time, so a later change to agreed needs
        // another call to show up.
        tvAgreementCheck.setText(agreed ? "我已阅读并同意" : "请阅读并同意");
    }

    /**
     * Appends both link titles wrapped in corner brackets. Each span runs from 0 to the title's
     * length, so the brackets and the joining word stay unclickable. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text inserted at either edge of a title outside its span.
     */
    public void appendAgreementText(SpannableStringBuilder spannable, @ColorInt int spanColor) {
        SpannableString agreement = new SpannableString("用户协议");
        SpannableString privacy = new SpannableString("隐私权政策");
        agreement.setSpan(userAgreementSpan(spanColor), 0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(privacySpan(spanColor), 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append("《").append(agreement).append("》与《").append(privacy).append("》");
    }

    @NonNull
    public final ClickableSpan userAgreementSpan(@ColorInt int spanColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = "https://app.example/help/policy.html";
                IntentNavigator.openBrowser(getContext(), url, null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling, including the underline, and then the
                // color is replaced with spanColor.
                super.updateDrawState(ds);
                ds.setColor(spanColor);
            }
        };
    }

    @NonNull
    public final ClickableSpan privacySpan(@ColorInt int spanColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // The _t query value is the app's package name encoded in Base64, so the
                    // opened address takes the form origin?_t=<encoded package name>.
                    String template = "%s?_t=%s";
                    String origin = "https://app.example/help/privacy.php";
                    Context context = getContext();
                    String pkg = context.getPackageName();
                    String token = Base64.encodeToString(pkg.getBytes(), Base64.DEFAULT);
                    String url = String.format(template, origin, token);
                    IntentNavigator.openBrowser(getContext(), url, null, true);
                } catch (Exception e) {
                    // Any failure while building or opening the address is only logged, so the tap
                    // has no other effect.
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(spanColor);
            }
        };
    }
}
