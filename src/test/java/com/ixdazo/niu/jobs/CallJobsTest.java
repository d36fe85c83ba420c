package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.await;
import static com.ixdazo.niu.jobs.JobsTestSupport.calls;
import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static com.ixdazo.niu.jobs.JobsTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.model.AvCallEndResult;
import com.dalretec.modellib.data.model.JoinInfo;
import com.netease.nim.nertc.mvp.AvNertcCallPresenter;
import com.netease.nim.nertc.mvp.AvNertcView;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nim.rabbit.mvp.AvCallEndMvpView;
import com.netease.nim.rabbit.mvp.presenter.AvCallEndPresenter;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.apppublicmodule.AvCountDownDialog;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.ixdazo.niu.dialog.FastPermissionDialog;
import com.ixdazo.niu.module.live.dialog.LiveIncomingDialog;
import com.netease.nimlib.impl.AVChatManagerImpl;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import com.netease.nim.rabbit.AvCallActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.nearby.presenter.RentaNiaInvitePresenter;
import app.videolist.VideoListPresenter;
import app.videolist.VideoListView;
import com.dalretec.modellib.data.model.UserVideoEntity;
import app.nearby.presenter.RentaNiaVideoPresenter;
import app.session.CallHelper;
import app.rentania.view.StatusView;
import app.rentania.view.FastChatView;
import backend.BackendServer;
import backend.CallRoutes;
import backend.Store;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** JOBS.md G: calls and fast match, from CallHelper, the call and fast-match presenters and the call dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void clicksEnabled() throws Exception {
        JobsTestSupport.enableClicks();
    }

    @Test
    public void g1StartingACallNeedsAnotherUserAndEnoughCoins() throws Exception {
        Store.User called = signUp(backend, "13800030001");
        Store.User caller = signUp(backend, "13800030002");
        assertEquals(501, refusal(VideoBiz.join(called.userid)).getCode());
        caller.gold = CallRoutes.AUDIO_FEE;
        assertEquals(501, refusal(VideoBiz.join(called.userid)).getCode());
        caller.gold = CallRoutes.VIDEO_FEE;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        try {
            CallHelper.joinCall(from, called.userid, AVChatType.VIDEO);
            Intent call = null;
            for (int i = 0; i < 200 && call == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                call = shadowOf(from).getNextStartedActivity();
                Thread.sleep(50);
            }
            assertEquals(NertcCallActivity.class.getName(), call.getComponent().getClassName());
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        }
        JoinInfo audio = VideoBiz.audiojoin(called.userid).blockingGet();
        assertEquals(CallRoutes.AUDIO_FEE, audio.feeRate);
        assertEquals("2.0", audio.audio_edition);
        assertEquals(200, refusal(VideoBiz.audiojoin(caller.userid)).getCode());
        assertEquals(200, refusal(VideoBiz.audiojoin("99999999")).getCode());
        backend.store.blacklist(called.userid).add(caller.userid);
        assertEquals(200, refusal(VideoBiz.audiojoin(called.userid)).getCode());
    }

    @Test
    public void g2g5g7g8CallIsVerifiedBilledPerMinuteAndSummed() throws Exception {
        Store.User called = signUp(backend, "13800030003");
        Store.User caller = signUp(backend, "13800030004");
        caller.gold = 500;
        String channel = "ch" + caller.userid;
        signIn(called);
        List<Object[]> calledCalls = calls();
        AvNertcCallPresenter calledSide = new AvNertcCallPresenter(view(AvNertcView.class, calledCalls));
        calledSide.session(caller.userid, called.userid, channel, "1");
        assertEquals(CallRoutes.VIDEO_FEE, ((JoinInfo) await(calledCalls, "getSessionSuccess")[1]).feeRate);
        calledSide.session(caller.userid, called.userid, channel, "1");
        await(calledCalls, "getSessionFailed");

        signIn(caller);
        List<Object[]> calls = calls();
        AvNertcCallPresenter presenter = new AvNertcCallPresenter(view(AvNertcView.class, calls));
        presenter.getCallDice();
        int dice = Integer.parseInt((String) await(calls, "getDiceSuccess")[1]);
        assertTrue(dice >= 1 && dice <= 6);
        for (int i = 0; i < 3; i++) presenter.faceCallVerify("");
        await(calls, "showTipForNoFace");

        signIn(called);
        calledSide.sessionVerify(caller.userid, called.userid, channel, "1", "1");
        await(calledCalls, "sessionVerifySuccess");
        calledSide.cdrSession(called.userid, caller.userid, channel, "success", "1", called.userid, "90", false);
        await(calledCalls, "sendSessionAction");
        assertEquals(500 - 2 * CallRoutes.VIDEO_FEE, caller.gold);
        assertEquals(2 * CallRoutes.VIDEO_FEE, called.jifen);
        assertEquals(200, refusal(VideoBiz.sessionVerify(caller.userid, called.userid, channel, "1")).getCode());

        List<Object[]> endCalls = calls();
        new AvCallEndPresenter(view(AvCallEndMvpView.class, endCalls)).getEndData(called.userid, caller.userid, "", "", "90");
        AvCallEndResult end = (AvCallEndResult) await(endCalls, "getEndDataSuccess")[1];
        assertEquals(String.valueOf(2 * CallRoutes.VIDEO_FEE), end.earnings.get_charm.number);
    }

    @Test
    public void g9g10FastMatchInvitesAWaitingUserWhoAcceptsOnce() throws Exception {
        Store.User host = signUp(backend, "13800030005");
        host.gender = 2;
        List<Object[]> hostCalls = calls();
        RentaNiaVideoPresenter hostSide = new RentaNiaVideoPresenter(view(FastChatView.class, hostCalls));
        hostSide.loadFastIndex();
        await(hostCalls, "showFastText");
        hostSide.checkFastMatch(true, "1");
        await(hostCalls, "showCheckResult");
        hostSide.startMatching(host.userid, "1", "video_joinroom_invite");
        await(hostCalls, "showVideoStart");
        assertTrue(backend.store.calls.queue.containsKey(host.userid));
        Store.User guest = signUp(backend, "13800030006");
        guest.gender = 1;
        List<Object[]> guestCalls = calls();
        RentaNiaVideoPresenter guestSide = new RentaNiaVideoPresenter(view(FastChatView.class, guestCalls));
        guestSide.startMatching(guest.userid, "1", "video_joinroom_invite");
        await(guestCalls, "onFastChatEnd");
        guest.gold = 100;
        guestSide.startMatching(guest.userid, "1", "video_joinroom_invite");
        await(guestCalls, "showVideoStart");
        assertEquals(200, refusal(UserBiz.quitRentaNiaMatch(guest.userid, "video_joinroom_invite", "1").singleOrError()).getCode());

        signIn(host);
        FastVideoInviteMsg invite = (FastVideoInviteMsg) CustomMsgParser.parseMsg(backend.store.calls.invites.get(host.userid).get(0));
        assertEquals(guest.userid, invite.caller.userid);
        List<Object[]> calls = calls();
        new RentaNiaInvitePresenter(view(StatusView.class, calls)).dealRentaNiaInvite(invite.channelid, "1");
        assertEquals("2.0", await(calls, "showStatus")[1]);
        assertEquals(guest.userid, backend.store.calls.sessions.get(invite.channelid).caller);
        assertEquals(200, refusal(UserBiz.dealRentaNiaMatch(invite.channelid, "video_joinroom_invite", "1").singleOrError()).getCode());
    }

    static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void g4IncomingCallIsAnsweredOrDeclinedAndDecliningStopsFurtherCalls() throws Exception {
        Store.User caller = signUp(backend, "13800030007");
        caller.nickname = "来电者";
        Store.User me = signUp(backend, "13800030008");
        for (int choice = 0; choice < 2; choice++) {
            AVChatData incoming = ((AVChatManagerImpl) AVChatManager.getInstance()).peerCalls(caller.userid, AVChatType.VIDEO, null);
            FragmentActivity host = host();
            List<Object[]> results = new java.util.ArrayList<>();
            LiveIncomingDialog dialog = new LiveIncomingDialog();
            Bundle args = new Bundle();
            args.putSerializable("chat_data", incoming);
            dialog.setArguments(args);
            dialog.setResultListener((code, data) -> results.add(new Object[]{code, data}));
            dialog.show(host.getSupportFragmentManager(), null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("来电者", dialog.tvNick.getText().toString());
            assertEquals("请求与您视频聊天", dialog.tips.getText().toString());
            dialog.getView().findViewById(choice == 0 ? com.netease.yunxin.nertc.nertcvideocall.R.id.accept : com.netease.yunxin.nertc.nertcvideocall.R.id.decline).performClick();
            for (int i = 0; i < 200 && results.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(choice == 0 ? 2 : 1, results.get(0)[0]);
            if (choice == 0) {
                assertEquals(incoming.getChatId(), ((AVChatData) ((Intent) results.get(0)[1]).getSerializableExtra("chat_data")).getChatId());
                assertEquals(1, backend.store.profile.settings(me.userid).callaccept);
            }
        }
        assertEquals(2, backend.store.profile.settings(me.userid).callaccept);
    }

    @Test
    public void g6LowBalanceCountdownOffersTopUpAndEndsTheCallWhenItRunsOut() throws Exception {
        FragmentActivity host = host();
        ButtonInfo button = new ButtonInfo();
        button.text = "去充值";
        button.tag = "mimilive://payment";
        List<Integer> results = new java.util.ArrayList<>();
        AvCountDownDialog.show(host, "余额不足一分钟", 30, button, (code, data) -> results.add(code));
        shadowOf(Looper.getMainLooper()).idle();
        AvCountDownDialog dialog = (AvCountDownDialog) host.getSupportFragmentManager().getFragments().get(0);
        assertEquals("余额不足一分钟", dialog.tv_tips.getText().toString());
        assertEquals("去充值", dialog.btn_tips.getText().toString());
        assertEquals(View.VISIBLE, dialog.tv_count.getVisibility());
        dialog.btn_tips.performClick();
        assertEquals(ChargeCoinActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertEquals(Integer.valueOf(1), results.get(0));
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void g12FastMatchPermissionPromptLeadsToThePermissionRequestAndReportsItsDismissal() {
        FragmentActivity host = host();
        List<Integer> results = new java.util.ArrayList<>();
        FastPermissionDialog dialog = new FastPermissionDialog();
        dialog.setResultListener((code, data) -> results.add(code));
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.btn_open.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(103), results.get(0));
        android.widget.PopupWindow ask = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void g11VideoFeedPagesTheOtherGendersIntroVideosButNotBlockedUsers() throws Exception {
        List<Store.User> women = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Store.User w = signUp(backend, "1380003010" + i);
            w.gender = 2;
            if (i < 3) backend.store.profile.videos.put(w.userid, new String[]{"https://media.example/c" + i + ".jpg", "https://media.example/v" + i + ".mp4"});
            women.add(w);
        }
        Store.User me = signUp(backend, "13800030110");
        me.gender = 1;
        backend.store.blacklist(women.get(2).userid).add(me.userid);
        List<Object[]> calls = calls();
        VideoListPresenter presenter = new VideoListPresenter(view(VideoListView.class, calls));
        presenter.loadVideoList("0", "10", "");
        List<UserVideoEntity> page = (List<UserVideoEntity>) await(calls, "showVideos")[1];
        assertEquals(2, page.size());
        assertEquals(women.get(0).userid, page.get(0).userinfo.realmGet$userid());
        assertEquals("https://media.example/c1.jpg", page.get(1).new_iconurl);
        calls.clear();
        presenter.loadVideoList("1", "10", "");
        assertEquals(1, ((List<UserVideoEntity>) await(calls, "showVideos")[1]).size());
    }

    @Test
    public void g3LegacyIncomingCallShowsThePreviewAfterTheSessionIsOpened() throws Exception {
        Store.User caller = signUp(backend, "13800030111");
        caller.gold = 500;
        Store.User me = signUp(backend, "13800030112");
        com.netease.nim.demo.DemoCache.setAccount(me.userid);
        AVChatData incoming = ((AVChatManagerImpl) AVChatManager.getInstance()).peerCalls(caller.userid, AVChatType.VIDEO, null);
        Intent open = new Intent().putExtra("KEY_IN_CALLING", true).putExtra("KEY_CALL_CONFIG", incoming);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        try {
            AvCallActivity screen = Robolectric.buildActivity(AvCallActivity.class, open).setup().get();
            for (int i = 0; i < 200 && screen.avPreView == null && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(caller.userid, screen.callConfig.otherUserInfo.realmGet$userid());
            assertTrue(screen.avPreView != null && screen.flPre.getChildCount() == 1);
            assertEquals(CallRoutes.VIDEO_FEE, screen.callConfig.joinInfo.feeRate);
            screen.refuseInvite();
            assertTrue(screen.isFinishing());
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        }
    }
}
