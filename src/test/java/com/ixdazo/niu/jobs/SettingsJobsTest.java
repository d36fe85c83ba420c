package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.launchAndLogIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.member;
import static com.ixdazo.niu.jobs.JobsTestSupport.mineTab;
import static com.ixdazo.niu.jobs.JobsTestSupport.next;
import static com.ixdazo.niu.jobs.JobsTestSupport.settings;
import static com.ixdazo.niu.jobs.JobsTestSupport.started;
import static com.ixdazo.niu.jobs.JobsTestSupport.tap;
import static com.ixdazo.niu.jobs.JobsTestSupport.tapText;
import static com.ixdazo.niu.jobs.JobsTestSupport.text;
import static com.ixdazo.niu.jobs.JobsTestSupport.type;
import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.google.gson.JsonObject;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.StartActivity;
import com.ixdazo.niu.module.login.TPLoginActivity;
import com.ixdazo.niu.module.mine.AboutActivity;
import com.ixdazo.niu.module.mine.FeedbackActivity;
import com.ixdazo.niu.module.mine.MineFragment;
import com.ixdazo.niu.module.mine.NotifySettingActivity;
import com.ixdazo.niu.module.mine.SettingsActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModeActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModeCfPwdActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModeCloseActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModePwdActivity;
import com.ixdazo.niu.service.NimLogUploadService;
import com.ixdazo.niu.ui.activity.ReportActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 * Report and popups, teen mode, the mine tab and settings, and system prompts, each from the
 * program's start: the launcher, the agreement, the phone login, then the mine tab and the screens its entries open,
 * tapped as a user taps them (answers arrive on the main looper). Reporting or blocking from a post runs through NearbyBiz.
 * No test: the safety tips (SafeTipAdapter has no host), the domain fallback (it first probes a public site over the network).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    /** The test's own blocking calls need the answers inline; launch() hands them back to the main looper. */
    @org.junit.Before
    public void blockingCalls() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    /** A mine-tab row's title shows its icon beside it (a list row) or above it (a grid cell). */
    static boolean showsIcon(android.widget.TextView title) {
        View icon = ((View) title.getParent()).findViewById(R.id.iv_menu_icon);
        return title.getCompoundDrawables()[0] != null || icon instanceof android.widget.ImageView && ((android.widget.ImageView) icon).getDrawable() != null;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static String toast() {
        if (ShadowToast.getLatestToast() == null) return "";
        List<View> views = new ArrayList<>();
        views.add(ShadowToast.getLatestToast().getView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView) return ((TextView) v).getText().toString();
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return "";
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void p2ReportFromAPostKeepsTheReasonAndBlockHidesTheUser() {
        Store.User her = signUp(backend, "13700040011");
        Store.User me = signUp(backend, "13700040012");
        NearbyBiz.report(her.userid, "动态内容违规", 2).blockingGet();
        JsonObject report = backend.store.profile.reports.get(backend.store.profile.reports.size() - 1);
        assertEquals("动态内容违规", report.get("reason").getAsString());
        assertEquals(200, refusal(NearbyBiz.report(her.userid, "", 9)).getCode());
        NearbyBiz.blocked(her.userid).blockingGet();
        assertTrue(backend.store.blacklist(me.userid).contains(her.userid));
        assertEquals("已经在黑名单中", refusal(NearbyBiz.blocked(her.userid)).getMsg());
    }

    static Intent tapped(Activity screen, View v) throws Exception {
        tap(v);
        return started(screen);
    }

    /** What a tap on the view opened: a screen's class, or a system page's action. */
    static String opened(Activity screen, View v) throws Exception {
        Intent next = tapped(screen, v);
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    static String page(Activity screen, View v) throws Exception {
        tap(v);
        return JobsTestSupport.page(screen);
    }

    @Test
    public void r1MineTabShowsTheSummaryBalanceAndTheServerMenu() throws Exception {
        Store.User me = member(backend, "13700040031", 2);
        me.jifen = 66;
        MineFragment mine = mineTab(launchAndLogIn(me));
        until(() -> mine.coin_num_tv.getText().toString().equals("66") && mine.discount_tv.getText().toString().equals("约0元"));
        View tab = mine.getView();
        assertEquals("南栀", mine.tvName.getText().toString());
        assertEquals("我的积分", mine.coin_title.getText().toString());
        assertEquals("提现", mine.charge_tv.getText().toString());
        for (String entry : new String[]{"充值", "会员中心", "我的收益", "邀请好友", "任务中心", "常用语", "隐私设置", "设置"}) {
            assertTrue(entry, text(tab, entry) != null && text(tab, entry).isShown());
            until(() -> JobsTestSupport.texts(tab, entry).stream().anyMatch(SettingsJobsTest::showsIcon));
        }
    }

    @Test
    public void r2r8r9r10SettingsRowsOpenTheirScreensPagesAndSystemSettings() throws Exception {
        SettingsActivity screen = settings(launchAndLogIn(member(backend, "13700040081", 1)));
        assertEquals(FeedbackActivity.class.getName(), opened(screen, screen.tvSuggest));
        assertEquals(AboutActivity.class.getName(), opened(screen, screen.tvAbout));
        assertEquals("https://h5.example/user/logout.php", page(screen, screen.write_off));
        assertEquals("https://h5.example/nearby/new_guide.php", page(screen, screen.findViewById(R.id.ll_guide)));
        assertEquals("https://h5.example/help/policy.html", page(screen, screen.findViewById(R.id.ll_policy)));
        assertTrue(page(screen, screen.findViewById(2131298883)).startsWith("https://h5.example/help/privacy.php?_t="));
        Intent camera = tapped(screen, screen.findViewById(R.id.ll_open_camera));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, camera.getAction());
        assertEquals("package:" + screen.getPackageName(), camera.getDataString());
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, opened(screen, screen.findViewById(R.id.ll_location)));
    }

    @Test
    public void r3DoNotDisturbIsSavedOnTheServerAndWhoMayWriteIsAPage() throws Exception {
        Store.User me = member(backend, "13700040041", 1);
        MainActivity main = launchAndLogIn(me);
        tapText(mineTab(main).getView(), "隐私设置");
        assertEquals("https://app.example/setting/setprivacy.php", JobsTestSupport.page(main));
        SettingsActivity settings = settings(main);
        tap(settings.findViewById(R.id.ll_privacy));
        NotifySettingActivity screen = next(settings, NotifySettingActivity.class);
        until(() -> screen.systemSettings.realmGet$userid() != null);
        tap(screen.checkboxAcceptMsg);
        until(() -> backend.store.profile.settings(me.userid).msgaccept == 2);
        assertEquals(1, backend.store.profile.settings(me.userid).callaccept);
    }

    @Test
    public void r4FeedbackIsSentFromTheSettingsScreen() throws Exception {
        Store.User me = member(backend, "13700040051", 1);
        SettingsActivity settings = settings(launchAndLogIn(me));
        tap(settings.tvSuggest);
        FeedbackActivity screen = next(settings, FeedbackActivity.class);
        tap(screen.findViewById(R.id.tv_title_right));
        assertEquals(screen.getString(R.string.no_feedback_content), toast());
        type(screen.editTextContact, "13700040051");
        type(screen.editTextDescription, "视频通话时画面卡顿");
        tap(screen.findViewById(R.id.tv_title_right));
        until(screen::isFinishing);
        JsonObject sent = backend.store.profile.feedback.get(backend.store.profile.feedback.size() - 1);
        assertEquals(me.userid, sent.get("userid").getAsString());
        assertEquals("视频通话时画面卡顿", sent.get("info").getAsString());
    }

    @Test
    public void r5AboutOffersOnlyANewerReleaseAndItsDownloadOpensTheLink() throws Exception {
        SettingsActivity settings = settings(launchAndLogIn(member(backend, "13700040061", 1)));
        tap(settings.tvAbout);
        AboutActivity screen = next(settings, AboutActivity.class);
        tap(screen.tvUpdate);
        until(() -> toast().equals(screen.getString(R.string.no_update)));

        JsonObject release = new JsonObject();
        release.addProperty("version", "2.3.0");
        release.addProperty("title", "发现新版本");
        release.addProperty("description", "修复已知问题");
        release.addProperty("download", "https://app.example/app.apk");
        backend.store.profile.release = release;
        try {
            tap(screen.tvUpdate);
            Dialog update = shown(screen, com.ixdazo.niu.dialog.UpdateApkDialog.class).getDialog();
            assertEquals("修复已知问题", ((TextView) update.findViewById(com.ixdazo.niu.R.id.tv_content)).getText().toString());
            assertTrue(JobsTestSupport.whole(update.findViewById(com.ixdazo.niu.R.id.tv_dismiss)) && JobsTestSupport.whole(update.findViewById(com.ixdazo.niu.R.id.tv_option)));
            tap(update.findViewById(com.ixdazo.niu.R.id.tv_option));
            Intent download = started(screen);
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://app.example/app.apk", download.getDataString());
            assertFalse(update.isShowing());
        } finally {
            backend.store.profile.release = null;
        }
    }

    @Test
    public void r6AServerPopupsButtonUploadsTheImLogs() throws Exception {
        Store.User me = member(backend, "13700040071", 1);
        MainActivity main = launchAndLogIn(me);
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File logs = new File(com.netease.nim.demo.NimSDKOptionConfig.getAppCacheDir(main) + "/nim/log");
        logs.mkdirs();
        Files.write(new File(logs, "nim_sdk.log").toPath(), "log line".getBytes());
        push("SYSTEM_PROMPT", "{\"code\":207,\"data_err\":{\"content\":\"请上传日志以便排查问题\",\"button\":[{\"text\":\"上传日志\",\"tag\":\"mimilive://nim_log_upload\"}]}}");
        tapText(popup(main).getDialog().getWindow().getDecorView(), "上传日志");
        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(NimLogUploadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(NimLogUploadService.class, service).create().startCommand(0, 1);
        until(() -> toast().equals("日志上传成功"));
        assertTrue(backend.store.profile.uploads.values().stream().anyMatch(u -> u.owner.equals(me.userid) && u.kind.equals("log")));
    }

    @Test
    public void r7LogoutFromSettingsClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        SettingsActivity screen = settings(launchAndLogIn(member(backend, "13700040091", 1)));
        Intent next = tapped(screen, screen.tvLogout);
        assertEquals(TPLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("logout", -1));
        assertEquals(null, UserBiz.getLoginInfo());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void q1TeenModeIsTurnedOnWithAFourDigitCodeTypedTwice() throws Exception {
        Store.User me = member(backend, "13700040021", 1);
        SettingsActivity settings = settings(launchAndLogIn(me));
        tap(settings.findViewById(R.id.ll_teen_mode));
        TeenModeActivity teen = next(settings, TeenModeActivity.class);
        assertEquals("开启青少年模式", teen.btn_open.getText().toString());
        tap(teen.btn_open);
        TeenModePwdActivity code = next(teen, TeenModePwdActivity.class);
        type(code.codeInput, "2580");
        tap(code.nextButton);
        TeenModeCfPwdActivity again = next(code, TeenModeCfPwdActivity.class);
        assertTrue(text(code.getWindow().getDecorView(), "忘记密码") == null && text(again.getWindow().getDecorView(), "忘记密码") == null);
        type(again.codeInput, "2581");
        tap(again.confirmButton);
        assertEquals("与第一次输入的密码不一致", toast());
        type(again.codeInput, "2580");
        tap(again.confirmButton);
        assertEquals(TeenModeActivity.class.getName(), started(again).getComponent().getClassName());
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false));
        until(() -> backend.store.profile.young.getOrDefault(me.userid, false));
    }

    @Test
    public void q2q3ALaunchInTeenModeShowsOnlyTheTeenScreenWhoseCodeTurnsItOff() throws Exception {
        Store.User me = member(backend, "13700040101", 1);
        MainActivity main = launchAndLogIn(me);
        backend.store.profile.young.put(me.userid, true);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, true);
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.TEEN_PWD, "2580");
        main.finish();
        // It finishes in onCreate, so Android does not resume it.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        TeenModeActivity teen = next(start, TeenModeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(null, shadowOf(start.getApplication()).peekNextStartedActivity());
        assertEquals("关闭青少年模式", teen.btn_open.getText().toString());
        tap(teen.btn_open);
        TeenModeCloseActivity close = next(teen, TeenModeCloseActivity.class);
        tap(close.forgotPasswordText);
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false));
        assertEquals("2580", PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.TEEN_PWD, null));
        type(close.codeInput, "2580");
        tap(close.confirmButton);
        assertEquals(MainActivity.class.getName(), started(close).getComponent().getClassName());
        assertFalse(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, true));
        until(() -> !backend.store.profile.young.get(me.userid));
    }

    @Test
    public void p1ReportScreenSendsTheReportAndClosesOnlyOnSuccess() throws Exception {
        Store.User her = member(backend, "13700040001", 2);
        Store.User me = member(backend, "13700040002", 1);
        SettingsActivity settings = settings(launchAndLogIn(me));
        tap(settings.findViewById(R.id.ll_report));
        ReportActivity screen = next(settings, ReportActivity.class);
        tap(screen.report_commit_btn);
        assertEquals("请选择举报内容", toast());
        tapText(screen.report_content_list, "骚扰信息");
        type(screen.et_content, "99999999");
        tap(screen.report_commit_btn);
        until(() -> toast().equals(screen.getString(R.string.tip_off_failed)));
        assertFalse(screen.isFinishing());
        type(screen.et_content, her.username);
        tap(screen.report_commit_btn);
        until(screen::isFinishing);
        JsonObject report = backend.store.profile.reports.get(backend.store.profile.reports.size() - 1);
        assertEquals(me.userid, report.get("from").getAsString());
        assertEquals(her.userid, report.get("userid").getAsString());
    }

    /** A custom notification that the IM server pushes to the signed-in user: its command and its info. */
    static void push(String cmd, String info) {
        com.netease.nimlib.impl.NimServer.deliverCustomNotification("10000", "{\"cmd\":\"" + cmd + "\",\"info\":{\"cmd\":\"" + cmd + "\"," + info.substring(1) + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of that class that shows on the screen. */
    static <T extends androidx.fragment.app.DialogFragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        until(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    static com.ixdazo.niu.dialog.ErrorCode207Dialog popup(androidx.fragment.app.FragmentActivity screen) throws Exception {
        return shown(screen, com.ixdazo.niu.dialog.ErrorCode207Dialog.class);
    }

    @Test
    public void p3APushedPopupsButtonsFollowTheirLinksOrJustClose() throws Exception {
        MainActivity main = launchAndLogIn(member(backend, "13700040111", 1));
        push("TEXT", "{\"msg\":\"你好\"}");
        String box = "{\"code\":\"206\",\"data_err\":{\"title\":\"提示\",\"content\":\"今日免费次数已用完\",\"button\":["
                + "{\"text\":\"去设置\",\"tag\":\"mimilive://setting\"},{\"text\":\"知道了\",\"tag\":\"mimilive://closepopup\"}]}}";
        push("CUSTOM_BOX", box);
        com.ixdazo.niu.dialog.ErrorCode207Dialog shown = popup(main);
        assertEquals("今日免费次数已用完", shown.tv_content.getText().toString());
        tapText(shown.ll_option, "知道了");
        assertFalse(shown.isAdded());
        assertEquals(null, shadowOf(main.getApplication()).peekNextStartedActivity());
        push("CUSTOM_BOX", box);
        tapText(popup(main).ll_option, "去设置");
        assertEquals(SettingsActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void f9SystemPromptsShowTheirTextAndButtons() throws Exception {
        MainActivity main = launchAndLogIn(member(backend, "13700040121", 1));
        push("SYSTEM_PROMPT", "{\"code\":200,\"content\":\"系统维护将于今晚进行\"}");
        until(() -> toast().equals("系统维护将于今晚进行"));
        push("SYSTEM_PROMPT", "{\"code\":202,\"content\":\"开通会员可无限畅聊\",\"button\":{\"text\":\"去开通\",\"tag\":\"mimilive://nobility\"}}");
        com.ixdazo.niu.dialog.ErrorCode207Dialog shown = popup(main);
        assertEquals("开通会员可无限畅聊", shown.tv_content.getText().toString());
        tapText(shown.ll_option, "去开通");
        assertEquals(com.ixdazo.niu.module.mine.VipCenterActivity.class.getName(), started(main).getComponent().getClassName());
        push("SYSTEM_PROMPT", "{\"code\":207,\"data_err\":{\"content\":\"打开通知，不错过新消息\",\"button\":[{\"text\":\"去开启\",\"tag\":\"mimilive://sysnotice\"}]}}");
        tapText(popup(main).ll_option, "去开启");
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, started(main).getAction());
    }
}
