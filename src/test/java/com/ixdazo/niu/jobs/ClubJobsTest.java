package com.ixdazo.niu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;
import com.dalretec.modellib.data.model.avclub.ClubSessionData;
import com.dalretec.modellib.data.model.club.ClubApplyInfo;
import com.dalretec.modellib.data.model.club.ClubDetailInfo;
import com.dalretec.modellib.data.model.club.ClubInitInfo;
import com.dalretec.modellib.data.model.club.ClubInviteDetailInfo;
import com.dalretec.modellib.data.model.club.ClubListInfo;
import com.dalretec.modellib.data.model.club.ClubMemberInfo;
import com.dalretec.modellib.data.model.live.LiveRankInfo;
import com.dalretec.modellib.net.ApiError;

import org.junit.Before;
import android.view.View;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.club.activity.ClubAvActivity;
import com.ixdazo.niu.module.club.activity.ClubAvPublicActivity;
import com.ixdazo.niu.module.club.activity.ClubCreateActivity;
import com.ixdazo.niu.module.club.activity.ClubListActivity;
import com.ixdazo.niu.module.club.activity.ClubApplyListActivity;
import com.ixdazo.niu.module.club.activity.ClubInfoActivity;
import com.ixdazo.niu.module.club.activity.ClubInviteActivity;
import com.ixdazo.niu.module.club.activity.ClubMemberActivity;
import com.ixdazo.niu.module.club.activity.ClubMemberRemoveActivity;
import com.ixdazo.niu.module.club.activity.ClubTextEditActivity;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.net.UrlManager;
import com.ixdazo.niu.module.live.dialog.LiveShareDialog;
import com.ixdazo.niu.module.live.dialog.LiveWebviewDialog;
import com.ixdazo.niu.thirdparty.wx.ShareInfo;
import com.ixdazo.niu.thirdparty.wx.WXActionActivity;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.nearby.presenter.ClubApplyPresenter;
import app.nearby.presenter.ClubCreatePresenter;
import app.nearby.presenter.ClubInfoPresenter;
import app.nearby.presenter.ClubKickPresenter;
import app.nearby.presenter.ClubManagePresenter;
import app.nearby.presenter.ClubNoticePresenter;
import app.nearby.presenter.SearchFriendPresenter;
import app.rentania.view.ActionView;
import app.rentania.view.ClubApplyView;
import app.rentania.view.ClubDetailView;
import app.rentania.view.DoneView;
import app.rentania.view.FriendSearchView;
import app.rentania.view.LoadingView;
import app.rentania.view.TextOnlyView;
import backend.BackendServer;
import backend.ClubRoutes;
import backend.Store;

/** Clubs, and sharing and the web panel, through the screens and presenters where they compile, else the biz methods they call. */
@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {

    static BackendServer backend;
    static int phone;
    Store.User owner;
    Store.User member;
    String roomid;

    @BeforeClass
    public static void start() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void clubWithOneMember() throws Exception {
        JobsTestSupport.enableClicks();
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        member = JobsTestSupport.signUp(backend, "136620" + String.format("%05d", phone++));
        owner = JobsTestSupport.signUp(backend, "136620" + String.format("%05d", phone++));
        roomid = NearbyBiz.createClub("club " + owner.userid).blockingGet().roomid;
        ClubRoutes.join(backend.store.clubs.clubs.get(roomid), member.userid);
    }

    static String refusal(io.reactivex.Single<?> s) {
        Throwable e = s.test().awaitDone(20, TimeUnit.SECONDS).errors().get(0);
        assertTrue(e instanceof ApiError);
        return ((ApiError) e).getMsg();
    }

    static String refusal(io.reactivex.Flowable<?> f) {
        return refusal(f.singleOrError());
    }

    /** From the start: the mine tab's 我的公会 opens the club list, which shows the user's clubs. */
    static ClubListActivity clubList(Store.User me, int clubs) throws Exception {
        MainActivity main = UserTaps.launch(me);
        UserTaps.tap(main.bottomNavigation.getTabAt(MainActivity.TAB_MINE).view);
        UserTaps.until(() -> UserTaps.withText(main.getWindow().getDecorView(), "我的公会") != null);
        UserTaps.tap(UserTaps.withText(main, "我的公会"));
        ClubListActivity list = UserTaps.open(main, ClubListActivity.class);
        UserTaps.until(() -> list.clubAdapter.getData().size() == clubs);
        return list;
    }

    /** From the start into the club's room, as that user. */
    ClubAvActivity room(Store.User me) throws Exception {
        ClubListActivity list = clubList(me, 1);
        UserTaps.tapRow(list.rv_club_list, 0);
        ClubAvActivity room = UserTaps.open(list, ClubAvActivity.class);
        UserTaps.until(() -> room.isTeamMember);
        return room;
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        UserTaps.closeOpened();
        JobsTestSupport.settle();
    }

    @Test
    public void j1_myClubListShowsTheClubsIJoined() throws Exception {
        Store.User outsider = JobsTestSupport.signUp(backend, "136620" + String.format("%05d", phone++));
        ClubListActivity list = clubList(member, 1);
        android.view.View row = list.rv_club_list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("club " + owner.userid, ((android.widget.TextView) row.findViewById(com.ixdazo.niu.R.id.tv_name)).getText().toString());
        assertEquals("mimilive://club?roomid=" + roomid, list.clubAdapter.getData().get(0).target);
        clubList(outsider, 0);
    }

    @Test
    public void j2_createAClubWithAChineseNameAndAnAvatarThenEnterIt() throws Exception {
        ClubListActivity list = clubList(owner, 1);
        UserTaps.tap(list.getTitleBar().rightTextView);
        ClubCreateActivity create = UserTaps.open(list, ClubCreateActivity.class);
        UserTaps.tap(create.tvAvatar);
        android.content.Intent gallery = JobsTestSupport.started(create);
        File img = new File(create.getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(img)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(create).receiveResult(gallery, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(img)));
        create.etName.setText("夜猫子俱乐部");
        UserTaps.tap(create.btnCreate);
        ClubAvActivity room = UserTaps.open(create, ClubAvActivity.class);
        ClubRoutes.Club made = backend.store.clubs.clubs.get(room.initInfo.roomId);
        assertEquals("夜猫子俱乐部", made.name);
        assertEquals(owner.userid, made.ownerId);
        assertFalse(made.image.isEmpty());
        assertTrue(create.isFinishing());
    }

    @Test
    public void j3_enterTheClubRoomFromTheList() throws Exception {
        ClubAvActivity room = room(member);
        assertEquals(roomid, room.initInfo.roomId);
        UserTaps.until(() -> "积分: 2".contentEquals(room.tv_level.getText()));
        assertEquals(View.GONE, room.rl_apply.getVisibility());
    }

    @Test
    public void j3b_theRoomStillLoadsItsLevelWhenTheServerSendsAZeroRefreshInterval() throws Exception {
        com.google.gson.JsonObject pron = new com.google.gson.JsonObject();
        pron.addProperty("shotinterval", 0);
        backend.store.config.getAsJsonObject("config").add("pron", pron);
        try {
            ClubAvActivity room = room(member);
            UserTaps.until(() -> "积分: 2".contentEquals(room.tv_level.getText()));
        } finally {
            backend.store.config.getAsJsonObject("config").remove("pron");
        }
    }

    @Test
    public void j4_chatInTheClubFromTheInputPanel() throws Exception {
        ClubAvActivity room = room(member);
        UserTaps.tap(room.inputPanel.findViewById(com.ixdazo.niu.R.id.iv_options));
        android.widget.EditText input = room.inputPanel.findViewById(com.ixdazo.niu.R.id.et_message_input);
        UserTaps.until(input::isShown);
        input.setText("大家好");
        UserTaps.tap(room.inputPanel.findViewById(com.ixdazo.niu.R.id.btn_send));
        UserTaps.until(() -> !backend.store.clubs.clubs.get(roomid).messages.isEmpty());
        assertEquals("大家好", backend.store.clubs.clubs.get(roomid).messages.get(0)[1]);
        assertTrue(backend.store.clubs.clubs.get(roomid).lastSpoke.containsKey(member.userid));
        UserTaps.until(() -> "".contentEquals(input.getText()));
        UserTaps.until(() -> UserTaps.withText(room.getWindow().getDecorView(), "大家好") != null);
    }

    @Test
    public void j5_sendARedPacketInTheClubTakesTheCoins() throws Exception {
        owner.gold = 50;
        ClubAvActivity room = room(owner);
        UserTaps.tap(room.inputPanel.findViewById(com.ixdazo.niu.R.id.iv_redpacket));
        com.netease.nim.uikit.business.session.activity.SendRedPacketDialog dialog = null;
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.netease.nim.uikit.business.session.activity.SendRedPacketDialog) dialog = (com.netease.nim.uikit.business.session.activity.SendRedPacketDialog) f;
        }
        dialog.et_gold.setText("30");
        dialog.et_num.setText("3");
        UserTaps.tap(dialog.getView().findViewById(com.netease.nim.uikit.R.id.btn_send));
        UserTaps.until(() -> owner.gold == 20);
        ClubRoutes.Packet p = backend.store.clubs.packets.values().stream().reduce((a, b) -> b).get();
        assertEquals(roomid, p.roomid);
        assertEquals(30, p.left.stream().mapToInt(Integer::intValue).sum());
    }

    @Test
    public void j18_fishGameOpensWithTheUsersGameToken() throws Exception {
        ClubAvActivity room = room(member);
        assertTrue(UserTaps.withText(room.inputPanel.llOption, "钓鱼") != null);
        UserTaps.tap(room.inputPanel.findViewById(com.ixdazo.niu.R.id.iv_fish_game));
        com.netease.nim.uikit.rabbit.game.GameWebPop game = room.inputPanel.fishGamePop;
        UserTaps.until(() -> shadowOf(game.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(game.webView).getLastLoadedUrl().startsWith("https://game.example/fishing/index.html?time="));
        assertTrue(shadowOf(game.webView).getLastLoadedUrl().contains("uid=" + member.userid + "&ftoken=" + member.ftoken));
        UserTaps.tap(game.findViewById(com.ixdazo.niu.R.id.iv_close));
        assertEquals(View.GONE, game.getVisibility());
    }

    /** From the start into the club's public room (club_type 1), as that user. */
    ClubAvPublicActivity publicRoom(Store.User me) throws Exception {
        backend.store.clubs.clubs.get(roomid).type = "1";
        ClubListActivity list = clubList(me, 1);
        UserTaps.tapRow(list.rv_club_list, 0);
        ClubAvPublicActivity room = UserTaps.open(list, ClubAvPublicActivity.class);
        UserTaps.until(() -> room.isTeamMember);
        return room;
    }

    @Test
    public void j6_ownerPostsTheNoticeAndReadsIt() throws Exception {
        ClubAvPublicActivity room = publicRoom(owner);
        UserTaps.until(() -> room.tvAddNotice.isShown());
        UserTaps.tap(room.tvAddNotice);
        com.ixdazo.niu.module.club.ClubAddNoticeDialog post = (com.ixdazo.niu.module.club.ClubAddNoticeDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixdazo.niu.module.club.ClubAddNoticeDialog).findFirst().get();
        post.et_title.setText("群规");
        post.et_desc.setText("友善交流");
        UserTaps.tap(post.getView().findViewById(com.ixdazo.niu.R.id.iv_publish));
        UserTaps.until(() -> "友善交流".equals(backend.store.clubs.clubs.get(roomid).notice));
        assertEquals("群规", backend.store.clubs.clubs.get(roomid).noticeTitle);
        UserTaps.tap(room.tvNotice);
        UserTaps.until(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.ixdazo.niu.module.club.ClubNoticeDialog));
        com.ixdazo.niu.module.club.ClubNoticeDialog read = (com.ixdazo.niu.module.club.ClubNoticeDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixdazo.niu.module.club.ClubNoticeDialog).findFirst().get();
        UserTaps.until(() -> read.tv_desc != null && "友善交流".contentEquals(read.tv_desc.getText()));
        assertEquals("群规", read.tv_title.getText().toString());
    }

    @Test
    public void j7_memberAsksForTheMicAndTheOwnerAgrees() throws Exception {
        ClubAvPublicActivity asking = publicRoom(member);
        UserTaps.tap(asking.tvLink);
        UserTaps.until(() -> backend.store.clubs.clubs.get(roomid).linkAsks.containsKey(member.userid));
        UserTaps.until(() -> UserTaps.toasted("已申请连麦，等待族长同意"));

        ClubAvPublicActivity room = publicRoom(owner);
        UserTaps.until(() -> room.isOwner);
        assertFalse(room.tv_manager_tips.isShown());
        UserTaps.tap(room.tvLink);
        UserTaps.until(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.ixdazo.niu.module.club.ClubLinkApplyDialog));
        com.ixdazo.niu.module.club.ClubLinkApplyDialog applies = (com.ixdazo.niu.module.club.ClubLinkApplyDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixdazo.niu.module.club.ClubLinkApplyDialog).findFirst().get();
        UserTaps.until(() -> applies.rv_list.findViewHolderForAdapterPosition(0) != null);
        UserTaps.tap(applies.rv_list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ixdazo.niu.R.id.tv_accept));
        UserTaps.until(() -> backend.store.clubs.clubs.get(roomid).seats.containsValue(member.userid));
        assertTrue(backend.store.clubs.clubs.get(roomid).linkAsks.isEmpty());
    }

    /** From the start into the club's room, then its 公会信息 page with the members shown. */
    ClubInfoActivity info(Store.User me) throws Exception {
        ClubAvActivity room = room(me);
        UserTaps.tap(room.findViewById(com.ixdazo.niu.R.id.club_av_activity_09f8));
        ClubInfoActivity info = UserTaps.open(room, ClubInfoActivity.class);
        UserTaps.until(() -> info.members != null && !info.members.isEmpty());
        return info;
    }

    @Test
    public void j8_memberMutesTheClubClearsItsHistoryAndQuits() throws Exception {
        ClubInfoActivity info = info(member);
        assertEquals("退出当前俱乐部", info.btn_dissolve.getText().toString());
        boolean notify = info.notifyEnabled;
        UserTaps.tap(info.iv_notify);
        UserTaps.until(() -> info.notifyEnabled != notify);
        UserTaps.tap(info.findViewById(com.ixdazo.niu.R.id.club_info_activity_07fe));
        UserTaps.confirm();
        UserTaps.until(() -> UserTaps.toasted("清除成功"));
        UserTaps.tap(info.btn_dissolve);
        UserTaps.confirm();
        UserTaps.until(info::isFinishing);
        assertFalse(backend.store.clubs.clubs.get(roomid).members.contains(member.userid));
    }

    @Test
    public void j9_ownerRenamesTheClub() throws Exception {
        ClubInfoActivity info = info(owner);
        UserTaps.tap(info.findViewById(com.ixdazo.niu.R.id.club_info_activity_0800));
        ClubTextEditActivity edit = UserTaps.open(info, ClubTextEditActivity.class);
        assertEquals("club " + owner.userid, edit.et_content.getText().toString());
        edit.et_content.setText("星光公会");
        UserTaps.tap(edit.getTitleBar().rightTextView);
        UserTaps.until(edit::isFinishing);
        assertEquals("星光公会", backend.store.clubs.clubs.get(roomid).name);
        UserTaps.until(() -> UserTaps.toasted("保存成功"));
    }

    @Test
    public void j10_mentionPicksAMemberFromTheMemberList() throws Exception {
        ClubAvActivity room = room(owner);
        UserTaps.tap(room.inputPanel.findViewById(com.ixdazo.niu.R.id.iv_options));
        android.widget.EditText input = room.inputPanel.findViewById(com.ixdazo.niu.R.id.et_message_input);
        UserTaps.until(input::isShown);
        input.getText().insert(0, "@");
        ClubMemberActivity members = UserTaps.open(room, ClubMemberActivity.class);
        UserTaps.until(() -> members.memberAdapter.getData().size() == 2);
        int at = members.memberAdapter.getData().get(0).userid.equals(member.userid) ? 0 : 1;
        UserTaps.tapRow(members.rv_list, at);
        assertTrue(members.isFinishing());
        shadowOf(room).receiveResult(new android.content.Intent(room, ClubMemberActivity.class), shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        UserTaps.until(() -> input.getText().toString().contains("@" + member.nickname));
    }

    @Test
    public void j11_ownerRemovesAMember() throws Exception {
        ClubInfoActivity info = info(owner);
        UserTaps.until(() -> info.memberAdapter.getData().size() == 4);
        UserTaps.until(() -> ((android.widget.ImageView) info.rv_member.findViewHolderForAdapterPosition(3).itemView.findViewById(com.ixdazo.niu.R.id.iv_head)).getDrawable() != null);
        UserTaps.tapRow(info.rv_member, 3);
        ClubMemberRemoveActivity remove = UserTaps.open(info, ClubMemberRemoveActivity.class);
        UserTaps.until(() -> remove.removeAdapter.getData().size() == 1);
        UserTaps.tap(remove.rv_list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ixdazo.niu.R.id.iv_select));
        assertEquals("已选择1人", remove.tv_tips.getText().toString());
        UserTaps.tap(remove.findViewById(com.ixdazo.niu.R.id.tv_delete));
        UserTaps.confirm();
        UserTaps.until(() -> !backend.store.clubs.clubs.get(roomid).members.contains(member.userid));
    }

    @Test
    public void j13_inviteeOpensTheInvitationFromTheChatAndJoins() throws Exception {
        Store.User fan = JobsTestSupport.member(backend, "136620" + String.format("%05d", phone++), 2);
        assertTrue(JobsTestSupport.post(backend, owner, "/nearby/club/invite_club.php", "roomid", roomid, "userids", fan.userid).contains("\"code\":0"));
        MainActivity main = JobsTestSupport.launchAndLogIn(fan);
        UserTaps.tap(main.bottomNavigation.getTabAt(MainActivity.TAB_MSG).view);
        com.netease.nim.uikit.business.recent.RecentContactsFragment recents = main.msgFragment.fragment;
        UserTaps.until(() -> recents.items.stream().anyMatch(r -> r.getContactId().equals(owner.userid)));
        int at = 0;
        while (!recents.items.get(at).getContactId().equals(owner.userid)) at++;
        UserTaps.tapRow(recents.recyclerView, at);
        com.netease.nim.uikit.business.session.activity.P2PMessageActivity chat = UserTaps.open(main, com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class);
        UserTaps.until(() -> UserTaps.withText(chat.getWindow().getDecorView(), "club " + owner.userid) != null);
        UserTaps.tap(UserTaps.withText(chat, "club " + owner.userid));
        UserTaps.until(() -> chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.ixdazo.niu.module.club.ClubInvitationDialog));
        com.ixdazo.niu.module.club.ClubInvitationDialog invitation = (com.ixdazo.niu.module.club.ClubInvitationDialog) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixdazo.niu.module.club.ClubInvitationDialog).findFirst().get();
        UserTaps.until(() -> "加入公会".contentEquals(invitation.btn_option.getText()));
        UserTaps.tap(invitation.btn_option);
        ClubAvActivity room = UserTaps.open(chat, ClubAvActivity.class);
        assertEquals(roomid, room.initInfo.roomId);
        assertTrue(backend.store.clubs.clubs.get(roomid).members.contains(fan.userid));
    }

    @Test
    public void j14_ownerApprovesAJoinRequestAMemberBroughtIn() throws Exception {
        Store.User friend = JobsTestSupport.signUp(backend, "136620" + String.format("%05d", phone++));
        JobsTestSupport.signIn(member);
        NearbyBiz.sendClubInvite(roomid, friend.userid).blockingFirst();
        String inviteId = backend.store.clubs.invites.keySet().stream().reduce((a, b) -> b).get();
        JobsTestSupport.signIn(friend);
        NearbyBiz.clubInviteOption(inviteId, "1").blockingFirst();
        ClubAvActivity room = room(owner);
        UserTaps.until(() -> room.rl_apply.isShown());
        assertTrue(room.tv_manager_tips.isShown());
        UserTaps.tap(room.rl_apply);
        ClubApplyListActivity apply = UserTaps.open(room, ClubApplyListActivity.class);
        UserTaps.until(() -> apply.adapter.getData().size() == 1);
        UserTaps.tap(apply.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ixdazo.niu.R.id.tv_agree));
        UserTaps.until(() -> backend.store.clubs.clubs.get(roomid).members.contains(friend.userid));
        UserTaps.until(() -> "已同意".contentEquals(((android.widget.TextView) apply.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ixdazo.niu.R.id.tv_status)).getText()));
    }

    @Test
    public void j12_ownerInvitesAFanFromTheInfoPage() throws Exception {
        Store.User fan = JobsTestSupport.signUp(backend, "136620" + String.format("%05d", phone++));
        UserBiz.addFollow(owner.userid).blockingGet();
        ClubInfoActivity info = info(owner);
        UserTaps.until(() -> info.memberAdapter.getData().size() == 4);
        UserTaps.until(() -> ((android.widget.ImageView) info.rv_member.findViewHolderForAdapterPosition(2).itemView.findViewById(com.ixdazo.niu.R.id.iv_head)).getDrawable() != null);
        UserTaps.tapRow(info.rv_member, 2);
        ClubInviteActivity invite = UserTaps.open(info, ClubInviteActivity.class);
        com.google.android.material.tabs.TabLayout tabs = invite.findViewById(com.ixdazo.niu.R.id.tabLayout);
        UserTaps.tap(tabs.getTabAt(1).view);
        UserTaps.until(() -> UserTaps.withText(invite.getWindow().getDecorView(), "邀请") != null);
        UserTaps.tap(UserTaps.withText(invite, "邀请"));
        UserTaps.until(() -> backend.store.clubs.invites.values().stream().anyMatch(i -> i.inviteeId.equals(fan.userid)));
        UserTaps.until(() -> UserTaps.toasted("发送邀请成功"));
    }

    @Test
    public void j15_contributionRankingFromTheRoom() throws Exception {
        owner.gold = 100;
        JobsTestSupport.signIn(owner);
        UserBiz.sendTeamRedPacket(roomid, "10", "1", "").blockingGet();
        member.gold = 100;
        JobsTestSupport.signIn(member);
        UserBiz.sendTeamRedPacket(roomid, "40", "2", "").blockingGet();
        ClubAvActivity room = room(member);
        UserTaps.tap(room.findViewById(com.ixdazo.niu.R.id.club_av_activity_0817));
        com.ixdazo.niu.module.live.dialog.LiveRankDialog rank = (com.ixdazo.niu.module.live.dialog.LiveRankDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixdazo.niu.module.live.dialog.LiveRankDialog).findFirst().get();
        UserTaps.until(() -> UserTaps.withText(rank.getView(), "贡献值：40") != null);
        assertEquals("房间贡献榜", rank.tv_title.getText().toString());
        assertTrue(UserTaps.withText(rank.getView(), "贡献值：10") != null);
    }

    /** A tap on the avatar of the room message with that text, then on the card's 举报: the report-or-block sheet. */
    static View reportSheet(ClubAvActivity room, String text) throws Exception {
        View row = UserTaps.withText(room.findViewById(com.netease.nim.uikit.R.id.messageListView), text);
        while (row.findViewById(com.netease.nim.uikit.R.id.message_item_portrait_left) == null) row = (View) row.getParent();
        JobsTestSupport.tap(row.findViewById(com.netease.nim.uikit.R.id.message_item_portrait_left));
        com.netease.nim.uikit.business.session.activity.PersonalInfoDialog card = JobsTestSupport.shown(room, com.netease.nim.uikit.business.session.activity.PersonalInfoDialog.class);
        UserTaps.until(() -> card.userInfo != null);
        JobsTestSupport.tap(card.tv_report);
        return JobsTestSupport.dialog();
    }

    @Test
    public void j16_blockReportAndUnblockSomeoneFromTheirAvatarInTheRoom() throws Exception {
        ClubAvActivity room = room(member);
        com.netease.nimlib.impl.NimServer.deliverMessages(com.netease.nimlib.impl.NimServer.createIncomingText(owner.userid, "群主", com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, roomid, "欢迎"));
        UserTaps.until(() -> UserTaps.withText(room.findViewById(com.netease.nim.uikit.R.id.messageListView), "欢迎") != null);
        JobsTestSupport.tapText(reportSheet(room, "欢迎"), "拉黑");
        JobsTestSupport.tapText(JobsTestSupport.dialog(), "确定");
        UserTaps.until(() -> backend.store.blacklist(member.userid).contains(owner.userid));
        JobsTestSupport.tapText(reportSheet(room, "欢迎"), "举报");
        JobsTestSupport.tapText(JobsTestSupport.dialog(), "色情信息");
        UserTaps.until(() -> UserTaps.toasted("举报成功"));
        com.google.gson.JsonObject report = backend.store.profile.reports.get(backend.store.profile.reports.size() - 1);
        assertEquals(owner.userid, report.get("userid").getAsString());
        JobsTestSupport.tapText(reportSheet(room, "欢迎"), "取消拉黑");
        UserTaps.until(() -> UserTaps.toasted("移除黑名单成功"));
        assertFalse(backend.store.blacklist(member.userid).contains(owner.userid));
    }

    @Test
    public void k8ShareARoomToWeChatWithItsPicture() throws Exception {
        LiveShareInfo info = new LiveShareInfo();
        info.title = "来我的房间";
        info.body = "一起聊天";
        info.url = "https://h5.example/room/1";
        info.imgurl = "https://media.example/room1.jpg";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        java.io.File image = new java.io.File(host.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), android.util.Base64.encodeToString(info.imgurl.getBytes(), 2));
        image.getParentFile().mkdirs();
        java.nio.file.Files.write(image.toPath(), new byte[]{1});
        LiveShareDialog dialog = new LiveShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        JobsTestSupport.tapText(dialog.getView(), "QQ");
        assertNull(shadowOf(host).getNextStartedActivity());
        JobsTestSupport.tapText(dialog.getView(), "朋友圈");
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(WXActionActivity.class.getName(), share.getComponent().getClassName());
        ShareInfo sent = (ShareInfo) share.getSerializableExtra("shareInfo");
        assertEquals(1, sent.shareType);
        assertEquals(image.getAbsolutePath(), sent.imgUrl);
        assertEquals(info.url, sent.targetUrl);
    }

    @Test
    public void k9RoomWebPanelLoadsOnTheBackendHostAndRoutesAppLinks() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveWebviewDialog dialog = new LiveWebviewDialog();
        Bundle args = new Bundle();
        args.putString("url", "https://media-host.example/room/rank.php");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://" + UrlManager.URL_DM + "/room/rank.php", shadowOf(dialog.webview).getLastLoadedUrl());
        android.webkit.WebViewClient client = shadowOf(dialog.webview).getWebViewClient();
        client.shouldOverrideUrlLoading(dialog.webview, "mimilive://payment");
        assertEquals(ChargeCoinActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        client.shouldOverrideUrlLoading(dialog.webview, "https://h5.example/next");
        assertEquals("https://h5.example/next", shadowOf(dialog.webview).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(dialog.webview, "mimilive://close");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }
}
