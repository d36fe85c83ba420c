package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.dialog;
import static com.ixdazo.niu.jobs.JobsTestSupport.launchAndLogIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.next;
import static com.ixdazo.niu.jobs.JobsTestSupport.person;
import static com.ixdazo.niu.jobs.JobsTestSupport.tap;
import static com.ixdazo.niu.jobs.JobsTestSupport.tapTab;
import static com.ixdazo.niu.jobs.JobsTestSupport.tapText;
import static com.ixdazo.niu.jobs.JobsTestSupport.text;
import static com.ixdazo.niu.jobs.JobsTestSupport.toast;
import static com.ixdazo.niu.jobs.JobsTestSupport.type;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.module.MainActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.impl.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.ClubRoutes;
import backend.Store;

/** JOBS.md F (IM chat and custom messages) and M (red packets): each job from the program's start, by tapping what the screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = JobsTestSupport.PHONE)
public class ChatJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void blockingSetUp() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    /** The conversation that shows this last message in the msg tab, opened. */
    static <T extends Activity> T conversation(MainActivity main, String last, Class<T> type) throws Exception {
        tapTab(main, MainActivity.TAB_MSG);
        until(() -> text(main.msgFragment.getView(), last) != null);
        tapText(main.msgFragment.getView(), last);
        T chat = next(main, type);
        UserTaps.until(() -> text(messages(chat), last) != null);
        return chat;
    }

    static RecyclerView messages(Activity chat) {
        return chat.findViewById(com.netease.nim.uikit.R.id.messageListView);
    }

    /** A club of the owner's with the member in it, as the stand-in and its IM team hold it. */
    static String club(Store.User owner, Store.User member) {
        JobsTestSupport.signIn(owner);
        String roomid = NearbyBiz.createClub("爬山群" + owner.userid).blockingGet().roomid;
        ClubRoutes.join(backend.store.clubs.clubs.get(roomid), member.userid);
        return roomid;
    }

    @Test
    public void f1PrivateChatOpensFromHerProfile() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800040001", "小鹿");
        Store.User me = person(backend, "13800040002", 1, "阿城");
        com.ixdazo.niu.module.home.FriendDetailsActivity profile = ProfileJobsTest.profile(launchAndLogIn(me));
        tap(profile.btn_chat);
        P2PMessageActivity chat = next(profile, P2PMessageActivity.class);
        assertEquals(her.userid, chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        assertTrue(chat.findViewById(com.netease.nim.uikit.R.id.buttonSendMessage).isShown());
    }

    @Test
    public void f2MessagesAreCheckedByTheServerThenSentUntilSheBlocksMe() throws Exception {
        Store.User her = person(backend, "13800040011", 2, "小鹿");
        Store.User me = person(backend, "13800040012", 1, "阿城");
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(her.userid, her.nickname, SessionTypeEnum.P2P, her.userid, "在吗"));
        P2PMessageActivity chat = conversation(main, "在吗", P2PMessageActivity.class);
        type(chat.findViewById(com.netease.nim.uikit.R.id.editTextMessage), "你好");
        tap(chat.findViewById(com.netease.nim.uikit.R.id.buttonSendMessage));
        until(() -> text(messages(chat), "你好") != null);
        assertTrue(backend.store.chat.sent.contains(me.userid + ">" + her.userid + ": 你好"));
        backend.store.blacklist(her.userid).add(me.userid);
        type(chat.findViewById(com.netease.nim.uikit.R.id.editTextMessage), "还在吗");
        tap(chat.findViewById(com.netease.nim.uikit.R.id.buttonSendMessage));
        until(() -> "对方已将你拉黑，消息无法发送".equals(toast()));
        assertEquals(null, text(messages(chat), "还在吗"));
    }

    @Test
    public void f3ClubMembersChatInTheirTeamRoom() throws Exception {
        Store.User owner = person(backend, "13800040021", 2, "小鹿");
        Store.User me = person(backend, "13800040022", 1, "阿城");
        String roomid = club(owner, me);
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(owner.userid, owner.nickname, SessionTypeEnum.Team, roomid, "大家好"));
        TeamMessageActivity room = conversation(main, "大家好", TeamMessageActivity.class);
        type(room.findViewById(com.netease.nim.uikit.R.id.editTextMessage), "周六几点集合");
        tap(room.findViewById(com.netease.nim.uikit.R.id.buttonSendMessage));
        until(() -> text(messages(room), "周六几点集合") != null);
        assertEquals("周六几点集合", backend.store.clubs.clubs.get(roomid).messages.get(0)[1]);
    }

    @Test
    public void f10NewMessageBannerOpensTheChat() throws Exception {
        Store.User her = person(backend, "13800040031", 2, "小鹿");
        Store.User me = person(backend, "13800040032", 1, "阿城");
        MainActivity main = launchAndLogIn(me);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        NimServer.deliverMessages(NimServer.createIncomingText(her.userid, her.nickname, SessionTypeEnum.P2P, her.userid, "来聊天"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View banner = JobsTestSupport.topWindow();
        assertEquals("来聊天", text(banner, "来聊天").getText().toString());
        JobsTestSupport.touch(banner);
        P2PMessageActivity chat = next(main, P2PMessageActivity.class);
        assertEquals(her.userid, chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void f11RoomOwnerMutesAndFreezesAMemberFromTheMemberCard() throws Exception {
        Store.User member = person(backend, "13800040041", 1, "阿城");
        Store.User me = person(backend, "13800040042", 2, "小鹿");
        String roomid = club(me, member);
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(member.userid, member.nickname, SessionTypeEnum.Team, roomid, "群主好"));
        TeamMessageActivity room = conversation(main, "群主好", TeamMessageActivity.class);
        View avatar = messages(room).getChildAt(0).findViewById(com.netease.nim.uikit.R.id.message_item_portrait_left);
        tap(avatar);
        com.netease.nim.uikit.business.session.activity.PersonalInfoDialog card = JobsTestSupport.shown(room, com.netease.nim.uikit.business.session.activity.PersonalInfoDialog.class);
        until(() -> card.tv_manager.isShown());
        tap(card.tv_manager);
        tapText(dialog(), "禁言");
        tap(text(dialog(), "确定"));
        until(() -> backend.store.chat.muted.getOrDefault(roomid, java.util.Collections.emptySet()).contains(member.userid));
        tap(avatar);
        com.netease.nim.uikit.business.session.activity.PersonalInfoDialog again = JobsTestSupport.shown(room, com.netease.nim.uikit.business.session.activity.PersonalInfoDialog.class);
        until(() -> again.userInfo != null);
        tap(again.btn_forbid_msg);
        until(() -> !backend.store.chat.muted.get(roomid).contains(member.userid));
        tap(again.btn_forbid_account);
        tap(text(dialog(), "确定"));
        until(() -> "解除封号".contentEquals(again.btn_forbid_account.getText()));
        assertEquals(me.userid, backend.store.chat.frozen.get(member.userid));
        tap(again.btn_focus);
        until(() -> backend.store.following(me.userid).contains(member.userid));
    }

    @Test
    public void m2m3ATeamRedPacketIsGrabbedAndItsDetailsListMe() throws Exception {
        Store.User owner = person(backend, "13800040051", 2, "小鹿");
        owner.gold = 100;
        Store.User me = person(backend, "13800040052", 1, "阿城");
        String roomid = club(owner, me);
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(owner.userid, owner.nickname, SessionTypeEnum.Team, roomid, "发红包啦"));
        TeamMessageActivity room = conversation(main, "发红包啦", TeamMessageActivity.class);
        JobsTestSupport.post(backend, owner, "/user/putpackets.php", "roomid", roomid, "goldnum", "30", "num", "1", "remark", "周末快乐");
        until(() -> text(messages(room), "领取红包") != null);
        tapText(messages(room), "领取红包");
        com.ixdazo.niu.module.login.RedPacketDialog opened = JobsTestSupport.shown(room, com.ixdazo.niu.module.login.RedPacketDialog.class);
        assertEquals("30", opened.tvOpened.getText().toString());
        assertEquals(30, me.gold);
        tap(opened.tv_detail_tips);
        com.ixdazo.niu.module.login.RedPacketDetailActivity details = next(room, com.ixdazo.niu.module.login.RedPacketDetailActivity.class);
        until(() -> details.adapter != null && details.adapter.getData().size() == 1);
        assertEquals(me.userid, details.adapter.getData().get(0).userid);
    }

    @Test
    public void m4TheOwnerSendsARedPacketInTheRoom() throws Exception {
        Store.User member = person(backend, "13800040061", 1, "阿城");
        Store.User me = person(backend, "13800040062", 2, "小鹿");
        me.gold = 100;
        String roomid = club(me, member);
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(member.userid, member.nickname, SessionTypeEnum.Team, roomid, "来个红包"));
        TeamMessageActivity room = conversation(main, "来个红包", TeamMessageActivity.class);
        tap(room.findViewById(com.netease.nim.uikit.R.id.buttonRedPackage));
        View send = JobsTestSupport.shown(room, com.netease.nim.uikit.business.session.activity.SendRedPacketDialog.class).getView();
        type(send.findViewById(com.netease.nim.uikit.R.id.et_gold), "20");
        type(send.findViewById(com.netease.nim.uikit.R.id.et_num), "2");
        tapText(send, "塞钱进红包");
        until(() -> text(messages(room), "领取红包") != null);
        assertEquals(80, me.gold);
    }
}
