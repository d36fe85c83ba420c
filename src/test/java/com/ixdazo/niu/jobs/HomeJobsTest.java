package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.await;
import static com.ixdazo.niu.jobs.JobsTestSupport.calls;
import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static com.ixdazo.niu.jobs.JobsTestSupport.view;
import static com.ixdazo.niu.jobs.JobsTestSupport.started;
import static com.ixdazo.niu.jobs.JobsTestSupport.startedClass;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.GreetHelloResult;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.GreetUserInfo;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.PipeiResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.WebAdInfo;
import com.dalretec.modellib.data.model.home.BaseMultiItem;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixdazo.niu.dialog.NotifyPermissionDialog;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.club.activity.ClubAvActivity;
import com.ixdazo.niu.module.face.RealVerifyAct;
import com.ixdazo.niu.module.home.HomeMenuHeadView;
import com.ixdazo.niu.module.lug.PartyActivity;
import com.ixdazo.niu.module.mine.VideoChatActivity;
import com.ixdazo.niu.module.rentania.FastVideoActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModeActivity;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.MinorTipDialog;
import app.nearby.presenter.FriendListPresenter;
import app.util.ActivityOpener;
import app.nearby.presenter.GreetHelloPresenter;
import app.nearby.presenter.NearbyHomePresenter;
import app.nearby.presenter.NearbyPresenter;
import app.rentania.view.FriendListView;
import app.rentania.view.GreetHelloView;
import app.rentania.view.HomeView;
import app.rentania.view.MainView;
import backend.BackendServer;
import backend.Store;

/**
 * JOBS.md B (home / nearby). B1-B6, B12, B13 run from the presenters (NearbyPresenter, FriendListPresenter,
 * NearbyHomePresenter, GreetHelloPresenter) with the screens' own view interfaces; B7-B9, B11, B14, B15 through
 * MainActivity and its HomeFragment; B10 through FloatAdView.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    static Store.User user(String mobile, int gender, String nickname) {
        Store.User u = signUp(backend, mobile);
        u.gender = gender;
        u.nickname = nickname;
        u.birthday = "1995-05-05";
        return u;
    }

    static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object o : items) {
            Friend f = (Friend) (o instanceof BaseMultiItem ? ((BaseMultiItem) o).item : o);
            ids.add(f.realmGet$userid());
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void b1HomeListShowsTheOtherGenderButNotBlockedUsers() throws Exception {
        Store.User her = user("13700010001", 2, "小鹿");
        Store.User blocked = user("13700010002", 2, "阿紫");
        Store.User him = user("13700010003", 1, "北辰");
        Store.User me = user("13700010004", 1, "少年");
        NearbyBiz.blocked(blocked.userid).blockingGet();
        UserInfo mine = UserBiz.getMyUserInfo(me.userid).blockingGet();

        List<Object[]> calls = calls();
        NearbyPresenter presenter = new NearbyPresenter(view(HomeView.class, calls));
        presenter.loadSearchResult("recommend", false, mine, 3, 1, true);
        List<String> shown = ids((List<Object>) await(calls, "showHomeData")[1]);
        assertTrue(shown.contains(her.userid));
        assertFalse(shown.contains(blocked.userid));
        assertFalse(shown.contains(him.userid));

        presenter.loadSettings();
        assertEquals(true, await(calls, "setHomeRefreshing")[1]);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void b2TopStripPutsVipUsersWithAvatarsFirst() throws Exception {
        Store.User vip = user("13700010011", 1, "大叔");
        vip.vip = 1;
        vip.avatar = "http://a/1.jpg";
        Store.User noAvatar = user("13700010012", 1, "先生");
        user("13700010013", 2, "姑娘");

        List<Object[]> calls = calls();
        new FriendListPresenter(view(FriendListView.class, calls)).loadFriendList(0, 5);
        List<String> top = ids((List<Object>) await(calls, "showFriendList")[1]);
        assertEquals(vip.userid, top.get(0));
        assertFalse(top.contains(noAvatar.userid));
    }

    @Test
    public void b3GreetingAUserTwiceIsRefusedWith205() throws Exception {
        Store.User her = user("13700010021", 2, "若水");
        Store.User me = user("13700010022", 1, "阿哲");
        List<Object[]> calls = calls();
        NearbyPresenter presenter = new NearbyPresenter(view(HomeView.class, calls));
        presenter.sendHello(4, her.userid);
        assertEquals(4, await(calls, "showHomeTab")[4]);
        assertTrue(backend.store.profile.greeted(me.userid).contains(her.userid));

        calls.clear();
        presenter.sendHello(4, her.userid);
        assertEquals("已经和TA打过招呼了", await(calls, "showHomeError")[1]);
        assertEquals("不能和自己打招呼", refusal(NearbyBiz.sendHomeHello(me.userid, "1")).getMsg());
        assertEquals(200, refusal(NearbyBiz.sendHomeHello("99999999", "1")).getCode());
    }

    @Test
    public void b4GreetManyPopupListsOnlineUsersAndCanBeSwitchedOff() throws Exception {
        Store.User a = user("13700010031", 1, "同学");
        Store.User b = user("13700010032", 1, "青柠");
        Store.User me = user("13700010033", 2, "南栀");

        List<Object[]> calls = calls();
        new NearbyHomePresenter(view(MainView.class, calls)).loadHomeData();
        GreetResult greet = (GreetResult) await(calls, "showGreetResult")[1];
        List<String> listed = new ArrayList<>();
        for (GreetUserInfo g : greet.list) listed.add(g.greetUser.userid);
        assertTrue(listed.containsAll(Arrays.asList(a.userid, b.userid)));

        GreetHelloPresenter greetHello = new GreetHelloPresenter(view(GreetHelloView.class, calls));
        greetHello.sendGreetHello(Arrays.asList(Long.valueOf(a.userid), Long.valueOf(b.userid)), greet.send_message.get(0));
        GreetHelloResult sent = (GreetHelloResult) await(calls, "showGreetHello")[1];
        assertEquals(Arrays.asList(a.userid, b.userid), sent.data);
        assertEquals(200, refusal(NearbyBiz.sendReplyMsg("[]", "hi", "1", "2")).getCode());

        greetHello.enableGreetShow();
        await(calls, "onGreetEmpty");
        user("13700010034", 1, "木子");
        signIn(me);
        assertTrue(NearbyBiz.getGreetList().blockingGet().list.isEmpty());
    }

    @Test
    public void b5SearchByIdFindsTheUserOrRefuses() {
        Store.User her = user("13700010041", 2, "晚星");
        assertEquals(her.userid, UserBiz.requestUserInfoByUsername(her.username).blockingGet().realmGet$userid());
        assertEquals("用户不存在", refusal(UserBiz.requestUserInfoByUsername("no-such-user")).getMsg());
    }

    @Test
    public void b6CallSwitchOffShowsInRecommendationsAndBadValuesAreRefused() throws Exception {
        Store.User her = user("13700010051", 2, "清风");
        SettingBiz.set(null, 2, null).blockingGet();
        assertEquals(2, backend.store.profile.settings(her.userid).callaccept);
        assertEquals(1, backend.store.profile.settings(her.userid).msgaccept);
        assertEquals(200, refusal(SettingBiz.set(null, 0, null)).getCode());

        user("13700010052", 1, "少年");
        boolean seen = false;
        for (LeaveRecommendInfo l : NearbyBiz.getLeaveRecommend().blockingGet()) {
            if (l.getUserid().equals(her.userid)) {
                seen = true;
                assertEquals("2", l.getIs_callaccept());
            }
        }
        assertTrue(seen);
    }

    @Test
    public void b12StartPopupsAskForAnAvatarAndOfferAMatch() throws Exception {
        Store.User her = user("13700010061", 2, "小姐");
        Store.User me = user("13700010062", 1, "同学");
        List<Object[]> calls = calls();
        NearbyHomePresenter presenter = new NearbyHomePresenter(view(MainView.class, calls));
        presenter.loadHomeData();
        Object[] shown = await(calls, "showGreetResult");
        assertEquals("1", ((ErrorDialogInfo) shown[2]).status);
        assertNull(((WebAdInfo) shown[3]).fullscreenid);

        presenter.loadPipei();
        PipeiResult match = (PipeiResult) await(calls, "showPipeiResult")[1];
        assertEquals(me.userid, match.my_accid);
        assertEquals("2", match.sex);

        me.avatar = "http://a/me.jpg";
        assertEquals("0", NearbyBiz.getAvatarState().blockingGet().status);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void b13LeaveRecommendationsListOnlineUsersOnly() throws Exception {
        Store.User offline = user("13700010071", 2, "阿紫");
        offline.token = null;
        user("13700010072", 1, "北辰");
        List<Object[]> calls = calls();
        new NearbyHomePresenter(view(MainView.class, calls)).loadLeaveRecommend();
        for (LeaveRecommendInfo l : (List<LeaveRecommendInfo>) await(calls, "showLeaveRecommend")[1]) {
            assertFalse(l.getUserid().equals(offline.userid));
        }
    }
    @org.junit.Before
    public void blockingCalls() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    /** MainActivity on its home tab for a signed-in user; answers then arrive on the main looper, as on a device. */
    static MainActivity main(Store.User me) {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        UserBiz.getMyUserInfo(me.userid).blockingGet();
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A tap as a person makes it, after the double-tap guard's interval has passed. */
    static void tap(View v) throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void b7VerifyBannerOpensTheRealPersonCheckOnlyUntilVerified() throws Exception {
        Store.User me = user("13700010171", 1, "阿城");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main(me);
        tap(main.homeFragment.layoutVideoVerifyTip);
        assertEquals(RealVerifyAct.class.getName(), startedClass(main));

        backend.store.profile.realName.put(me.userid, "阿城");
        main = main(me);
        tap(main.homeFragment.layoutVideoVerifyTip);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("您已申请过认证", SettingsJobsTest.toast());
    }

    @Test
    public void b8b9HomeEntriesOpenThePartyHubAndTheVideoChatList() throws Exception {
        MainActivity main = main(user("13700010181", 1, "小河"));
        tap(main.homeFragment.fl_ad);
        assertEquals(PartyActivity.class.getName(), startedClass(main));
        tap(main.homeFragment.tv_shipin);
        assertEquals(VideoChatActivity.class.getName(), startedClass(main));
        UserBiz.getUserInfo().realmSet$open_playlet(1);
        tap(main.homeFragment.tv_shipin);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void b11HeaderOpensFastMatchAndTheClubIAmIn() throws Exception {
        Store.User me = user("13700010191", 1, "晚风");
        String roomid = NearbyBiz.createClub("夜猫子").blockingGet().roomid;
        MainActivity main = main(me);
        HomeMenuHeadView head = main.homeFragment.home_quick_lay;
        tap(head.findViewById(com.ixdazo.niu.R.id.tv_fast_chat));
        Intent fast = started(main);
        assertEquals(FastVideoActivity.class.getName(), fast.getComponent().getClassName());
        assertEquals(1, fast.getIntExtra("call_type", 0));
        tap(head.findViewById(com.ixdazo.niu.R.id.tv_click_group));
        assertEquals(2, started(main).getIntExtra("call_type", 0));

        until(() -> head.teamInfos != null && head.teamInfos.size() == 1);
        tap(head.rl_team_one);
        Intent club = started(main);
        assertEquals(ClubAvActivity.class.getName(), club.getComponent().getClassName());
        assertTrue(club.getStringExtra("data").contains(roomid));
    }

    @Test
    public void b14b15MainStartAsksForNotificationsAndOffersTeenMode() throws Exception {
        Store.User me = user("13700010201", 2, "青禾");
        shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = main(me);
        NotifyPermissionDialog notify = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NotifyPermissionDialog) notify = (NotifyPermissionDialog) f;
        tap(notify.btn_open);
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, started(main).getAction());
        assertEquals(ActivityOpener.RESULT_SETTINGS_OPENED, notify.resultCode);

        Dialog minor = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MinorTipDialog).findFirst().get();
        assertTrue(minor.isShowing());
        tap(minor.findViewById(com.ixdazo.niu.R.id.agree_tv));
        assertEquals(TeenModeActivity.class.getName(), startedClass(main));
    }
    @Test
    public void b10FloatAdFromTheHomeListReportsTapsAndOpensItsLink() throws Exception {
        Store.User me = user("13700010211", 1, "石头");
        com.google.gson.JsonObject ad = new com.google.gson.JsonObject();
        ad.addProperty("id", "7");
        ad.addProperty("callback", "https://api.app.example/nearby/floatad/callback.php?id=7");
        ad.addProperty("target", "mimilive://setting");
        backend.store.profile.floatAd = ad;
        try {
            List<Object[]> calls = calls();
            new NearbyPresenter(view(HomeView.class, calls)).loadSearchResult("recommend", false, UserBiz.getMyUserInfo(me.userid).blockingGet(), 3, 1, true);
            com.dalretec.modellib.data.model.FloatAdInfo info = (com.dalretec.modellib.data.model.FloatAdInfo) await(calls, "showHomeData")[4];
            io.reactivex.android.plugins.RxAndroidPlugins.reset();
            android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            com.ixdazo.niu.module.home.floatad.FloatAdView float_ = new com.ixdazo.niu.module.home.floatad.FloatAdView(home);
            float_.setData(info);
            tap(float_.iv_ad);
            assertEquals(com.ixdazo.niu.module.mine.SettingsActivity.class.getName(), startedClass(home));
            until(() -> backend.store.profile.floatAdClicks.contains(me.userid + ":7:target"));
            tap(float_.iv_close);
            until(() -> backend.store.profile.floatAdClicks.contains(me.userid + ":7:close"));
            assertEquals(View.GONE, float_.getVisibility());
        } finally {
            backend.store.profile.floatAd = null;
        }
    }
}
