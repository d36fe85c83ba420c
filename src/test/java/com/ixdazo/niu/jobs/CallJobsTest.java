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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.nearby.presenter.RentaNiaInvitePresenter;
import app.session.CallHelper;
import app.rentania.view.StatusView;
import backend.BackendServer;
import backend.CallRoutes;
import backend.Store;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** JOBS.md G: calls and fast match, from CallHelper and the call presenters (RentaNiaVideoPresenter does not compile yet: G9 starts the match through UserBiz). */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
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
        List<Object[]> calls = calls();
        AvNertcCallPresenter presenter = new AvNertcCallPresenter(view(AvNertcView.class, calls));
        presenter.session(caller.userid, called.userid, channel, "1");
        assertEquals(CallRoutes.VIDEO_FEE, ((JoinInfo) await(calls, "getSessionSuccess")[1]).feeRate);
        presenter.session(caller.userid, called.userid, channel, "1");
        await(calls, "getSessionFailed");
        presenter.getCallDice();
        int dice = Integer.parseInt((String) await(calls, "getDiceSuccess")[1]);
        assertTrue(dice >= 1 && dice <= 6);
        for (int i = 0; i < 3; i++) presenter.faceCallVerify("");
        await(calls, "showTipForNoFace");

        signIn(called);
        List<Object[]> calledCalls = calls();
        AvNertcCallPresenter calledSide = new AvNertcCallPresenter(view(AvNertcView.class, calledCalls));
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
        UserBiz.startRentaNiaMatch(host.userid, "video_joinroom_invite", "1").blockingFirst();
        assertTrue(backend.store.calls.queue.containsKey(host.userid));
        Store.User guest = signUp(backend, "13800030006");
        guest.gender = 1;
        assertEquals(501, refusal(UserBiz.startRentaNiaMatch(guest.userid, "video_joinroom_invite", "1").singleOrError()).getCode());
        guest.gold = 100;
        UserBiz.startRentaNiaMatch(guest.userid, "video_joinroom_invite", "1").blockingFirst();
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
}
