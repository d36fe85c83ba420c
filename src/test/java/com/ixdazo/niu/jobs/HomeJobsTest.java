package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static com.ixdazo.niu.jobs.JobsTestSupport.started;
import static com.ixdazo.niu.jobs.JobsTestSupport.startedClass;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.R;
import com.ixdazo.niu.dialog.GreetDialog;
import com.ixdazo.niu.dialog.HeadTipsDialog;
import com.ixdazo.niu.dialog.NotifyPermissionDialog;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.StartActivity;
import com.ixdazo.niu.module.club.activity.ClubAvActivity;
import com.ixdazo.niu.module.face.RealVerifyAct;
import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.ixdazo.niu.module.home.HomeMenuHeadView;
import com.ixdazo.niu.module.home.SearchActivity;
import com.ixdazo.niu.module.lug.PartyActivity;
import com.ixdazo.niu.module.mine.SettingsActivity;
import com.ixdazo.niu.module.mine.VideoChatActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModeActivity;
import com.ixdazo.niu.module.rentania.FastVideoActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Predicate;

import app.dialog.MinorTipDialog;
import app.util.ActivityOpener;
import backend.BackendServer;
import backend.Store;

/**
 * Home / nearby, its float ad and popups: each job from the program's start (StartActivity for a signed-in user, then
 * MainActivity on its home tab), by tapping the views that the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void blockingCalls() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Store.User user(String mobile, int gender, String nickname) {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        Store.User u = signUp(backend, mobile);
        u.gender = gender;
        u.nickname = nickname;
        u.birthday = "1995-05-05";
        u.setinfo = 0;
        return u;
    }

    /** The program from its launcher for a signed-in user who agreed and completed the profile earlier: the splash, then MainActivity. */
    static MainActivity main(Store.User me) throws Exception {
        return main(me, () -> {});
    }

    static MainActivity main(Store.User me, Runnable beforeMain) throws Exception {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        me.setinfo = 0;
        JobsTestSupport.signIn(me);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        UserBiz.getMyUserInfo(me.userid).blockingGet();
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = started(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        beforeMain.run();
        MainActivity main = (UserTaps.main = Robolectric.buildActivity(MainActivity.class, next).setup()).get();
        JobsTestSupport.settle();
        return main;
    }

    /** A tap as a person makes it, after the double-tap guard's interval has passed. */
    static void tap(View v) throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        app.util.ClickGuard.lastClickTime = 0;
        JobsTestSupport.enableClicks();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a control only if a person could: shown, sized, on the screen, and carrying a word in Chinese. */
    static void press(View v) throws Exception {
        assertNotNull(v);
        String name = v.getResources().getResourceEntryName(v.getId() == View.NO_ID ? android.R.id.empty : v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        Rect r = new Rect();
        assertTrue(name + " is off the screen", v.getGlobalVisibleRect(r));
        assertTrue(name + " reaches past the screen's width", r.right <= v.getRootView().getWidth());
        assertTrue(name + " has no word", word(v) != null);
        tap(v);
    }

    static String word(View v) {
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        for (CharSequence s : new CharSequence[]{text, v.getContentDescription()}) {
            if (s != null && s.toString().codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) return s.toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child.isShown() && word(child) != null) return word(child);
            }
        }
        return null;
    }

    /** The first shown view under root that matches. */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Predicate<View> match) {
        if (root.isShown() && root.getGlobalVisibleRect(new Rect()) && match.test(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return (V) found;
            }
        }
        return null;
    }

    static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && !(v instanceof EditText) && text.equals(((TextView) v).getText().toString()));
    }

    /** The list row (a direct child of the list) that shows the text, once the list shows it. */
    static View row(View root, String text) throws Exception {
        until(() -> text(root, text) != null);
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void b1HomeListShowsCardsOfTheOtherGenderScrollsAndOpensAProfile() throws Exception {
        for (int i = 0; i < 6; i++) user("1370001011" + i, 2, "花" + "一二三四五六".charAt(i));
        Store.User blocked = user("13700010002", 2, "阿紫");
        user("13700010003", 1, "北辰");
        Store.User her = user("13700010001", 2, "小鹿");
        Store.User me = user("13700010004", 1, "少年");
        JobsTestSupport.signIn(me);
        NearbyBiz.blocked(blocked.userid).blockingGet();
        MainActivity main = main(me);
        View home = main.homeFragment.getView();
        View card = row(home, "小鹿");
        assertTrue(main.homeFragment.getView().getWidth() >= card.getRight());
        assertTrue(text(home, "阿紫") == null && text(home, "北辰") == null);
        RecyclerView list = (RecyclerView) card.getParent();
        list.smoothScrollBy(0, 1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        press((View) text(home, "附近").getParent());
        settle(main);
        press((View) text(home, "推荐").getParent());
        settle(main);
        list.smoothScrollBy(0, -1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        press(row(home, "小鹿"));
        Intent profile = started(main);
        assertEquals(FriendDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.toUri(0).contains(her.userid));
    }

    @Test
    public void b2TopStripShowsVipUsersWithAvatarsAndOpensOne() throws Exception {
        Store.User vip = user("13700010011", 1, "大叔");
        vip.vip = 1;
        vip.avatar = "http://a/1.jpg";
        user("13700010012", 1, "先生");
        MainActivity main = main(user("13700010013", 2, "姑娘"));
        View strip = main.homeFragment.getView().findViewById(R.id.rv_recommend);
        View card = row(strip, "大叔");
        assertTrue(text(strip, "先生") == null);
        press(card);
        assertTrue(started(main).toUri(0).contains(vip.userid));
    }

    @Test
    public void b3GreetingAUserFromTheListTurnsItsButtonIntoPrivateMessage() throws Exception {
        Store.User him = user("13700010021", 1, "阿哲");
        Store.User me = user("13700010022", 2, "若水");
        backend.store.profile.videoVerified.put(me.userid, 1);
        MainActivity main = main(me);
        View card = row(main.homeFragment.getView(), "阿哲");
        press(card.findViewById(R.id.greet_ll));
        until(() -> backend.store.profile.greeted(me.userid).contains(him.userid));
        until(() -> "私信".equals(((TextView) card.findViewById(R.id.tv_greet)).getText().toString()));
    }

    @Test
    public void b4GreetManyPopupSendsToTheCheckedUsersAndCanBeSwitchedOff() throws Exception {
        Store.User a = user("13700010031", 1, "同学");
        Store.User b = user("13700010032", 1, "青柠");
        Store.User me = user("13700010033", 2, "南栀");
        MainActivity main = main(me);
        until(() -> fragment(main, GreetDialog.class) != null);
        GreetDialog greet = fragment(main, GreetDialog.class);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GreetDialog).count());
        View dialog = greet.getDialog().getWindow().getDecorView();
        press(row(dialog, "同学"));
        UserTaps.main.pause().stop();
        UserTaps.open(main, FriendDetailsActivity.class).onBackPressed();
        UserTaps.main.restart().resume();
        JobsTestSupport.settle();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GreetDialog).count());
        press(row(dialog, "青柠").findViewById(R.id.iv_unselected));
        press(greet.btn_greet);
        until(() -> backend.store.profile.greeted(me.userid).contains(a.userid));
        assertFalse(backend.store.profile.greeted(me.userid).contains(b.userid));
        until(() -> greet.getDialog() == null || !greet.getDialog().isShowing());

        user("13700010034", 1, "木子");
        MainActivity again = main(me);
        until(() -> fragment(again, GreetDialog.class) != null);
        press(fragment(again, GreetDialog.class).getDialog().findViewById(R.id.btn_close));
        until(() -> "0".equals(backend.store.profile.settings(me.userid).isSayHello));
        until(() -> fragment(again, GreetDialog.class) == null);
    }

    @Test
    public void b5SearchByIdOpensTheUsersProfile() throws Exception {
        Store.User her = user("13700010041", 2, "晚星");
        MainActivity main = main(user("13700010042", 1, "阿远"));
        press(main.homeFragment.btn_search);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started(main)).setup().get();
        ((EditText) search.findViewById(R.id.et_userid)).setText(her.username);
        press(search.findViewById(R.id.btn_search));
        Intent profile = started(search);
        assertEquals(FriendDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.toUri(0).contains(her.userid));
    }

    @Test
    public void b6AcceptCallsBannerTurnsCallsBackOn() throws Exception {
        Store.User me = user("13700010051", 2, "清风");
        backend.store.profile.settings(me.userid).callaccept = 2;
        MainActivity main = main(me);
        press(main.homeFragment.rl_video_setting);
        until(() -> backend.store.profile.settings(me.userid).callaccept == 1);
        until(() -> !main.homeFragment.rl_video_setting.isShown());
    }

    @Test
    public void b6bHomeWithNoCachedTabsFetchesAndShowsThem() throws Exception {
        MainActivity main = main(user("13700010192", 1, "小山"), () -> {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.executeTransaction(r -> r.delete(com.dalretec.modellib.data.model.InitConfig.class));
            realm.close();
        });
        until(() -> text(main.homeFragment.tabLayout, "新人") != null);
    }

    @Test
    public void b6cHomeBroughtBackByTheSystemTellsTheTappedTabsShownPageItIsOnScreen() throws Exception {
        Store.User me = user("13700010194", 1, "小溪");
        backend.store.profile.settings(me.userid).isSayHello = "0";
        main(me);
        UserTaps.main.recreate();
        JobsTestSupport.settle();
        int homes = 0;
        for (Fragment f : UserTaps.main.get().getSupportFragmentManager().getFragments()) {
            if (!(f instanceof com.ixdazo.niu.module.home.HomeFragment) || !f.isVisible()) continue;
            com.ixdazo.niu.module.home.HomeFragment home = (com.ixdazo.niu.module.home.HomeFragment) f;
            press((View) home.tabLayout.getTitleView(1).getParent());
            Fragment shown = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + home.viewPager.getId() + ":1");
            assertTrue(((com.pingan.baselibs.pagerfragment.BasePagerFragment) shown).isRealVisible());
            homes++;
        }
        assertTrue(homes > 0);
    }

    @Test
    public void b7VerifyBannerOpensTheRealPersonCheckOnlyUntilVerified() throws Exception {
        Store.User me = user("13700010171", 1, "阿城");
        MainActivity main = main(me);
        press(main.homeFragment.layoutVideoVerifyTip);
        assertEquals(RealVerifyAct.class.getName(), startedClass(main));

        backend.store.profile.videoVerified.put(me.userid, 2);
        assertFalse(main(me).homeFragment.layoutVideoVerifyTip.isShown());
    }

    @Test
    public void b8HomeEntryOpensThePartyHub() throws Exception {
        MainActivity main = main(user("13700010181", 1, "小河"));
        press(main.homeFragment.fl_ad);
        assertEquals(PartyActivity.class.getName(), startedClass(main));
    }

    @Test
    public void b9HomeEntryOpensTheVideoChatListUnlessPlayletsAreOn() throws Exception {
        MainActivity main = main(user("13700010182", 1, "小溪"));
        press(main.homeFragment.tv_shipin);
        assertEquals(VideoChatActivity.class.getName(), startedClass(main));
        UserBiz.getUserInfo().realmSet$open_playlet(1);
        press(main.homeFragment.tv_shipin);
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    @Test
    public void b10s1FloatAdOnTheHomeListOpensItsLinkAndReportsTaps() throws Exception {
        Store.User me = user("13700010211", 1, "石头");
        com.google.gson.JsonObject ad = new com.google.gson.JsonObject();
        ad.addProperty("id", "7");
        ad.addProperty("callback", "https://api.app.example/nearby/floatad/callback.php?id=7");
        ad.addProperty("target", "mimilive://setting");
        backend.store.profile.floatAd = ad;
        try {
            MainActivity main = main(me);
            until(() -> ((com.ixdazo.niu.module.home.floatad.FloatAdView) main.homeFragment.getView().findViewById(R.id.update_note_float)).adInfo != null);
            press((View) text(main.homeFragment.getView(), "附近").getParent());
            settle(main);
            press((View) text(main.homeFragment.getView(), "推荐").getParent());
            settle(main);
            View float_ = main.homeFragment.getView().findViewById(R.id.update_note_float);
            assertTrue(((com.ixdazo.niu.module.home.floatad.FloatAdView) float_).adInfo != null);
            press(float_.findViewById(R.id.iv_ad));
            assertEquals(SettingsActivity.class.getName(), startedClass(main));
            until(() -> backend.store.profile.floatAdClicks.contains(me.userid + ":7:target"));
            press(float_.findViewById(R.id.iv_close));
            until(() -> backend.store.profile.floatAdClicks.contains(me.userid + ":7:close"));
            assertFalse(float_.isShown());
        } finally {
            backend.store.profile.floatAd = null;
        }
    }

    @Test
    public void b11HeaderOpensFastMatchAndTheClubIAmIn() throws Exception {
        Store.User me = user("13700010191", 1, "晚风");
        JobsTestSupport.signIn(me);
        String roomid = NearbyBiz.createClub("夜猫子").blockingGet().roomid;
        MainActivity main = main(me);
        HomeMenuHeadView head = main.homeFragment.home_quick_lay;
        press(head.findViewById(R.id.tv_fast_chat));
        Intent fast = started(main);
        assertEquals(FastVideoActivity.class.getName(), fast.getComponent().getClassName());
        assertEquals(1, fast.getIntExtra("call_type", 0));
        press(head.findViewById(R.id.tv_click_group));
        assertEquals(2, started(main).getIntExtra("call_type", 0));
        until(() -> head.rl_team_one.isShown());
        press(head.rl_team_one);
        Intent club = started(main);
        assertEquals(ClubAvActivity.class.getName(), club.getComponent().getClassName());
        assertTrue(club.getStringExtra("data").contains(roomid));
    }

    /** Lets a pager's page turn finish: time passes and the screen is drawn twice, which moves the pager, then ends the turn. */
    static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        for (int frame = 0; frame < 2; frame++) {
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The shown dialog that holds the text. */
    static View dialogWith(String text) throws Exception {
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && text(d.getWindow().getDecorView(), text) != null));
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && text(d.getWindow().getDecorView(), text) != null).findFirst().get().getWindow().getDecorView();
    }

    /** A greeting popup that shows first is put off, as a user would. */
    static void laterGreeting(MainActivity main) throws Exception {
        GreetDialog greet = fragment(main, GreetDialog.class);
        if (greet != null && greet.getDialog() != null && greet.getDialog().isShowing()) press(greet.getDialog().findViewById(R.id.tv_next));
    }

    @Test
    public void b12StartAsksForAnAvatarAndItsButtonOpensTheProfileEditor() throws Exception {
        MainActivity main = main(user("13700010061", 1, "同学"));
        laterGreeting(main);
        HeadTipsDialog tips = fragment(main, HeadTipsDialog.class);
        View dialog = tips.getDialog().getWindow().getDecorView();
        assertTrue(text(dialog, "上传真实头像，更容易获得关注") != null);
        press(text(dialog, "去上传"));
        assertTrue(startedClass(main).endsWith(".EditMainActivity"));
        assertFalse(tips.getDialog() != null && tips.getDialog().isShowing());
    }

    @Test
    public void s2FullScreenAndMessageListAdsShowOverMainAndClose() throws Exception {
        Store.User me = user("13700010062", 1, "小北");
        me.avatar = "http://a/me.jpg";
        com.google.gson.JsonObject full = new com.google.gson.JsonObject();
        full.addProperty("fullscreenid", "31");
        full.addProperty("target", "https://app-host.example/ad/31.html");
        com.google.gson.JsonObject message = new com.google.gson.JsonObject();
        message.addProperty("fullscreenid", "32");
        message.addProperty("target", "https://app-host.example/ad/32.html");
        backend.store.profile.fullscreenAd = full;
        backend.store.profile.messageAd = message;
        try {
            MainActivity main = main(me);
            laterGreeting(main);
            until(() -> main.rl_web.isShown());
            press(main.iv_hide);
            assertFalse(main.rl_web.isShown());
            press(main.bottomNavigation.getTabAt(MainActivity.TAB_MSG).view);
            until(() -> main.rl_web.isShown());
            assertEquals(2, main.shownWebAdIds.size());
        } finally {
            backend.store.profile.fullscreenAd = null;
            backend.store.profile.messageAd = null;
        }
    }

    @Test
    public void b13LeavingOffersOnlineUsersAndOpensOne() throws Exception {
        Store.User offline = user("13700010071", 2, "阿紫");
        offline.token = null;
        Store.User online = user("13700010073", 2, "小雨");
        MainActivity main = main(user("13700010072", 1, "北辰"));
        main.onBackPressed();
        View dialog = dialogWith("走之前看看她们");
        View card = row(dialog, "可视频");
        press(card);
        assertTrue(started(main).toUri(0).contains(online.userid));
    }

    @Test
    public void b14b15MainStartAsksForNotificationsAndOffersTeenMode() throws Exception {
        Store.User me = user("13700010201", 2, "青禾");
        shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = main(me);
        NotifyPermissionDialog notify = fragment(main, NotifyPermissionDialog.class);
        press(notify.btn_open);
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, started(main).getAction());
        assertEquals(ActivityOpener.RESULT_SETTINGS_OPENED, notify.resultCode);

        Dialog minor = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MinorTipDialog).findFirst().get();
        press(minor.findViewById(R.id.agree_tv));
        assertEquals(TeenModeActivity.class.getName(), startedClass(main));
    }

    @Test
    public void s3TopUpPageShowsTheRunningAdAndOpensIt() throws Exception {
        Store.User me = user("13700010221", 1, "阿豪");
        com.google.gson.JsonObject ad = new com.google.gson.JsonObject();
        ad.addProperty("image", "https://media.example/ad/charge.png");
        ad.addProperty("url", "https://app-host.example/ad/charge.html");
        ad.addProperty("is_show", "1");
        backend.store.pay.shopAd = ad;
        try {
            WalletJobsTest.backend = backend;
            com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity charge = WalletJobsTest.chargePage(me);
            until(() -> charge.iv_charge_action.isShown());
            press(charge.iv_charge_action);
            Intent page = started(charge);
            assertEquals(com.ixdazo.niu.web.BrowserActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://app-host.example/ad/charge.html", page.getStringExtra("url"));
        } finally {
            backend.store.pay.shopAd = null;
        }
    }

    @Test
    public void s4RewardVideoFromAServerPromptFindsNoAdToPlay() throws Exception {
        MainActivity main = main(user("13700010231", 1, "大海"));
        SettingsJobsTest.push("SYSTEM_PROMPT", "{\"code\":207,\"data_err\":{\"content\":\"看一段视频领金币\",\"button\":[{\"text\":\"去观看\",\"tag\":\"mimilive://watch_ad?adid=945\"}]}}");
        press(text(SettingsJobsTest.popup(main).ll_option, "去观看"));
        until(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("TTAdManagerHolder").stream().anyMatch(l -> l.msg.contains("onError: 20001")));
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof app.loading.LoadingDialog2 && d.isShowing()));
    }
}
