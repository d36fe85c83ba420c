/*
 * Login screen that shows its login buttons only after a persisted agreement flag is set. It then
 * runs either a third-party login, whose result comes back through onActivityResult or onNewIntent
 * as a serialized userInfo extra, or a one-tap verification login through JVerifyUtil, and hands
 * the outcome to LoginPresenter. Agreement comes from the checkbox text or from
 * AgreementTipsDialog reporting request code 100. The first agreement while needsInit is set runs
 * initSdks and then checkLoginFlow, which may route a stored user straight to the main or
 * complete-info screen. The presenter calls back through the TpUserView methods, and the
 * permission fields together with pendingLogin and loginStep decide when presenter.initDevice
 * runs.
 */
package com.ixdazo.niu.module.login;

import android.app.Application;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.base.AppHolder;
import app.util.AppPrefUtils;
import app.util.ProcessUtil;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.nearby.presenter.LoginPresenter;
import app.rentania.view.TpUserView;
import app.loading.LoadingDialog2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.jverifylib.JVerifyUtil;
import com.ixdazo.niu.dialog.AgreementTipsDialog;
import com.ixdazo.niu.nim.NimManager;
import com.ixdazo.niu.thirdparty.wx.WXActionActivity;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.StatusCode;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.util.CommonUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;

public class TPLoginActivity extends BaseActivity implements JVerifyUtil.JVerifyCallBack,TpUserView, BaseDialogFragment.DialogResultListener {
    public LoadingDialog2 loadingDialog;
    public LoginPresenter presenter;
    /**
     * Stored login token read in initView, defaulting to an empty string; it is passed to both
     * presenter.fastLogin and presenter.login.
     */
    public String loginToken;
    /**
     * Read from the "logout" int extra on each handleUserInfoIntent. Any non-zero value makes
     * checkLoginFlow stop before auto-navigation.
     */
    public int logoutReason = 0;
    public int loginStep;
    public boolean agreedAgreement;
    public boolean firstInLogin;
    /**
     * permissionState is the persisted PERMISSION_STATE value and permissionStatus is the freshly
     * computed one. checkPermissionState skips initDevice when the two match.
     */
    public int permissionState;
    public int permissionStatus;
    /**
     * Set by checkLoginFlow for a new user on the first visit; refreshLoginState then forces
     * initDevice once and clears it.
     */
    public boolean pendingLogin;
    /**
     * Makes initSdks and checkLoginFlow run only on the first agreement in this activity instance;
     * unticking and re-ticking does not run them again.
     */
    public boolean needsInit = true;
    @BindView(R.id.tvAgreementCheck)
    public TextView tvAgreementCheck;
    @BindView(R.id.agreement_ll)
    public View agreement_ll;


    @OnClick({R.id.wxLoginView, R.id.jVerifyLoginView, R.id.tvAgreementCheck})
    public void click(View v) {
        // The agreement toggle is handled before the double-click filter, so every click flips it
        // and persists the new value at once.
        if (v.getId() == R.id.tvAgreementCheck) {
            agreedAgreement = !agreedAgreement;
            updateAgreementCheck();
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreedAgreement);
            if (agreedAgreement && needsInit) {
                initSdks();
                checkLoginFlow();
                needsInit = false;
            }
            return;
        }

        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // Without agreement the dialog is shown instead. Accepting it sets the flag, but the user
        // must tap a login button again.
        if (!agreedAgreement) {
            AgreementTipsDialog dialog = new AgreementTipsDialog();
            dialog.setResultListener(this);
            dialog.show(getSupportFragmentManager(), null);
            return;
        }

        switch (v.getId()) {
            case R.id.wxLoginView:
                Intent intent = new Intent(this, WXActionActivity.class);
                // onActivityResult does not check request code 10; any returned non-null Intent is
                // treated as third-party user info.
                startActivityForResult(intent, 10);
                break;

            case R.id.jVerifyLoginView:
                // When verification is unavailable, this falls back to phone login and closes the
                // screen. Otherwise it shows loading and waits for jVerifySuccess or
                // jVerifyCancel.
                if (JVerificationInterface.checkVerifyEnable(TPLoginActivity.this)) {
                    loginStep = 0;
                    checkPermissionState();
                    loadingDialog.show();
                    // The activity is both the weakly referenced context and the JVerifyCallBack.
                    JVerifyUtil.login(new WeakReference<>(TPLoginActivity.this), TPLoginActivity.this);
                } else {
                    IntentNavigator.openLoginPhone(TPLoginActivity.this);
                    TPLoginActivity.this.finish();
                }
                break;
        }
    }

    @NonNull
    public final ClickableSpan createUserAgreementSpan(@ColorInt final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentNavigator.openBrowser(TPLoginActivity.this, "https://www.site.example/help/policy.html", null, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    @NonNull
    public final ClickableSpan createPrivacySpan(@ColorInt final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // The privacy page gets a _t query parameter holding the Base64 of the package
                    // name. Any exception while building or opening the URL is only logged.
                    String deviceId = getPackageName();
                    String token = Base64.encodeToString(deviceId.getBytes(), Base64.DEFAULT);
                    String webUrl = "https://www.site.example/help/privacy.php";
                    webUrl = String.format("%s?_t=%s", webUrl, token);
                    IntentNavigator.openBrowser(TPLoginActivity.this, webUrl, null, true);
                } catch (Exception e) {
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }


    @Override
    public int getContentViewId() {
        // Called to get the layout id, and it also makes the status bar translucent as a side
        // effect.
        StatusBarUtil.setTranslucentDefault(this);
        return R.layout.activity_login;
    }

    @Override
    public void goPhoneLogin() {
        // Posted to the UI thread because dismissing the dialog and starting activities must run
        // there, whatever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                IntentNavigator.openLoginPhone(TPLoginActivity.this);
                TPLoginActivity.this.finish();
            }
        });
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        loadingDialog = new LoadingDialog2(this);
        isStatusBarTextBlack = false;
        TextView tv_agreement_tips = findViewById(R.id.tv_fastlogin_accept);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Links are drawn in white. A highlight color of 0 keeps a tapped span from being shaded,
        // and LinkMovementMethod is required for ClickableSpan clicks to fire.
        appendAgreementLinks(spannableStringBuilder, 0xFFFFFFFF);
        tv_agreement_tips.setText(spannableStringBuilder);
        tv_agreement_tips.setHighlightColor(0);
        tv_agreement_tips.setMovementMethod(LinkMovementMethod.getInstance());
        presenter = new LoginPresenter(this);
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        firstInLogin = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
        agreedAgreement = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);

        // On the very first visit the flag is cleared right away, before the dialog is answered,
        // so later visits never prompt again even if this dialog is dismissed.
        if (firstInLogin) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
            AgreementTipsDialog dialog = new AgreementTipsDialog();
            dialog.setResultListener(this);
            dialog.show(getSupportFragmentManager(), null);
        }

        JCollectionAuth.setAuth(this, false);
        JCollectionAuth.enableAutoWakeup(this, false);
        // A stored agreement with no cached user is reset to false. The agreement must then be
        // given again, and checkLoginFlow does not run here.
        if (UserBiz.getUserInfo() == null && agreedAgreement) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
            agreedAgreement = false;
        }

        // This path never calls initSdks and leaves needsInit true, so an untick followed by a
        // re-tick will still run initSdks.
        if (agreedAgreement) {
            checkLoginFlow();
        }
        updateAgreementCheck();
    }

    public static void initCrashReport(Application application) {
        final String packageName = application.getPackageName();
        // Crash reports upload only when the process name equals the package name, or when the
        // name is null and cannot be determined.
        final String processName = ProcessUtil.getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public void appendAgreementLinks(SpannableStringBuilder spannableStringBuilder, @ColorInt int color) {
        // Produces 《用户协议》与《隐私权政策》, where only the two titles are clickable and the brackets and
        // joiner are plain text.
        SpannableString userText = new SpannableString("用户协议");
        SpannableString privacyText = new SpannableString("隐私权政策");
        userText.setSpan(createUserAgreementSpan(color), 0, userText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        privacyText.setSpan(createPrivacySpan(color), 0, privacyText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append("《").append(userText).append("》与《").append(privacyText).append("》");
    }

    @Override
    public void jVerifyCancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void jVerifySuccess(String loginToken) {
        // Sets CARD_AGREEMENT before passing the token from the SDK, together with the stored
        // login token, to fastLogin.
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.CARD_AGREEMENT, true);
        presenter.fastLogin(loginToken, this.loginToken);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onTpUserEmpty() {
        // Persists the current status as the state, so the next checkPermissionState with the same
        // status skips initDevice.
        this.permissionState = this.permissionStatus;
        PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.PERMISSION_STATE, this.permissionStatus);
    }

    @Override
    public void init() {

    }

    public void onBeforeInit() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result Intent is handled, whatever the requestCode or resultCode. If it
        // carries no userInfo, handleUserInfoIntent dismisses the loading dialog again.
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handleUserInfoIntent(data);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDialogResult(int reqCode, Intent data) {
        // Request code 100 counts as acceptance; any other code changes nothing.
        if (reqCode == 100) {
            agreedAgreement = true;
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreedAgreement);
            updateAgreementCheck();
            if (needsInit) {
                initSdks();
                checkLoginFlow();
                needsInit = false;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new Intent is handled like a login result. getIntent still returns the launch Intent,
        // so checkLoginFlow is not affected.
        handleUserInfoIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loginStep 1 triggers a single refresh; it is reset first so later resumes do not repeat
        // it.
        if (loginStep == 1) {
            loginStep = 0;
            refreshLoginState();
        }
    }

    @Override
    public void onTipMsg(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void showTpUser(int logged, TPUserInfo tpUserInfo) {
        // The screen is finished only on the main-screen branch and stays under the complete-info
        // screen otherwise.
        loadingDialog.dismiss();
        if (logged == 1) {
            // 需要完善信息
            IntentNavigator.openCompleteInfoWithUser(this, tpUserInfo);
        } else {
            // 跳转首页
            IntentNavigator.openMain(this);
            this.finish();
        }
    }

    public final void initSdks() {
        // Only a subscription is made here, so the config may arrive after the synchronous
        // pre-init, SDK setup and post-init steps below, which run in this order.
        GlobalBiz.init().subscribe(new BaseRespObserver<InitConfig>() {
            @Override
            public void onError(String msg) {

            }
        });
        BaseApplication.getInstance().preInitSdk();
        onBeforeInit();
        ProcessUtil.initProcess(this);
        // 初始化极光一键登录SDK
        JVerifyUtil.init(this);
        NimManager.initSdkOnce(getMContext());
        initCrashReport(AppHolder.getApplication());

        BaseApplication.getInstance().postInitSdk();
    }

    public final void checkPermissionState() {
        // The status is fixed at 2. For example, a persisted default of 0 differs from it and runs
        // initDevice, while a persisted 2 returns early.
        permissionStatus = 2;
        if (this.permissionState == this.permissionStatus) {
            return;
        }
        presenter.initDevice();
    }

    public final void refreshLoginState() {
        // A non-empty stored device token gives status 1, otherwise 2. initDevice runs for a
        // pending first-run login, or when the state moves from a persisted 2 to a current 1.
        String deviceToken = AppPrefUtils.getString(AppHolder.getContext(), false);
        if (!TextUtils.isEmpty(deviceToken)) {
            permissionStatus = 1;
        } else {
            permissionStatus = 2;
        }
        if (pendingLogin || (this.permissionState == 2 && this.permissionStatus == 1)) {
            pendingLogin = false;
            presenter.initDevice();
        }
    }

    public final boolean handleUserInfoIntent(Intent intent) {
        // On a normal launch the extra is absent, so this only dismisses the loading dialog and
        // returns false. The logout reason is re-read each time and defaults to 0.
        TPUserInfo userInfo = (TPUserInfo) intent.getSerializableExtra("userInfo");
        logoutReason = intent.getIntExtra("logout", 0);
        if (userInfo == null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return false;
        }
        String type;
        String openId;
        String unionId;
        String nickName;
        String headUrl;

        // WXUserInfo maps to type "wx". Any other user info is cast to QQUserInfo as "qq", with
        // figureurlQq2 as the avatar, and null2empty turns missing fields into empty strings.
        if (userInfo instanceof WXUserInfo) {
            type = "wx";
            WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
            openId = CommonUtils.null2empty(wxUserInfo.openid);
            unionId = CommonUtils.null2empty(wxUserInfo.unionid);
            nickName = CommonUtils.null2empty(wxUserInfo.nickname);
            headUrl = CommonUtils.null2empty(wxUserInfo.headimgurl);
        } else {
            type = "qq";
            QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
            openId = CommonUtils.null2empty(qqUserInfo.openid);
            unionId = CommonUtils.null2empty(qqUserInfo.unionid);
            nickName = CommonUtils.null2empty(qqUserInfo.nickname);
            headUrl = CommonUtils.null2empty(qqUserInfo.figureurlQq2);
        }
        // Sex is always sent as 0.
        int sex = 0;
        presenter.login(userInfo, type, openId, unionId, nickName, sex, headUrl, loginToken);
        return true;
    }

    public final void updateAgreementCheck() {
        // Text and the leading drawable both follow the current flag.
        tvAgreementCheck.setText(agreedAgreement ? "我已阅读并同意" : "请阅读并同意");
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(
                agreedAgreement ? R.drawable.csl_bx_icon1 : R.drawable.csl_bx_icon3,
                0,
                0,
                0
        );
    }

    public final void checkLoginFlow() {
        // When the launch Intent carries userInfo, the login is already under way, so the routing
        // below is skipped and only the permission check at the end runs.
        if (!handleUserInfoIntent(getIntent())) {
            UserInfo userInfo = UserBiz.getUserInfo();
            LoginInfo loginInfo = null;
            // Any non-zero logout reason stops here without auto-navigation; only the kick-out
            // value also shows an alert.
            if (logoutReason != 0) {
                if (logoutReason == StatusCode.KICKOUT.getValue()) {
                    EasyAlertDialogHelper.showOneButtonDiolag(TPLoginActivity.this,
                            getString(R.string.kickout_notify),
                            String.format(getString(R.string.kickout_content), ""),
                            getString(R.string.ok), true, null);
                }
                return;
            }
            if (userInfo != null) {
                // setinfo == 1 opens the complete-info screen without finishing this one.
                // Otherwise main opens and this screen finishes, but execution still continues to
                // the checks below.
                if (userInfo.realmGet$setinfo() == 1) {
                    IntentNavigator.openCompleteInfoWithUser(this, null);
                    return;
                }
                IntentNavigator.openMain(this);
                this.finish();
            } else {
                loginInfo = UserBiz.getLoginInfo();
                if (loginInfo != null && loginInfo.realmGet$setinfo() == 1) {
                    IntentNavigator.openCompleteInfoWithUser(this, null);
                    return;
                }
            }
            // True only with no cached user, no login info and no logout reason; pendingLogin is
            // set only for such a user on the first visit.
            boolean isNewUser = loginInfo == null && userInfo == null && logoutReason == 0;

            this.permissionState = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, 0);
            this.pendingLogin = firstInLogin && isNewUser;
        }
        // With agreement given, loginStep is reset and the permission check runs, whether or not
        // this is the first visit.
        if (firstInLogin) {
            if (agreedAgreement) {
                this.loginStep = 0;
                checkPermissionState();
            }
        } else if (agreedAgreement) {
            this.loginStep = 0;
            checkPermissionState();
        }
    }
}
