package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.launchAndLogIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.next;
import static com.ixdazo.niu.jobs.JobsTestSupport.person;
import static com.ixdazo.niu.jobs.JobsTestSupport.post;
import static com.ixdazo.niu.jobs.JobsTestSupport.tap;
import static com.ixdazo.niu.jobs.JobsTestSupport.text;
import static com.ixdazo.niu.jobs.JobsTestSupport.type;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdazo.niu.R;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.rentania.FastVideoActivity;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.nim.rabbit.AvEndCallActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.BackendServer;
import backend.Store;

/** Fast match ("速配"): from the program's start, by tapping what the screens show; the far side's app speaks to the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = JobsTestSupport.PHONE)
public class FastMatchJobsTest {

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

    /** What the far side's app sends when its user starts a match of that kind from the fast-match screen. */
    static void startsMatching(Store.User who, String cmd) throws Exception {
        post(backend, who, "/user/supei/supei.php", "supei_id", "3");
        post(backend, who, "/user/supei/start_supei.php", "roomid", "0", "cmd", cmd, "supei_id", "3");
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void g9AVideoMatchFromTheHomeHeaderTalksAndHangsUp() throws Exception {
        Store.User her = person(backend, "13800090001", 2, "小鹿");
        Store.User me = person(backend, "13800090002", 1, "阿城");
        me.gold = 500;
        post(backend, her, "/setting/setvideofee.php", "cid", "video1");
        startsMatching(her, "video_joinroom_invite");
        MainActivity main = launchAndLogIn(me);
        tap(main.homeFragment.home_quick_lay.findViewById(R.id.tv_fast_chat));
        FastVideoActivity fast = next(main, FastVideoActivity.class);
        // 接收速配 reads whether I take match invites: I don't, though she is matching.
        until(() -> text(fast.previewView, "视频速配") != null && "0".equals(fast.previewView.supei));
        tap(fast.previewView.btnStart);
        until(() -> !backend.store.calls.invites.getOrDefault(her.userid, java.util.List.of()).isEmpty());
        String invite = backend.store.calls.invites.get(her.userid).get(0);
        String channel = invite.replaceAll(".*\"channelid\":\"(\\d+)\".*", "$1");
        // Her app takes the invite, then opens the call's session once I am in the room, and joins it.
        post(backend, her, "/user/supei/deal_supei", "roomid", channel, "cmd", "video_joinroom_invite", "deal", "1");
        UserTaps.until(() -> fast.controlView != null && fast.controlView.isShown());
        post(backend, her, "/video/session.php", "caller_userid", me.userid, "called_userid", her.userid, "channelid", channel, "streamtype", "VIDEO");
        post(backend, her, "/video/session/cdr_verify.php", "channelid", channel, "streamtype", "VIDEO", "cid", String.valueOf(fast.chatId));
        NERtcImpl.get().remoteUserJoined(Long.parseLong(her.userid));
        until(() -> text(fast.controlView, "小鹿") != null);
        tap(fast.controlView.findViewById(R.id.btn_chat));
        type(fast.controlView.et_input, "你好");
        tap(fast.controlView.findViewById(R.id.btn_send));
        until(() -> fast.controlView.recyclerView.getAdapter().getItemCount() == 1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        tap(fast.findViewById(R.id.btn_close));
        AvEndCallActivity end = next(fast, AvEndCallActivity.class);
        assertTrue(fast.isFinishing());
        until(() -> me.gold == 480 && her.jifen == 20);
        until(() -> end.tvStatistics.getText().toString().endsWith("消耗金币：20"));
    }

    @Test
    public void g10AVoiceMatchInviteIsTakenFromItsWindowAndTheCallOpens() throws Exception {
        Store.User me = person(backend, "13800090011", 2, "小鹿");
        Store.User him = person(backend, "13800090012", 1, "阿城");
        him.gold = 500;
        post(backend, me, "/setting/setaudiofee.php", "cid", "audio1");
        // Earlier I matched by voice and left the screen still taking invites (quit=1).
        startsMatching(me, "audio_joinroom_invite");
        post(backend, me, "/user/supei/quit_supei.php", "roomid", "0", "cmd", "video_joinroom_invite", "quit", "1");
        MainActivity main = launchAndLogIn(me);
        startsMatching(him, "audio_joinroom_invite");
        android.view.View invite = JobsTestSupport.shown(main, com.ixdazo.niu.module.rentania.FastAudioFloatDialog.class).getView();
        assertTrue(text(invite, "阿城") != null);
        tap(invite.findViewById(R.id.btn_accept));
        FastVideoActivity call = next(main, FastVideoActivity.class);
        assertEquals(2, call.callType);
        UserTaps.until(() -> call.controlView != null && call.controlView.isShown());
        String channel = String.valueOf(call.callConfig.chatId);
        NERtcImpl.get().remoteUserJoined(Long.parseLong(him.userid));
        UserTaps.until(() -> backend.store.calls.sessions.containsKey(channel) && call.callConfig.otherUserInfo != null);
        UserTaps.until(() -> String.valueOf(call.chatId).equals(backend.store.calls.sessions.get(channel).cid));
        assertEquals(him.userid, call.callConfig.otherUserInfo.realmGet$userid());
        tap(call.findViewById(R.id.btn_close));
        AvEndCallActivity end = next(call, AvEndCallActivity.class);
        until(() -> him.gold == 490 && me.jifen == 10);
        until(() -> end.tvStatistics.getText().toString().endsWith("获得积分：10"));
    }
}
