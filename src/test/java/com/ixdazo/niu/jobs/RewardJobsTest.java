package com.ixdazo.niu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.net.ApiError;
import com.netease.nim.uikit.rabbit.custommsg.msg.TaskAdMsg;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.dialog.TaskRewardDialog;
import backend.BackendServer;
import backend.ClubRoutes;
import backend.Store;

/** JOBS.md N (tasks) and O (blind box) (M, red packets, is in ChatJobsTest), through the presenters, dialogs and biz methods the screens call. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    static BackendServer backend;
    static int phone;
    Store.User sender;
    Store.User me;
    String roomid;

    @BeforeClass
    public static void start() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void clubWithAPacketSender() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        me = JobsTestSupport.signUp(backend, "136640" + String.format("%05d", phone++));
        sender = JobsTestSupport.signUp(backend, "136640" + String.format("%05d", phone++));
        roomid = NearbyBiz.createClub("packets " + sender.userid).blockingGet().roomid;
        ClubRoutes.join(backend.store.clubs.clubs.get(roomid), me.userid);
        sender.gold = 100;
    }

    static String refusal(io.reactivex.Single<?> s) {
        Throwable e = s.test().awaitDone(20, TimeUnit.SECONDS).errors().get(0);
        assertTrue(e instanceof ApiError);
        return ((ApiError) e).getMsg();
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }




    @Test
    public void n2_taskRewardNoticeShowsThePopupWhichTheUserCloses() throws Exception {
        com.ixdazo.niu.module.MainActivity main = UserTaps.launch(me);
        com.netease.nimlib.impl.NimServer.deliverCustomNotification("10000", "{\"info\":{\"cmd\":\"TaskAd\",\"gold\":\"30\"}}");
        UserTaps.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof TaskRewardDialog);
        TaskRewardDialog dialog = (TaskRewardDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("30", ((TextView) dialog.goldView).getText().toString());
        UserTaps.tap(dialog.findViewById(com.ixdazo.niu.R.id.back_view));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void n5_luckyDrawEntryFollowsItsNotices() throws Exception {
        com.ixdazo.niu.module.MainActivity main = UserTaps.launch(me);
        com.netease.nimlib.impl.NimServer.deliverCustomNotification("10000", "{\"info\":{\"cmd\":\"show_luck_draw\"}}");
        UserTaps.until(() -> "1".equals(com.dalretec.modellib.data.db.DbCacheManager.getInstance().getInitConfig().realmGet$is_frist_pay()));
        UserTaps.main.pause().resume();
        UserTaps.tap(main.homeFragment.action_drag_iv);
        com.ixdazo.niu.web.BrowserActivity prize = UserTaps.open(main, com.ixdazo.niu.web.BrowserActivity.class);
        assertEquals("https://app.example/pay/prize.php", prize.getIntent().getStringExtra("url"));
        com.netease.nimlib.impl.NimServer.deliverCustomNotification("10000", "{\"info\":{\"cmd\":\"hidden_luck_draw\"}}");
        UserTaps.until(() -> "0".equals(com.dalretec.modellib.data.db.DbCacheManager.getInstance().getInitConfig().realmGet$is_frist_pay()));
        UserTaps.main.pause().resume();
        assertEquals(android.view.View.GONE, main.homeFragment.action_drag_iv.getVisibility());
    }

    @Test
    public void n4_aVideoCallCancelledFromItsScreenIsLoggedForTasks() throws Exception {
        ProfileJobsTest.her(backend, "13664099981", "小鹿");
        Store.User caller = JobsTestSupport.person(backend, "13664099982", 1, "阿城");
        caller.gold = 60;
        ProfileJobsTest.grantMedia();
        com.ixdazo.niu.module.home.FriendDetailsActivity profile = ProfileJobsTest.profile(JobsTestSupport.launchAndLogIn(caller));
        JobsTestSupport.tap(profile.btnVideo);
        com.netease.nim.nertc.view.NertcCallActivity call = JobsTestSupport.next(profile, com.netease.nim.nertc.view.NertcCallActivity.class);
        UserTaps.until(() -> call.callConfig.channelId != null);
        JobsTestSupport.tapText(call.flPre, "取消");
        UserTaps.until(() -> backend.store.clubs.callLogs.getOrDefault(caller.userid, java.util.Collections.emptyList()).contains("cancelCall()===()"));
    }

    @Test
    public void o1_o2_openMyBlindBoxOnceAndGetThePrize() {
        String box = backend.store.clubs.grantBox(me.userid, new java.util.Random());
        assertEquals("2", UserBiz.openRandomBoxCheck(box).blockingFirst().status);
        JobsTestSupport.signIn(me);
        RandomBoxCheckInfo check = UserBiz.openRandomBoxCheck(box).blockingFirst();
        assertEquals("0", check.status);
        RandomBoxPrizeResult prize = UserBiz.openRandomBox(box).blockingFirst();
        String won = prize.list.get(0).name;
        assertEquals(won, backend.store.clubs.boxes.get(box).prize[0]);
        assertEquals(Integer.parseInt(backend.store.clubs.boxes.get(box).prize[1]), me.gold);
        assertEquals("1", UserBiz.openRandomBoxCheck(box).blockingFirst().status);
        assertEquals("盲盒已开启", refusal(UserBiz.openRandomBox(box).singleOrError()));
    }
    @Test
    public void n1n6TaskCentreAndInviteOpenFromTheMineTab() throws Exception {
        com.ixdazo.niu.module.MainActivity main = JobsTestSupport.launchAndLogIn(JobsTestSupport.member(backend, "13664099991", 1));
        android.view.View tab = JobsTestSupport.mineTab(main).getView();
        JobsTestSupport.tapText(tab, "每日签到");
        assertEquals("https://app.example/user/task_center.php", JobsTestSupport.page(main));
        JobsTestSupport.tapText(tab, "任务中心");
        assertEquals("https://app.example/user/task_center.php", JobsTestSupport.page(main));
        JobsTestSupport.tap(tab.findViewById(com.ixdazo.niu.R.id.rl_user_record));
        assertEquals("https://app.example/pay/share.php", JobsTestSupport.page(main));
    }
}
