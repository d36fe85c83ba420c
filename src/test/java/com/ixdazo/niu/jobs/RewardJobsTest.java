package com.ixdazo.niu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.netease.nim.uikit.rabbit.custommsg.msg.TaskAdMsg;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.dialog.TaskRewardDialog;
import backend.BackendServer;
import backend.ClubRoutes;
import backend.Store;

/** Tasks and the blind box (red packets are in ChatJobsTest), through the presenters, dialogs and biz methods the screens call. */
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
    public void o1_o2_aBlindBoxInTheChatOpensAndShowsItsPrize() throws Exception {
        String box = backend.store.clubs.grantBox(me.userid, new java.util.Random());
        com.ixdazo.niu.module.MainActivity main = UserTaps.launch(me);
        com.netease.nimlib.impl.NimServer.deliverMessages(com.netease.nimlib.impl.NimServer.createIncomingText(sender.userid, "小鹿", com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, sender.userid, "送你盲盒"));
        Activity chat = ChatJobsTest.conversation(main, "送你盲盒", com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class);
        com.netease.nimlib.impl.NimServer.deliverMessages(com.netease.nimlib.impl.NimServer.createIncomingCustom(sender.userid, "小鹿", com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, sender.userid,
                "{\"info\":{\"cmd\":\"TEXT\",\"text_ext\":\"random_box\",\"datas\":{\"boxid\":\"" + box + "\",\"type\":\"2\"}}}"));
        UserTaps.until(() -> JobsTestSupport.text(ChatJobsTest.messages(chat), "恭喜你，获得一个稀有盲盒") != null);
        UserTaps.tap(JobsTestSupport.text(ChatJobsTest.messages(chat), "恭喜你，获得一个稀有盲盒"));
        com.ixdazo.niu.ui.activity.RandomBoxActivity opening = UserTaps.open(chat, com.ixdazo.niu.ui.activity.RandomBoxActivity.class);
        UserTaps.tap(opening.ivPrizeBox);
        com.ixdazo.niu.ui.activity.RandomBoxPrizeActivity prize = UserTaps.open(opening, com.ixdazo.niu.ui.activity.RandomBoxPrizeActivity.class);
        assertTrue(opening.isFinishing());
        assertEquals(backend.store.clubs.boxes.get(box).prize[0], prize.tvPrize.getText().toString());
        assertEquals(Integer.parseInt(backend.store.clubs.boxes.get(box).prize[1]), me.gold);
        UserTaps.tap(prize.btnAccept);
        assertEquals(com.ixdazo.niu.module.club.activity.ClubListActivity.class.getName(), JobsTestSupport.startedClass(prize));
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
