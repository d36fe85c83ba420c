package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.calls;
import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static com.ixdazo.niu.jobs.JobsTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.MenuEntity;
import com.dalretec.modellib.data.model.MineMenuEntity;
import com.dalretec.modellib.data.model.UserExtInfo;
import com.google.gson.JsonObject;
import com.ixdazo.niu.module.mine.AboutActivity;
import com.ixdazo.niu.module.mine.FeedbackActivity;
import com.ixdazo.niu.module.mine.NotifySettingActivity;
import com.ixdazo.niu.module.mine.SettingsActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModeActivity;
import com.ixdazo.niu.module.StartActivity;
import com.ixdazo.niu.module.login.TPLoginActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.ixdazo.niu.ui.activity.ReportActivity;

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

import androidx.fragment.app.Fragment;
import app.nearby.contract.NearbyView;
import app.nearby.presenter.LogUploadPresenter;
import app.nearby.presenter.MinePresenter;
import app.rentania.view.FileView;
import app.rentania.view.MineView;
import backend.BackendServer;
import backend.Store;
import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 * JOBS.md P (report, safety), Q (teen mode) and R (settings, "mine"). ReportActivity, NotifySettingActivity,
 * FeedbackActivity and AboutActivity run as screens (answers arrive on the main looper); the rest from the presenters
 * the screens use; SettingsActivity's rows (R2, R7, R8, R9, R10), StartActivity (Q3) and the error popup (P3) as screens.
 * No test: P4 (SafeTipAdapter has no host), R11 (the fallback first probes a public site over the network).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @org.junit.Before
    public void blockingCalls() {
        screenMode(false);
    }

    /** Screens get their answers on the main looper, as on a device; the blocking calls of the test need them inline. */
    static void screenMode(boolean on) {
        if (on) RxAndroidPlugins.reset();
        else RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static Object[] seen(List<Object[]> calls, String name) throws InterruptedException {
        until(() -> calls.stream().anyMatch(c -> c[0].equals(name)));
        return calls.stream().filter(c -> c[0].equals(name)).findFirst().get();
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

    @Test
    public void p1ReportScreenSendsTheReportAndClosesOnlyOnSuccess() throws Exception {
        Store.User her = signUp(backend, "13700040001");
        Store.User me = signUp(backend, "13700040002");
        screenMode(true);
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class).setup().get();
        screen.sendReport("99999999", 1);
        until(() -> toast().equals(screen.getString(R.string.tip_off_failed)));
        assertFalse(screen.isFinishing());

        screen.sendReport(her.username, 1);
        until(screen::isFinishing);
        screenMode(false);
        JsonObject report = backend.store.profile.reports.get(backend.store.profile.reports.size() - 1);
        assertEquals(me.userid, report.get("from").getAsString());
        assertEquals(her.userid, report.get("userid").getAsString());
        assertEquals("你已举报过，请等待处理", refusal(NearbyBiz.report("", her.username, 1)).getMsg());
        assertEquals("不能举报自己", refusal(NearbyBiz.report(me.userid, "", 2)).getMsg());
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

    @Test
    public void q1q2TeenModeIsSwitchedOnAndOffOnce() throws Exception {
        Store.User me = signUp(backend, "13700040021");
        app.nearby.contract.NearbyPresenter presenter = new app.nearby.contract.NearbyPresenter(view(NearbyView.class, calls()));
        presenter.setYoung("1");
        until(() -> backend.store.profile.young.getOrDefault(me.userid, false));
        assertEquals("青少年模式已开启", refusal(NearbyBiz.setyoung("1")).getMsg());
        presenter.setYoung("0");
        until(() -> !backend.store.profile.young.get(me.userid));
        assertEquals(200, refusal(NearbyBiz.setyoung("0")).getCode());
        assertEquals(200, refusal(NearbyBiz.setyoung("2")).getCode());
    }

    static List<String> tags(MineMenuEntity menu) {
        List<String> tags = new ArrayList<>();
        for (List<MenuEntity> group : menu.menu) for (MenuEntity m : group) tags.add(m.getTag());
        return tags;
    }

    @Test
    public void r1MineTabShowsBalanceAndAMenuForTheUsersGender() throws Exception {
        Store.User me = signUp(backend, "13700040031");
        me.gender = 2;
        me.gold = 88;
        List<Object[]> calls = calls();
        MinePresenter presenter = new MinePresenter(view(MineView.class, calls));
        presenter.loadMyUserInfo(me.userid);
        assertEquals("88", ((UserExtInfo) seen(calls, "showUserExt")[1]).gold_balance);
        presenter.loadMineMenu();
        assertTrue(tags((MineMenuEntity) seen(calls, "showMenu")[1]).contains("income"));

        signUp(backend, "13700040032").gender = 1;
        calls.clear();
        presenter.loadMineMenu();
        List<String> his = tags((MineMenuEntity) seen(calls, "showMenu")[1]);
        assertFalse(his.contains("income"));
        assertTrue(his.contains("set_up"));
    }

    @Test
    public void r3DoNotDisturbSwitchIsSavedOnTheServer() throws Exception {
        Store.User me = signUp(backend, "13700040041");
        screenMode(true);
        NotifySettingActivity screen = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        until(() -> screen.systemSettings.realmGet$userid() != null);
        screen.findViewById(R.id.checkbox_accept_msg).performClick();
        until(() -> backend.store.profile.settings(me.userid).msgaccept == 2);
        until(() -> screen.systemSettings.realmGet$msgaccept() == 2);
        screenMode(false);
        assertEquals(1, backend.store.profile.settings(me.userid).callaccept);
    }

    @Test
    public void r4FeedbackScreenSendsTheTextAndRefusesEmptyText() throws Exception {
        Store.User me = signUp(backend, "13700040051");
        screenMode(true);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText_contact)).setText("13700040051");
        ((EditText) screen.findViewById(R.id.editText_description)).setText("视频通话时画面卡顿");
        screen.findViewById(R.id.tv_title_right).performClick();
        until(screen::isFinishing);
        screenMode(false);
        JsonObject sent = backend.store.profile.feedback.get(backend.store.profile.feedback.size() - 1);
        assertEquals(me.userid, sent.get("userid").getAsString());
        assertEquals("视频通话时画面卡顿", sent.get("info").getAsString());
        assertEquals(200, refusal(com.dalretec.modellib.biz.SettingBiz.feedback("x", "  ")).getCode());
    }

    @Test
    public void r5AboutScreenOffersOnlyANewerRelease() throws Exception {
        signUp(backend, "13700040061");
        screenMode(true);
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        screen.findViewById(com.ixdazo.niu.R.id.tv_update).performClick();
        until(() -> toast().equals(screen.getString(R.string.no_update)));

        JsonObject release = new JsonObject();
        release.addProperty("version", "2.3.0");
        release.addProperty("title", "新版本");
        release.addProperty("description", "修复已知问题");
        release.addProperty("download", "https://app.example/app.apk");
        backend.store.profile.release = release;
        screen.findViewById(com.ixdazo.niu.R.id.tv_update).performClick();
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f.getClass().getSimpleName().equals("UpdateApkDialog")) return true;
            return false;
        });
        backend.store.profile.release = null;
        screenMode(false);
    }

    @Test
    public void r6LogUploadSendsTheFilesOrReportsNone() throws Exception {
        Store.User me = signUp(backend, "13700040071");
        File dir = Files.createTempDirectory("nimlog").toFile();
        List<Object[]> calls = calls();
        LogUploadPresenter presenter = new LogUploadPresenter();
        presenter.attachView(view(FileView.class, calls));
        presenter.uploadLogs(dir.getAbsolutePath());
        seen(calls, "onFileError");

        Files.write(new File(dir, "nim_sdk.log").toPath(), "log line".getBytes());
        presenter.uploadLogs(dir.getAbsolutePath());
        presenter.uploadLogFiles((File[]) seen(calls, "showFiles")[1]);
        seen(calls, "onFilesCleared");
        assertTrue(backend.store.profile.uploads.values().stream().anyMatch(u -> u.owner.equals(me.userid) && u.kind.equals("log")));
    }
    static android.content.Intent tapped(android.app.Activity screen, int id) throws Exception {
        HomeJobsTest.tap(screen.findViewById(id));
        android.content.Intent next = shadowOf(screen).getNextStartedActivity();
        return next != null ? next : shadowOf(screen.getApplication()).getNextStartedActivity();
    }

    static String opened(android.app.Activity screen, int id) throws Exception {
        android.content.Intent next = tapped(screen, id);
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    static String page(android.app.Activity screen, int id) throws Exception {
        android.content.Intent next = tapped(screen, id);
        assertEquals(com.ixdazo.niu.web.BrowserActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void r2r8r9r10SettingsRowsOpenTheirScreensPagesAndSystemSettings() throws Exception {
        signUp(backend, "13700040081");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(FeedbackActivity.class.getName(), opened(screen, R.id.tv_suggest));
        assertEquals(AboutActivity.class.getName(), opened(screen, R.id.tv_about));
        assertEquals(ReportActivity.class.getName(), opened(screen, R.id.ll_report));
        assertEquals(NotifySettingActivity.class.getName(), opened(screen, R.id.ll_privacy));
        assertEquals(TeenModeActivity.class.getName(), opened(screen, R.id.ll_teen_mode));
        assertEquals("https://h5.example/user/logout.php", page(screen, R.id.write_off));
        assertEquals("https://h5.example/nearby/new_guide.php", page(screen, R.id.ll_guide));
        assertEquals("https://h5.example/help/policy.html", page(screen, R.id.ll_policy));
        assertTrue(page(screen, 2131298883).startsWith("https://h5.example/help/privacy.php?_t="));
        android.content.Intent camera = tapped(screen, R.id.ll_open_camera);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, camera.getAction());
        assertEquals("package:" + screen.getPackageName(), camera.getDataString());
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, opened(screen, R.id.ll_location));
    }

    @Test
    public void r7LogoutFromSettingsClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        signUp(backend, "13700040091");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        android.content.Intent next = tapped(screen, R.id.tv_logout);
        assertEquals(TPLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("logout", -1));
        assertEquals(null, com.dalretec.modellib.biz.UserBiz.getLoginInfo());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void q3LaunchInTeenModeOpensOnlyTheTeenModeScreen() throws Exception {
        Store.User me = signUp(backend, "13700040101");
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, true);
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
            assertEquals(TeenModeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            assertTrue(start.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            assertEquals(null, shadowOf(start).getNextStartedActivity());
        } finally {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEEN_MODE, false);
        }
    }
    @Test
    public void p3ErrorPopupButtonsFollowTheirLinksOrJustClose() throws Exception {
        com.dalretec.modellib.data.model.ErrorDialogInfo info = new com.google.gson.Gson().fromJson(
                "{\"title\":\"提示\",\"content\":\"今日免费次数已用完\",\"button\":[{\"text\":\"去设置\",\"tag\":\"mimilive://setting\"},"
                        + "{\"text\":\"知道了\",\"tag\":\"mimilive://closepopup\"}]}", com.dalretec.modellib.data.model.ErrorDialogInfo.class);
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        for (int button = 0; button < 2; button++) {
            new app.navigation.NavigatorBridge().showErrorDialog(screen, info);
            shadowOf(Looper.getMainLooper()).idle();
            com.ixdazo.niu.dialog.ErrorCode207Dialog popup = (com.ixdazo.niu.dialog.ErrorCode207Dialog) screen.getSupportFragmentManager().getFragments().get(0);
            assertEquals("今日免费次数已用完", popup.tv_content.getText().toString());
            assertEquals(2, popup.ll_option.getChildCount());
            popup.ll_option.getChildAt(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
        }
        assertEquals(SettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
