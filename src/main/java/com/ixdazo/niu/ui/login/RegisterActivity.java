/*
 * Registers a user by phone number. The screen requests a verification code, which starts a
 * 60-second countdown, then registers with phone, code, password and a stored login token.
 * Registration goes through LoginHelper.register and then flatMapMaybe. A profile flagged with
 * setinfo 1 opens the completion screen and ends the chain empty; otherwise the user info is
 * fetched and setinfo is checked again before opening the main screen. Every registered uid is
 * appended to a JSON list in preferences. The agreement and privacy links are built as clickable
 * spans.
 */
package com.ixdazo.niu.ui.login;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixdazo.niu.R;
import com.ixdazo.niu.module.login.TPLoginActivity;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.session.LoginHelper;
import app.main.core.widget.CodeCountDownTimer;
import app.loading.LoadingDialog2;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {
    /**
     * init hands the countdown tvSendCode, so that view must already be bound when init runs.
     */
    public CodeCountDownTimer timer;
    public String loginToken;
    public LoadingDialog2 loadingDialog;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_vert_code)
    public EditText etVertCode;
    @BindView(R.id.tv_send_code)
    public TextView tvSendCode;
    @BindView(R.id.et_password)
    public EditText etPassword;

    @BindView(R.id.tv_agreementCheck)
    public TextView tvAgreementCheck;
    @BindView(R.id.agreement_ll)
    public View agreement_ll;
    @BindView(R.id.ccc)
    public CheckBox ccc;
    /**
     * Loaded from preferences at the end of initView, after updateAgreementText has already read
     * the field. Registration itself is gated by the ccc checkbox, not by this flag.
     */
    public boolean agreeAgreement;

    @NonNull
    public final ClickableSpan userAgreementSpan(@ColorInt final int normalColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                final String URL = "https://www.app.example/help/policy.html";
                IntentNavigator.openBrowser(RegisterActivity.this, URL, null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(normalColor);
            }
        };
    }

    @NonNull
    public final ClickableSpan privacyPolicySpan(@ColorInt final int normalColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // The package name is Base64-encoded into a _t query parameter. Any exception
                    // is caught and logged, so a failed click does nothing visible.
                    final String url = String.format("%s?_t=%s", "https://www.app.example/help/privacy.php", Base64.encodeToString(getPackageName().getBytes(), Base64.DEFAULT));
                    IntentNavigator.openBrowser(RegisterActivity.this, url, null, true);
                } catch (Exception ex) {
                    Log.e(TPLoginActivity.class.getName(), ex.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(normalColor);
            }
        };
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void init() {
        // 60000 ms in total with a 1000 ms tick gives 60 one-second updates on tvSendCode.
        timer = new CodeCountDownTimer(this, 60000, 1000, tvSendCode);
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(com.dalretec.modellib.R.string.register));

        UMengAgentUtil.addMobileClickAgent(getMContext(),"REGISTER_INDEX_ENTER");

        loadingDialog = new LoadingDialog2(this);
        // An empty string is used when no token has been stored; it is passed as-is to register.
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");

        updateAgreementText();

        final int textColor = Color.BLACK;
        TextView signInText = findViewById(R.id.tv_signInText);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        appendAgreementLinks(stringBuilder, textColor);
        signInText.setText(stringBuilder);
        signInText.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; the transparent
        // highlight hides the tap background.
        signInText.setMovementMethod(LinkMovementMethod.getInstance());

        agreeAgreement = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
    }

    @Override
    public void onBackPressed() {
        // Opens the phone login screen first, then lets super close this one.
        IntentNavigator.openLoginPhone(this);
        super.onBackPressed();
    }

    /**
     * Every click routed here acts as back navigation.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        timer.onFinish();
        super.onDestroy();
    }

    @OnClick(R.id.tv_send_code)
    public void onViewClicked() {
        String phone = etPhone.getText().toString().trim();
        // Only length is checked: a 10-character entry is rejected and any entry of 11 or more
        // characters passes.
        if (phone.length() < 11) {
            ToastUtil.showToastRes(R.string.please_input_phone);
            return;
        }
        loadingDialog.show();
        // The countdown starts only on success, so a failed request leaves the button ready for
        // another try.
        UserBiz.verifycode(1, phone)
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onSuccess(VoidObject data) {
                        timer.start();
                        ToastUtil.showToastRes(R.string.send_code_success);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtil.showToastNoIcon(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    public final void updateAgreementText() {
        tvAgreementCheck.setText(agreeAgreement ? "我已阅读并同意" : "请阅读并同意");
    }
    /**
     * Checks run in order: checkbox ticked, phone at least 11 characters, code not empty, password
     * at least 6 characters. The password is not trimmed, so spaces count toward its length.
     */
    @SuppressLint("CheckResult")
    public void onRegisterClicked(View v) {
        if (ccc.isChecked()) {
            String phone = etPhone.getText().toString().trim();
            if (phone.length() < 11) {
                ToastUtil.showToastRes(R.string.please_input_phone);
                return;
            }
            String code = etVertCode.getText().toString().trim();
            if (code.length() < 1) {
                ToastUtil.showToastRes(R.string.please_input_vt_code);
                return;
            }
            String password = etPassword.getText().toString();
            if (password.length() < 6) {
                ToastUtil.showToastRes(R.string.please_input_password);
                return;
            }
            loadingDialog.show();
            UMengAgentUtil.addMobileClickAgent(getMContext(),"REGISTER_Click");
            LoginHelper.register(phone, code, password, loginToken)
                    .flatMapMaybe(new Function<LoginInfo, MaybeSource<UserInfo>>() {//获取个人信息
                        @Override
                        public MaybeSource<UserInfo> apply(LoginInfo loginInfo) throws Exception {
                            // The uid is recorded before the setinfo check, so every successful
                            // registration is saved whichever branch follows.
                            saveRegisteredUser(loginInfo.realmGet$userid());
                            if (loginInfo.realmGet$setinfo() == 1) {
                                IntentNavigator.openCompleteInfo(RegisterActivity.this);
                                loadingDialog.dismiss();
                                // The empty Maybe completes without emitting, so the success
                                // Consumer below is skipped.
                                return Maybe.empty();
                            }
                            return UserBiz.getMyUserInfo(loginInfo.realmGet$userid()).toMaybe();//传入uid获取用户信息
                        }
                    })
                    .subscribe(new Consumer<UserInfo>() {
                        @Override
                        public void accept(UserInfo userInfo) throws Exception {//获取用户信息
                            // The fetched profile's setinfo is checked again; only the else branch
                            // finishes the activity.
                            if (userInfo.realmGet$setinfo() == 1) {
                                IntentNavigator.openCompleteInfo(RegisterActivity.this);
                            } else {
                                IntentNavigator.openMain(RegisterActivity.this);
                                finish();
                                loadingDialog.dismiss();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors from register, from apply or from the user info request all
                            // end up here.
                            ToastUtil.showToastNoIcon(throwable.getMessage());
                            loadingDialog.dismiss();
                        }
                    });
        } else {
            ToastUtil.showToastNoIcon("请勾选同意再进行注册");
        }
    }

    /**
     * Appends to the JSON array stored under REGISTER_IN_LIST: stored ["a"] plus "b" becomes
     * ["a","b"]. With nothing stored, the list starts empty. Duplicates are kept.
     */
    public void saveRegisteredUser(String uid) {

        String regUid = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.REGISTER_IN_LIST, null);
        List<String> uids = null;
        if (regUid == null) {
            uids = new ArrayList<>();
        }else {
            uids = JSON.parseArray(regUid,String.class);
        }
        uids.add(uid);
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.REGISTER_IN_LIST, JSON.toJSONString(uids));
    }

    public void appendAgreementLinks(SpannableStringBuilder stringBuilder, @ColorInt int linkColor) {
        SpannableString userAgreement = new SpannableString("用户协议");
        SpannableString privacyPolicy = new SpannableString("隐私权政策");

        // Each span covers its whole word, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at
        // either edge out of the link.
        userAgreement.setSpan(userAgreementSpan(linkColor), 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(privacyPolicySpan(linkColor), 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append("《").append(userAgreement).append("》与《").append(privacyPolicy).append("》");


    }
}
