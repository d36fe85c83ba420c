package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.model.CallRecordEntity;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.UserRecentInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import backend.ClubRoutes;
import backend.Store;

/**
 * Friends, contacts, message list: the conversation list and its header through MainActivity's msg tab (MsgFragment, RecentContactsFragment),
 * follows, fans and the blacklist through the mine tab and SettingsActivity; the rest from the UserBiz / NearbyBiz methods
 * the fragments call (CallRecordFragment / LookMeFragment have no host). The pinned contacts header has no test.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @org.junit.Before
    public void blockingCalls() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void e2MessageListHeaderShowsOnlyTheClubsIAmInAndOpensOne() throws Exception {
        signUp(backend, "13700030001");
        NearbyBiz.createClub("别人的公会").blockingGet();
        Store.User me = JobsTestSupport.member(backend, "13700030002", 1);
        signIn(me);
        String roomid = NearbyBiz.createClub("周末爬山群").blockingGet().roomid;
        com.ixdazo.niu.module.MainActivity main = JobsTestSupport.launchAndLogIn(me);
        JobsTestSupport.tapTab(main, com.ixdazo.niu.module.MainActivity.TAB_MSG);
        com.netease.nim.uikit.business.recent.RecContactsHeadView header = main.msgFragment.fragment.headView;
        JobsTestSupport.until(() -> JobsTestSupport.text(header, "周末爬山群") != null);
        assertEquals(null, JobsTestSupport.text(header, "别人的公会"));
        assertEquals(header.rv_header.getChildAt(0).getHeight(), header.rv_header.getHeight());
        JobsTestSupport.tapText(header, "周末爬山群");
        android.content.Intent club = JobsTestSupport.started(main);
        assertEquals("com.ixdazo.niu.module.club.activity.ClubAvActivity", club.getComponent().getClassName());
        assertTrue(club.getStringExtra("data").contains(roomid));
    }

    @Test
    public void e4CallHistoryListsMyCallsAndFiltersAnswered() {
        Store.User her = signUp(backend, "13700030011");
        Store.User me = signUp(backend, "13700030012");
        VideoBiz.session(me.userid, her.userid, "ch-e4-1", null).blockingGet();
        VideoBiz.cdr(her.userid, me.userid, "ch-e4-1", "reject", "", "", "0").blockingGet();
        VideoBiz.session(me.userid, her.userid, "ch-e4-2", null).blockingGet();
        VideoBiz.cdr(her.userid, me.userid, "ch-e4-2", "success", "", "", "0").blockingGet();

        List<CallRecordEntity> all = UserBiz.getUserVideoChatRecord("0", "0").blockingGet();
        assertEquals(2, all.size());
        assertEquals(her.userid, all.get(0).userid);
        assertEquals("1", all.get(0).status);
        assertEquals(1, UserBiz.getUserVideoChatRecord("0", "1").blockingGet().size());
        signUp(backend, "13700030013");
        assertEquals(0, UserBiz.getUserVideoChatRecord("0", "0").blockingGet().size());
    }

    @Test
    public void e5WhoViewedMeListsVisitorsButNotBlockedOnes() {
        Store.User me = signUp(backend, "13700030021");
        Store.User visitor = signUp(backend, "13700030022");
        UserBiz.requestUserInfo(me.userid).blockingGet();
        Store.User blocked = signUp(backend, "13700030023");
        UserBiz.requestUserInfo(me.userid).blockingGet();
        signIn(me);
        NearbyBiz.blocked(blocked.userid).blockingGet();
        List<Friend> viewers = UserBiz.getLookMe().blockingGet();
        assertEquals(1, viewers.size());
        assertEquals(visitor.userid, viewers.get(0).realmGet$userid());
    }

    @Test
    public void e7IntimacyListHoldsWhomIGreetedUntilRemoved() {
        Store.User her = signUp(backend, "13700030031");
        signUp(backend, "13700030032");
        NearbyBiz.sendHomeHello(her.userid, "1").blockingGet();
        List<UserRecentInfo> list = UserBiz.getUserNearly("0", "20").blockingGet();
        assertEquals(1, list.size());
        assertEquals(her.userid, list.get(0).userid);
        UserBiz.delUserNearly(her.userid).blockingGet();
        assertEquals(0, UserBiz.getUserNearly("0", "20").blockingGet().size());
        assertEquals(200, refusal(UserBiz.delUserNearly(her.userid)).getCode());
    }

    @Test
    public void e9RemarkNameReplacesTheNicknameOnlyForMe() {
        Store.User her = signUp(backend, "13700030041");
        UserBiz.updateNickname("小鹿").blockingGet();
        Store.User me = signUp(backend, "13700030042");
        NearbyBiz.setRemarkName(her.userid, "爬山认识的").blockingGet();
        assertEquals("爬山认识的", UserBiz.requestUserInfo(her.userid).blockingGet().realmGet$nickname());
        assertEquals(200, refusal(NearbyBiz.setRemarkName(her.userid, "这是一个超过十六个字的备注名字真的太长了")).getCode());
        signUp(backend, "13700030043");
        assertEquals("小鹿", UserBiz.requestUserInfo(her.userid).blockingGet().realmGet$nickname());
    }

    @Test
    public void e6e8FollowFansAndBlacklistPagesOpenFromTheMineTabAndSettings() throws Exception {
        com.ixdazo.niu.module.MainActivity main = JobsTestSupport.launchAndLogIn(JobsTestSupport.member(backend, "13700030061", 1));
        android.view.View tab = JobsTestSupport.mineTab(main).getView();
        JobsTestSupport.tapText(tab, "关注");
        assertEquals("https://app.example/user/followlist.php", JobsTestSupport.page(main));
        JobsTestSupport.tapText(tab, "粉丝");
        assertEquals("https://app.example/user/funslist.php", JobsTestSupport.page(main));
        android.app.Activity settings = JobsTestSupport.settings(main);
        JobsTestSupport.tapText(settings.getWindow().getDecorView(), "黑名单");
        assertEquals("https://h5.example/user/blacklist.php", JobsTestSupport.page(settings));
    }
    @Test
    public void e1ConversationListShowsAnIncomingChatAndOpensIt() throws Exception {
        Store.User her = signUp(backend, "13700030071");
        String roomid = NearbyBiz.createClub("周末读书会").blockingGet().roomid;
        Store.User me = signUp(backend, "13700030072");
        ClubRoutes.join(backend.store.clubs.clubs.get(roomid), me.userid);
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).login(new com.netease.nimlib.sdk.auth.LoginInfo(me.userid, "im-token"));
        com.netease.nimlib.impl.NimServer.deliverMessages(com.netease.nimlib.impl.NimServer.createIncomingText(her.userid, "her",
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, roomid, "欢迎"));
        com.netease.nimlib.impl.NimServer.deliverMessages(com.netease.nimlib.impl.NimServer.createIncomingText(her.userid, "her",
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, me.userid, "在吗"));
        com.ixdazo.niu.module.MainActivity main = HomeJobsTest.main(me);
        JobsTestSupport.tapTab(main, com.ixdazo.niu.module.MainActivity.TAB_MSG);
        com.netease.nim.uikit.business.recent.RecentContactsFragment list = main.msgFragment.fragment;
        JobsTestSupport.until(() -> list.items.stream().filter(r -> r.getContactId().equals(her.userid) || r.getContactId().equals(roomid)).count() == 2);
        int club = list.items.indexOf(list.items.stream().filter(r -> r.getContactId().equals(roomid)).findFirst().get());
        UserTaps.until(() -> list.recyclerView.findViewHolderForAdapterPosition(club) != null);
        assertEquals("周末读书会", ((android.widget.TextView) list.recyclerView.findViewHolderForAdapterPosition(club).itemView.findViewById(com.netease.nim.uikit.R.id.tv_nickname)).getText().toString());
        com.netease.nimlib.sdk.msg.model.RecentContact recent = list.items.stream().filter(r -> r.getContactId().equals(her.userid)).findFirst().get();
        assertEquals("在吗", recent.getContent());
        UserTaps.tapRow(list.recyclerView, list.items.indexOf(recent));
        android.content.Intent chat = JobsTestSupport.started(main);
        assertEquals(com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(her.userid, chat.getStringExtra(com.netease.nim.uikit.business.session.activity.P2PMessageActivity.EXTRA_ACCOUNT));
    }
}
