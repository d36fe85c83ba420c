package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.ixdazo.niu.R;
import com.ixdazo.niu.dialog.AgreementTipsDialog;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.StartActivity;
import com.ixdazo.niu.module.login.CompleteInfoActivity;
import com.ixdazo.niu.module.login.InviteCodeDialog;
import com.ixdazo.niu.module.login.LoginPhoneActivity;
import com.ixdazo.niu.module.login.TPLoginActivity;
import com.ixdazo.niu.module.mine.MineFragment;
import com.ixdazo.niu.module.mine.SetPasswordActivity;
import com.ixdazo.niu.nim.NimManager;
import com.ixdazo.niu.thirdparty.wx.WXActionActivity;
import com.ixdazo.niu.ui.login.RegisterActivity;
import com.netease.nimlib.impl.NimServer;
import com.netease.nimlib.sdk.StatusCode;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.PropertiesUtil.SpKey;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import app.base.window.ActivityStack;
import app.loading.LoadingDialog2;
import app.util.ClickGuard;
import backend.BackendServer;
import backend.Store;
import d.o.a.g.face.FaceVerifyPresenter;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Start and login, through the screens: answers arrive on the main looper as on a device, the
 * test's own blocking UserBiz calls run with the main scheduler inline. The success path from a first start to the
 * main screen is com.ixdazo.niu.StartToMainTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void signedOut() {
        blocking(true);
        UserBiz.logout();
        ClickGuard.lastClickTime = 0;
        ActivityStack.getInstance().activities.clear();
    }

    static void blocking(boolean on) {
        if (on) RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        else RxAndroidPlugins.reset();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    static String toast() {
        if (ShadowToast.getLatestToast() == null) return "";
        List<View> views = new ArrayList<>();
        views.add(ShadowToast.getLatestToast().getView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return "";
    }

    static Intent started(Activity from) throws InterruptedException {
        until(() -> shadowOf(from.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Store.User signedUp(String mobile) {
        blocking(true);
        Store.User u = signUp(backend, mobile);
        blocking(false);
        return u;
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void a1StartRoutesBySavedLoginAndProfile() throws Exception {
        PropertiesUtil.getInstance().putBoolean(SpKey.AGREE_AGREEMENT, true);
        Store.User u = signedUp("13601000101");
        StartActivity start = open(StartActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("the splash waits 2 s", shadowOf(start.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CompleteInfoActivity.class.getName(), started(start).getComponent().getClassName());

        u.nickname = "南栀";
        u.gender = 2;
        u.birthday = "1995-05-05";
        u.setinfo = 0;
        blocking(true);
        UserBiz.getMyUserInfo(u.userid).blockingGet();
        blocking(false);
        start = open(StartActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), started(start).getComponent().getClassName());
    }

    @Test
    public void a2a3AgreementGatesTheLoginButtonsAndAcceptingRegistersTheDevice() throws Exception {
        TPLoginActivity login = JobsTestSupport.firstRun();
        AgreementTipsDialog first = JobsTestSupport.agreement(login);
        assertTrue(first.getDialog().isShowing());
        JobsTestSupport.tap(first.getDialog().findViewById(R.id.agreement_tips_dialog_09cc));
        assertFalse(login.agreedAgreement);
        assertEquals("请阅读并同意", login.tvAgreementCheck.getText().toString());

        Thread.sleep(850);
        JobsTestSupport.tap(login.findViewById(R.id.wxLoginView));
        assertNull(shadowOf(login.getApplication()).peekNextStartedActivity());
        AgreementTipsDialog again = JobsTestSupport.agreement(login);
        assertNotEquals(first, again);

        int devices = backend.store.devices.size();
        JobsTestSupport.tap(again.getDialog().findViewById(R.id.agreement_tips_dialog_0992));
        assertTrue(PropertiesUtil.getInstance().getBoolean(SpKey.AGREE_AGREEMENT, false));
        assertEquals("我已阅读并同意", login.tvAgreementCheck.getText().toString());
        until(() -> PropertiesUtil.getInstance().getInt(SpKey.PERMISSION_STATE, 0) == 2);
        assertEquals(devices + 1, backend.store.devices.size());
    }

    /** The phone login screen, from the login screen's one-tap button (no carrier login here, so it falls back). */
    static LoginPhoneActivity phoneLogin(TPLoginActivity login) throws Exception {
        Thread.sleep(850);
        JobsTestSupport.tap(login.findViewById(R.id.jVerifyLoginView));
        return JobsTestSupport.next(login, LoginPhoneActivity.class);
    }

    @Test
    public void a4OneTapLoginFallsBackToThePhoneLogin() throws Exception {
        TPLoginActivity login = JobsTestSupport.launch();
        phoneLogin(login);
        assertTrue(login.isFinishing());
        assertNull(UserBiz.getLoginInfo());
    }

    @Test
    public void a5WeChatLoginWithoutTheWeChatAppSaysSo() throws Exception {
        TPLoginActivity login = JobsTestSupport.launch();
        Thread.sleep(850);
        JobsTestSupport.tap(login.findViewById(R.id.wxLoginView));
        Activity wxScreen = JobsTestSupport.next(login, WXActionActivity.class);
        assertTrue(wxScreen.isFinishing());
        assertEquals("您还未安装微信客户端", toast());
        assertNull(UserBiz.getLoginInfo());
    }

    @Test
    public void a6CodeLoginRefusesAWrongCodeAndOpensANewAccountOnProfileCompletion() throws Exception {
        LoginPhoneActivity phone = phoneLogin(JobsTestSupport.launch());
        JobsTestSupport.tap(phone.findViewById(R.id.tv_change_login));
        JobsTestSupport.type(phone.findViewById(R.id.et_phone), "1360100010");
        JobsTestSupport.tap(phone.findViewById(R.id.tv_get_code));
        assertEquals("请输入11位手机号", toast());
        JobsTestSupport.type(phone.findViewById(R.id.et_phone), "13601000106");
        JobsTestSupport.tap(phone.findViewById(R.id.tv_get_code));
        until(() -> backend.store.codes.containsKey("4:13601000106"));
        JobsTestSupport.type(phone.findViewById(R.id.et_verify), "000000".equals(backend.store.codes.get("4:13601000106")) ? "111111" : "000000");
        JobsTestSupport.tap(phone.findViewById(R.id.done_tv));
        until(() -> toast().equals("验证码错误"));

        JobsTestSupport.type(phone.findViewById(R.id.et_verify), backend.store.codes.get("4:13601000106"));
        JobsTestSupport.tap(phone.findViewById(R.id.done_tv));
        assertEquals(CompleteInfoActivity.class.getName(), started(phone).getComponent().getClassName());
        assertEquals("13601000106", backend.store.users.get(UserBiz.getLoginInfo().realmGet$userid()).mobile);
    }

    @Test
    public void a7PasswordLoginNeedsTheTickAndTheRightPassword() throws Exception {
        Store.User u = signedUp("13601000107");
        LoginPhoneActivity phone = phoneLogin(JobsTestSupport.launch());
        JobsTestSupport.type(phone.findViewById(R.id.et_phone), u.mobile);
        JobsTestSupport.type(phone.findViewById(R.id.et_verify), "wrong-pass");
        JobsTestSupport.tap(phone.findViewById(R.id.login));
        assertEquals("请勾选同意再进行登录", toast());

        JobsTestSupport.tap(phone.findViewById(R.id.ccc));
        JobsTestSupport.tap(phone.findViewById(R.id.login));
        until(() -> toast().equals("账号或密码错误"));
        assertNull(shadowOf(phone.getApplication()).peekNextStartedActivity());
        assertNull(UserBiz.getLoginInfo());
    }

    @Test
    public void a8RegisterRefusesAKnownNumberAndSignsANewOneUp() throws Exception {
        signedUp("13601000108");
        LoginPhoneActivity phone = phoneLogin(JobsTestSupport.launch());
        JobsTestSupport.tap(phone.findViewById(R.id.tv_click_register));
        RegisterActivity reg = JobsTestSupport.next(phone, RegisterActivity.class);
        JobsTestSupport.type(reg.etPhone, "13601000108");
        JobsTestSupport.tap(reg.tvSendCode);
        until(() -> toast().equals("该手机号已注册"));

        JobsTestSupport.type(reg.etPhone, "13601000118");
        JobsTestSupport.tap(reg.tvSendCode);
        until(() -> backend.store.codes.containsKey("1:13601000118"));
        JobsTestSupport.type(reg.etVertCode, backend.store.codes.get("1:13601000118"));
        JobsTestSupport.type(reg.etPassword, "pass118");
        JobsTestSupport.tap(reg.ccc);
        JobsTestSupport.tapText(reg.getWindow().getDecorView(), reg.getString(R.string.login_do_register));
        assertEquals(CompleteInfoActivity.class.getName(), started(reg).getComponent().getClassName());
        Store.User u = backend.store.users.get(backend.store.userByMobile.get("13601000118"));
        assertEquals("pass118", u.password);
        assertTrue(PropertiesUtil.getInstance().getString(SpKey.REGISTER_IN_LIST, "").contains(u.userid));
    }

    @Test
    public void a9ResetPasswordChecksTheRepeatAndThenOnlyTheNewPasswordWorks() throws Exception {
        Store.User u = signedUp("13601000109");
        LoginPhoneActivity phone = phoneLogin(JobsTestSupport.launch());
        JobsTestSupport.tap(phone.findViewById(R.id.tv_reset_pwd));
        SetPasswordActivity set = JobsTestSupport.next(phone, SetPasswordActivity.class);
        JobsTestSupport.type(set.findViewById(R.id.et_phone), u.mobile);
        JobsTestSupport.tap(set.tv_send_code);
        until(() -> backend.store.codes.containsKey("2:" + u.mobile));
        JobsTestSupport.type(set.findViewById(R.id.et_code), backend.store.codes.get("2:" + u.mobile));
        JobsTestSupport.type(set.findViewById(R.id.et_pwd_new), "newpass9");
        JobsTestSupport.type(set.findViewById(R.id.et_pwd_sure), "newpass8");
        JobsTestSupport.tap(set.findViewById(R.id.btn_commit));
        assertEquals("两次输入的密码不一致", toast());

        JobsTestSupport.type(set.findViewById(R.id.et_pwd_sure), "newpass9");
        JobsTestSupport.tap(set.findViewById(R.id.btn_commit));
        assertEquals(LoginPhoneActivity.class.getName(), started(set).getComponent().getClassName());
        assertEquals("设置成功", toast());
        blocking(true);
        assertEquals(302, refusal(UserBiz.login(u.mobile, null, "secret1", "")).getCode());
        assertEquals(u.userid, UserBiz.login(u.mobile, null, "newpass9", "").blockingGet().realmGet$userid());
    }

    @Test
    public void a10CompleteInfoTakesARandomNameGenderBirthdayAndInviteCode() throws Exception {
        Store.User inviter = signedUp("13601000110");
        Store.User u = signedUp("13601000120");
        LoginPhoneActivity phone = phoneLogin(JobsTestSupport.launch());
        JobsTestSupport.type(phone.findViewById(R.id.et_phone), u.mobile);
        JobsTestSupport.type(phone.findViewById(R.id.et_verify), u.password);
        JobsTestSupport.tap(phone.findViewById(R.id.ccc));
        JobsTestSupport.tap(phone.findViewById(R.id.login));
        CompleteInfoActivity info = JobsTestSupport.next(phone, CompleteInfoActivity.class);
        EditText nick = info.findViewById(R.id.nick_name_et);
        until(() -> nick.getText().length() > 0);
        JobsTestSupport.tap(info.findViewById(R.id.rb_female));
        JobsTestSupport.tap(info.findViewById(R.id.birth_ll));
        JobsTestSupport.tap(((ModalDialog) ShadowDialog.getLatestDialog()).getOkView());
        JobsTestSupport.type(info.findViewById(R.id.etInvite), "no-such-user");
        JobsTestSupport.tap(info.findViewById(R.id.btn_start));
        until(() -> toast().equals("邀请码无效"));
        assertEquals(1, u.setinfo);

        JobsTestSupport.type(info.findViewById(R.id.etInvite), inviter.userid);
        String name = nick.getText().toString();
        JobsTestSupport.tap(info.findViewById(R.id.btn_start));
        assertEquals(MainActivity.class.getName(), started(info).getComponent().getClassName());
        assertEquals(0, u.setinfo);
        assertEquals(2, u.gender);
        assertEquals(name, u.nickname);
        assertEquals(inviter.userid, u.invite);
        assertEquals(0, UserBiz.getUserInfo().realmGet$setinfo());
    }

    /** No screen of the program shows InviteCodeDialog: it runs on the login screen it would sit on. */
    @Test
    public void a11InviteCodeDialogReportsOnlyTheInviteButton() throws Exception {
        TPLoginActivity host = JobsTestSupport.launch();
        List<Integer> results = new ArrayList<>();
        InviteCodeDialog dialog = new InviteCodeDialog();
        dialog.setResultListener((code, data) -> results.add(code));
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        JobsTestSupport.tap(dialog.getDialog().findViewById(R.id.btn_cancel));
        assertTrue(results.isEmpty());

        dialog = new InviteCodeDialog();
        dialog.setResultListener((code, data) -> results.add(code));
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = dialog.getDialog();
        JobsTestSupport.tap(shown.findViewById(R.id.tv_invite));
        assertEquals(List.of(1), results);
        assertFalse(shown.isShowing());
    }

    @Test
    public void a12AnExpiredTokenIsRenewedSilentlyAndWithoutASavedLoginTheRefusalStands() throws Exception {
        Store.User u = JobsTestSupport.member(backend, "13601000112", 1);
        u.gold = 12;
        MainActivity main = JobsTestSupport.launchAndLogIn(u);
        backend.store.signIn(u);
        MineFragment mine = JobsTestSupport.mineTab(main);
        until(() -> mine.coin_num_tv.getText().toString().equals("12"));
        // Each request refused at once logs in again; the app holds the last login's token once they land.
        until(() -> u.token.equals(UserBiz.getLoginInfo().realmGet$token()));

        blocking(true);
        UserBiz.logout();
        assertEquals(301, refusal(UserBiz.requestUserInfo(u.userid)).getCode());
    }

    @Test
    public void a13KickOutLogsOutAndTheLoginScreenSaysWhy() throws Exception {
        MainActivity main = JobsTestSupport.launchAndLogIn(JobsTestSupport.member(backend, "13601000113", 1));
        NimServer.kickOut();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(UserBiz.getLoginInfo());
        assertFalse(PropertiesUtil.getInstance().getBoolean(SpKey.AGREE_AGREEMENT, true));
        TPLoginActivity login = JobsTestSupport.next(main, TPLoginActivity.class);
        assertEquals(StatusCode.KICKOUT.getValue(), login.getIntent().getIntExtra("logout", 0));
        Thread.sleep(850);
        JobsTestSupport.tap(login.findViewById(R.id.wxLoginView));
        JobsTestSupport.tap(JobsTestSupport.agreement(login).getDialog().findViewById(R.id.agreement_tips_dialog_0992));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(texts(notice.getWindow().getDecorView()).contains("下线通知"));
        assertNull(shadowOf(login.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void a14RefusedFaceCheckLogsTheUserOut() throws Exception {
        Store.User u = signedUp("13601000114");
        u.nickname = "木子";
        u.gender = 1;
        u.birthday = "1990-01-01";
        u.setinfo = 0;
        blocking(true);
        UserBiz.getMyUserInfo(u.userid).blockingGet();
        blocking(false);
        MainActivity main = open(MainActivity.class, null);
        shadowOf(main.getApplication()).clearNextStartedActivities();
        FaceVerifyPresenter face = FaceVerifyPresenter.create(main);
        face.setLoadingDialog(new LoadingDialog2(main));
        Bundle data = new Bundle();
        data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData("face", "order", "app", "1.0.0", "nonce", u.userid, "sign", FaceVerifyStatus.Mode.GRADE, "licence"));
        face.startFaceVerify(data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("认证失败", toast());
        assertNull(UserBiz.getLoginInfo());
        assertEquals(TPLoginActivity.class.getName(), started(main).getComponent().getClassName());
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
