package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.launchAndLogIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.next;
import static com.ixdazo.niu.jobs.JobsTestSupport.person;
import static com.ixdazo.niu.jobs.JobsTestSupport.post;
import static com.ixdazo.niu.jobs.JobsTestSupport.shown;
import static com.ixdazo.niu.jobs.JobsTestSupport.tap;
import static com.ixdazo.niu.jobs.JobsTestSupport.tapText;
import static com.ixdazo.niu.jobs.JobsTestSupport.text;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.rabbit.AvEndCallActivity;
import com.netease.nimlib.impl.NimServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.BackendServer;
import backend.Store;

/** Calls, video feed and fast match: each job from the program's start, by tapping what the screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = JobsTestSupport.PHONE)
public class CallJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void blockingSetUp() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        ProfileJobsTest.grantMedia();
    }

    static void pass(Duration time) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(time);
    }

    /** My video call to her, placed from her profile's 视频 button, while it rings. */
    static NertcCallActivity call(Store.User her, Store.User me) throws Exception {
        FriendDetailsActivity profile = ProfileJobsTest.profile(launchAndLogIn(me));
        tap(profile.btnVideo);
        NertcCallActivity call = next(profile, NertcCallActivity.class);
        UserTaps.until(() -> call.callConfig.channelId != null);
        return call;
    }

    /**
     * What her app does when she answers: it opens the call's session on the server and checks it with the media channel's cid,
     * then she joins the channel.
     */
    static void answer(Store.User her, Store.User me, NertcCallActivity call) throws Exception {
        post(backend, her, "/video/session.php", "caller_userid", me.userid, "called_userid", her.userid, "channelid", call.callConfig.channelId, "streamtype", call.callConfig.getStreamType());
        post(backend, her, "/video/session/cdr_verify.php", "caller_userid", me.userid, "called_userid", her.userid, "channelid", call.callConfig.channelId,
                "streamtype", call.callConfig.getStreamType(), "cid", String.valueOf(call.nertcVideoCall.getCid()));
        NERtcImpl.get().remoteUserJoined(Long.parseLong(her.userid));
        UserTaps.until(() -> call.callConfig.isCallEstablish);
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void g1AVideoCallFromHerProfileAndAVoiceCallFromOurChat() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800030001", "小鹿");
        Store.User me = person(backend, "13800030002", 1, "阿城");
        me.gold = 500;
        post(backend, her, "/setting/setaudiofee.php", "cid", "audio1");
        FriendDetailsActivity profile = ProfileJobsTest.profile(launchAndLogIn(me));
        tap(profile.btnVideo);
        NertcCallActivity video = next(profile, NertcCallActivity.class);
        until(() -> text(video.flPre, "小鹿") != null);
        tapText(video.flPre, "取消");
        until(video::isFinishing);
        tap(profile.btn_chat);
        com.netease.nim.uikit.business.session.activity.P2PMessageActivity chat = next(profile, com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class);
        tap(chat.findViewById(com.netease.nim.uikit.R.id.btn_voice));
        NertcCallActivity voice = next(chat, NertcCallActivity.class);
        UserTaps.until(() -> voice.callConfig.channelId != null);
        assertNotNull(text(voice.flPre, "等待接通…"));
        answer(her, me, voice);
        assertNotNull(text(voice.controllerView, "静音"));
        pass(Duration.ofSeconds(41));
        tapText(voice.controllerView, "挂断");
        next(voice, AvEndCallActivity.class);
        until(() -> me.gold == 490 && her.jifen == 10);
    }

    @Test
    public void g1bMyCallSheNeverAnswersTimesOut() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800030081", "小鹿");
        Store.User me = person(backend, "13800030082", 1, "阿城");
        NertcCallActivity call = call(her, me);
        pass(Duration.ofSeconds(31));
        until(call::isFinishing);
        assertEquals("呼叫超时", JobsTestSupport.toast());
        assertFalse(NERtcImpl.get().isInChannel());
    }

    @Test
    public void g2g8AMinuteOfCallIsBilledAndSummedUpWhenIHangUp() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800030011", "小鹿");
        Store.User me = person(backend, "13800030012", 1, "阿城");
        Store.User other = person(backend, "13800030013", 2, "小美");
        me.gold = 500;
        post(backend, her, "/setting/setvideofee.php", "cid", "video1");
        NertcCallActivity call = call(her, me);
        answer(her, me, call);
        for (String word : new String[]{"发消息", "扬声器", "静音", "摄像头", "翻转", "礼物"}) assertNotNull(text(call.controllerView, word));
        pass(Duration.ofSeconds(59));
        assertEquals(60, call.callConfig.callTime);
        tap(call.findViewById(com.netease.nim.demo.R.id.btn_endcall));
        AvEndCallActivity end = next(call, AvEndCallActivity.class);
        until(() -> her.jifen == 20);
        assertEquals(480, me.gold);
        assertEquals("01:00", ((android.widget.TextView) end.findViewById(com.ixdazo.niu.R.id.tv_duration)).getText().toString());
        until(() -> "通话时长：01:00\n消耗金币：20".contentEquals(end.tvStatistics.getText()));
        tapText(end.getWindow().getDecorView(), "关注");
        until(() -> backend.store.following(me.userid).contains(her.userid));
        until(() -> text(end.rvRecommend, "小美") != null);
        View cell = (View) text(end.rvRecommend, "小美").getParent();
        assertTrue(cell.findViewById(com.netease.nim.demo.R.id.iv_head).getBackground() != null && cell.getHeight() <= cell.getWidth());
        tapText(end.rvRecommend, "小美");
        assertEquals(other.userid, next(end, FriendDetailsActivity.class).getIntent().getStringExtra("friendid"));
    }

    /** His video call rings me; I tap 接听 once its preview is filled, and his app joins. */
    static NertcCallActivity answerHisCall(com.ixdazo.niu.module.MainActivity main, Store.User him) throws Exception {
        NimServer.inviteToCall(him.userid, com.netease.nimlib.sdk.avsignalling.constant.ChannelType.VIDEO, Long.parseLong(him.userid), null);
        NertcCallActivity call = next(main, NertcCallActivity.class);
        until(() -> text(call.flPre, "等待接通…") != null);
        tapText(call.flPre, "接听");
        UserTaps.until(() -> backend.store.calls.sessions.get(call.callConfig.channelId).cid != null);
        NERtcImpl.get().remoteUserJoined(Long.parseLong(him.userid));
        UserTaps.until(() -> call.callConfig.isCallEstablish);
        return call;
    }

    /** The call screen's 挂断, then 去意已决 on its prompt. */
    static void hangUp(android.app.Activity call) throws Exception {
        tap(call.findViewById(com.netease.nim.demo.R.id.btn_endcall));
        tapText(JobsTestSupport.topWindow(), "去意已决");
    }

    @Test
    public void g3HerLegacyCallRingsMeAndITalkUntilIHangUp() throws Exception {
        Store.User her = person(backend, "13800030051", 1, "阿城");
        Store.User me = ProfileJobsTest.her(backend, "13800030052", "小鹿");
        her.gold = 500;
        com.ixdazo.niu.module.MainActivity main = launchAndLogIn(me);
        com.netease.nimlib.sdk.avchat.model.AVChatData ring = com.netease.nimlib.impl.AVChatManagerImpl.get()
                .peerCalls(her.userid, com.netease.nimlib.sdk.avchat.constant.AVChatType.VIDEO, null);
        com.netease.nim.rabbit.AvCallActivity call = next(main, com.netease.nim.rabbit.AvCallActivity.class);
        until(() -> text(call.findViewById(com.netease.nim.demo.R.id.fl_pre), "阿城") != null);
        tapText(call.findViewById(com.netease.nim.demo.R.id.fl_pre), "接听");
        UserTaps.until(() -> com.netease.nimlib.impl.AVChatManagerImpl.get().isEstablished());
        hangUp(call);
        next(call, AvEndCallActivity.class);
        until(call::isFinishing);
    }

    @Test
    public void g4HerCallRingsMeIDeclineOnceThenAnswer() throws Exception {
        Store.User her = person(backend, "13800030041", 1, "阿城");
        Store.User me = ProfileJobsTest.her(backend, "13800030042", "小鹿");
        her.gold = 500;
        post(backend, me, "/setting/setvideofee.php", "cid", "video2");
        com.ixdazo.niu.module.MainActivity main = launchAndLogIn(me);
        decline(main, her);
        assertEquals(500, her.gold);
        NertcCallActivity call = answerHisCall(main, her);
        assertEquals(String.valueOf(call.nertcVideoCall.getCid()), backend.store.calls.sessions.get(call.callConfig.channelId).cid);
        String other = "10000099"; // a third caller rings me while we talk, then gives up
        com.netease.nimlib.sdk.avsignalling.event.InvitedEvent ring = NimServer.inviteToCall(other, com.netease.nimlib.sdk.avsignalling.constant.ChannelType.VIDEO, Long.parseLong(other), null);
        NimServer.deliverSignallingEvent(new com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent(ring.getChannelBaseInfo(), other, null,
                com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType.CANCEL_INVITE));
        pass(Duration.ofSeconds(30));
        assertFalse(call.isFinishing());
        hangUp(call);
        AvEndCallActivity end = next(call, AvEndCallActivity.class);
        until(() -> her.gold == 460 && me.jifen == 40);
        until(() -> end.tvStatistics.getText().toString().endsWith("获得积分：40"));
        until(call::isFinishing);
        decline(main, her);
        assertEquals(460, her.gold);
    }

    /** Her call rings and I tap 挂断: the server records that very call as declined. */
    static void decline(com.ixdazo.niu.module.MainActivity main, Store.User her) throws Exception {
        NimServer.inviteToCall(her.userid, com.netease.nimlib.sdk.avsignalling.constant.ChannelType.VIDEO, Long.parseLong(her.userid), null);
        NertcCallActivity declined = next(main, NertcCallActivity.class);
        until(() -> text(declined.flPre, "等待接通…") != null);
        assertNotNull(text(declined.flPre, "阿城"));
        tapText(declined.flPre, "挂断");
        until(declined::isFinishing);
        until(() -> "reject".equals(backend.store.calls.sessions.get(declined.callConfig.channelId).status));
    }

    @Test
    public void g7aWithMyCameraOffIAmAskedToShowMyFace() throws Exception {
        Store.User him = person(backend, "13800030061", 1, "阿城");
        Store.User me = ProfileJobsTest.her(backend, "13800030062", "小鹿");
        him.gold = 500;
        com.ixdazo.niu.module.MainActivity main = launchAndLogIn(me);
        NertcCallActivity call = answerHisCall(main, him);
        android.widget.ImageView camera = call.findViewById(com.netease.nim.demo.R.id.btn_close_camera);
        int on = ((android.graphics.drawable.ColorDrawable) camera.getDrawable().getCurrent()).getColor();
        tap(camera);
        assertTrue(on != ((android.graphics.drawable.ColorDrawable) camera.getDrawable().getCurrent()).getColor());
        pass(Duration.ofSeconds(20));
        assertNull(text(JobsTestSupport.topWindow(), "请露脸通话"));
        pass(Duration.ofSeconds(10));
        assertNotNull(text(JobsTestSupport.topWindow(), "未检测到人脸，长时间不露脸将结束通话"));
        tapText(JobsTestSupport.topWindow(), "知道了");
        assertNull(text(JobsTestSupport.topWindow(), "请露脸通话"));
        hangUp(call);
        until(call::isFinishing);
    }

    @Test
    public void g7bToldSheShowsNoFaceIEndTheCallUnpaid() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800030071", "小鹿");
        Store.User me = person(backend, "13800030072", 1, "阿城");
        me.gold = 500;
        NertcCallActivity call = call(her, me);
        answer(her, me, call);
        post(backend, her, "/video/session/send_notice.php", "called_userid", me.userid, "channelid", String.valueOf(call.nertcVideoCall.getCid()), "timestamp", "50");
        until(() -> text(JobsTestSupport.topWindow(), "关闭视频") != null);
        tapText(JobsTestSupport.topWindow(), "关闭视频");
        next(call, AvEndCallActivity.class);
        assertEquals("no_income", backend.store.calls.sessions.get(call.callConfig.channelId).status);
        assertEquals(500, me.gold);
    }

    @Test
    public void g5AGiftAndTheDiceInTheCall() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800030021", "小鹿");
        Store.User me = person(backend, "13800030022", 1, "阿城");
        me.gold = 500;
        NertcCallActivity call = call(her, me);
        answer(her, me, call);
        tap(call.findViewById(com.netease.nim.demo.R.id.btn_gift));
        com.ixdazo.niu.dialog.gift.GiftShopDialog shop = shown(call, com.ixdazo.niu.dialog.gift.GiftShopDialog.class);
        until(() -> text(shop.getView(), "棒棒糖") != null);
        tapText(shop.getView(), "棒棒糖");
        tapText(shop.getView(), "赠送");
        until(() -> her.jifen == 52);
        shop.dismiss();
        tapText(call.controllerView, "骰子");
        androidx.recyclerview.widget.RecyclerView said = call.controllerView.findViewById(com.netease.nim.demo.R.id.rv_msg);
        UserTaps.until(() -> said.getAdapter() != null && said.getAdapter().getItemCount() == 1);
        tap(call.findViewById(com.netease.nim.demo.R.id.btn_endcall));
        until(call::isFinishing);
    }

    @Test
    public void g6TheLowBalanceCountdownOffersATopUp() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800030031", "小鹿");
        Store.User me = person(backend, "13800030032", 1, "阿城");
        me.gold = 80;
        NertcCallActivity call = call(her, me);
        answer(her, me, call);
        com.netease.nim.uikit.rabbit.custommsg.msg.AvCountDownMsg low = new com.netease.nim.uikit.rabbit.custommsg.msg.AvCountDownMsg();
        low.time = 30;
        low.content = "余额不足一分钟";
        low.channelid = call.nertcVideoCall.getCid();
        low.button = new com.dalretec.modellib.data.model.ButtonInfo();
        low.button.text = "去充值";
        low.button.tag = "mimilive://payment";
        NimServer.deliverCustomNotification("10000", low.toJson(false));
        com.dalretec.apppublicmodule.AvCountDownDialog countdown = shown(call, com.dalretec.apppublicmodule.AvCountDownDialog.class);
        assertEquals("余额不足一分钟", countdown.tv_tips.getText().toString());
        tap(countdown.btn_tips);
        assertEquals(com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity.class.getName(), JobsTestSupport.startedClass(call));
        // The top-up screen covers the call, so Android stops the call screen and saves its state while the countdown runs on.
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(call);
        system.callActivityOnStop(call);
        system.callActivityOnSaveInstanceState(call, new android.os.Bundle());
        pass(Duration.ofSeconds(31));
        until(call::isFinishing);
    }
}
