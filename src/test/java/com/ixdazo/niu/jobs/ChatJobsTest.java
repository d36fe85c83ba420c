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

/** IM chat and custom messages, and red packets: each job from the program's start, by tapping what the screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = JobsTestSupport.PHONE)
// The app registers its IM observers once a process (NimManager.initialized), and the banner's window belongs to the application
// of the test that registered them: the banner's test, f10, runs first in this JVM.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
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
    static String club(BackendServer backend, Store.User owner, Store.User member) {
        JobsTestSupport.signIn(owner);
        String roomid = NearbyBiz.createClub("爬山群" + owner.userid).blockingGet().roomid;
        ClubRoutes.join(backend.store.clubs.clubs.get(roomid), member.userid);
        return roomid;
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void f1PrivateChatOpensFromHerProfile() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800040001", "小鹿");
        Store.User me = person(backend, "13800040002", 1, "阿城");
        com.ixdazo.niu.module.home.FriendDetailsActivity profile = ProfileJobsTest.profile(launchAndLogIn(me));
        tap(profile.btn_chat);
        P2PMessageActivity chat = next(profile, P2PMessageActivity.class);
        assertEquals(her.userid, chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        until(() -> text(chat.mTitleLayout, "小鹿") != null);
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
        assertEquals(0xff000000, text(messages(chat), "你好").getCurrentTextColor());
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
        String roomid = club(backend, owner, me);
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(owner.userid, owner.nickname, SessionTypeEnum.Team, roomid, "大家好"));
        TeamMessageActivity room = conversation(main, "大家好", TeamMessageActivity.class);
        assertNotNull(text(room.mTitleLayout, "爬山群" + owner.userid));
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
        String roomid = club(backend, me, member);
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(member.userid, member.nickname, SessionTypeEnum.Team, roomid, "群主好"));
        TeamMessageActivity room = conversation(main, "群主好", TeamMessageActivity.class);
        View avatar = messages(room).getChildAt(0).findViewById(com.netease.nim.uikit.R.id.message_item_portrait_left);
        tap(avatar);
        com.netease.nim.uikit.business.session.activity.PersonalInfoDialog card = JobsTestSupport.shown(room, com.netease.nim.uikit.business.session.activity.PersonalInfoDialog.class);
        until(() -> card.tv_manager.isShown() && card.userInfo != null);
        assertEquals((int) (300 * card.getResources().getDisplayMetrics().density), card.getView().getWidth());
        for (View b : new View[]{card.btn_focus, card.btn_chat, card.btn_forbid_msg, card.btn_forbid_account}) assertTrue(JobsTestSupport.whole(b));
        android.app.Dialog cardWindow = card.getDialog();
        tap(card.tv_manager);
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != cardWindow);
        tapText(dialog(), "禁言");
        until(() -> text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        tap(text(dialog(), "确定"));
        until(() -> backend.store.chat.muted.getOrDefault(roomid, java.util.Collections.emptySet()).contains(member.userid));
        tap(avatar);
        com.netease.nim.uikit.business.session.activity.PersonalInfoDialog again = JobsTestSupport.shown(room, com.netease.nim.uikit.business.session.activity.PersonalInfoDialog.class);
        until(() -> again.userInfo != null);
        tap(again.btn_forbid_msg);
        until(() -> !backend.store.chat.muted.get(roomid).contains(member.userid));
        tap(again.btn_forbid_account);
        until(() -> text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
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
        String roomid = club(backend, owner, me);
        JobsTestSupport.post(backend, owner, "/user/putpackets.php", "roomid", roomid, "goldnum", "30", "num", "1", "remark", "周末快乐");
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(owner.userid, owner.nickname, SessionTypeEnum.Team, roomid, "发红包啦"));
        TeamMessageActivity room = conversation(main, "发红包啦", TeamMessageActivity.class);
        until(() -> text(messages(room), "领取红包") != null);
        tapText(messages(room), "领取红包");
        com.ixdazo.niu.module.login.RedPacketDialog opened = JobsTestSupport.shown(room, com.ixdazo.niu.module.login.RedPacketDialog.class);
        assertEquals("30", opened.tvOpened.getText().toString());
        assertEquals(30, me.gold);
        tap(opened.tv_detail_tips);
        com.ixdazo.niu.module.login.RedPacketDetailActivity details = next(room, com.ixdazo.niu.module.login.RedPacketDetailActivity.class);
        until(() -> details.adapter != null && details.adapter.getData().size() == 1);
        assertEquals(me.userid, details.adapter.getData().get(0).userid);
        assertTrue(text(details.getWindow().getDecorView(), "刚刚") != null);
    }

    @Test
    public void m4TheOwnerSendsARedPacketInTheRoom() throws Exception {
        Store.User member = person(backend, "13800040061", 1, "阿城");
        Store.User me = person(backend, "13800040062", 2, "小鹿");
        me.gold = 100;
        String roomid = club(backend, me, member);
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

    /** What the IM server delivers from her into my private chat: a custom message. */
    static void deliver(Store.User her, com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg msg) {
        NimServer.deliverMessages(NimServer.createIncomingCustom(her.userid, her.nickname, SessionTypeEnum.P2P, her.userid, msg.toJson(false)));
    }

    @Test
    public void f4GiftSheSentShowsInTheChat() throws Exception {
        Store.User her = person(backend, "13800040071", 2, "小鹿");
        Store.User me = person(backend, "13800040072", 1, "阿城");
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(her.userid, her.nickname, SessionTypeEnum.P2P, her.userid, "送你礼物"));
        P2PMessageActivity chat = conversation(main, "送你礼物", P2PMessageActivity.class);
        com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg gift = new com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg();
        gift.info = new com.dalretec.modellib.data.model.gift.GiftInfo();
        gift.info.gift = new com.dalretec.modellib.data.model.gift.GiftInMsg();
        gift.info.gift.name = "玫瑰";
        gift.info.number = 3;
        gift.info.toUserInfo = new com.dalretec.modellib.data.model.MsgUserInfo();
        gift.info.toUserInfo.nickname = me.nickname;
        gift.info.to = java.util.Collections.singletonList(me.userid);
        deliver(her, gift);
        UserTaps.until(() -> text(messages(chat), "玫瑰 X 3") != null);
        assertNotNull(text(messages(chat), "送给 阿城"));
        com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg voice = new com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg();
        voice.text_ext = "sixin_audio";
        voice.msg = "http://127.0.0.1/voice.aac";
        voice.duration = "5000";
        deliver(her, voice);
        UserTaps.until(() -> text(messages(chat), "5\"") != null);
    }

    @Test
    public void f5UserCardInChatOpensHerProfileAndCopiesHerWechat() throws Exception {
        Store.User her = person(backend, "13800040081", 2, "小鹿");
        UserBiz.updateWeixin("wx_deer01").blockingGet();
        Store.User me = person(backend, "13800040082", 1, "阿城");
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(her.userid, her.nickname, SessionTypeEnum.P2P, her.userid, "这是我的名片"));
        P2PMessageActivity chat = conversation(main, "这是我的名片", P2PMessageActivity.class);
        com.netease.nim.uikit.rabbit.custommsg.msg.NimUserInfoMsg card = new com.netease.nim.uikit.rabbit.custommsg.msg.NimUserInfoMsg();
        String profile = JobsTestSupport.post(backend, me, "/user/viewinfo.php", "userid", her.userid);
        card.otherUser = new com.google.gson.Gson().fromJson(profile, com.dalretec.modellib.data.model.UserInfo.class);
        deliver(her, card);
        UserTaps.until(() -> text(messages(chat), "TA的名片") != null);
        tapText(messages(chat), "复制");
        View copy = dialog(app.dialog.WeChatCopyDialog.class);
        assertEquals("wx_deer01", ((android.widget.TextView) copy.findViewById(com.ixdazo.niu.R.id.tv_wechat)).getText().toString());
        copy.findViewById(com.ixdazo.niu.R.id.iv_cancel).performClick();
        tapText(messages(chat), "TA的名片");
        assertEquals(her.userid, JobsTestSupport.started(chat).getStringExtra("friendid"));
    }

    @Test
    public void f6PictureSheSentOpensInTheViewer() throws Exception {
        Store.User her = person(backend, "13800040091", 2, "小鹿");
        Store.User me = person(backend, "13800040092", 1, "阿城");
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(her.userid, her.nickname, SessionTypeEnum.P2P, her.userid, "看照片"));
        P2PMessageActivity chat = conversation(main, "看照片", P2PMessageActivity.class);
        com.netease.nim.uikit.rabbit.custommsg.msg.PicChatMsg pic = new com.netease.nim.uikit.rabbit.custommsg.msg.PicChatMsg(null);
        pic.pic_url = "https://media.example/p/1.jpg";
        deliver(her, pic);
        UserTaps.until(() -> messages(chat).getChildCount() == 2);
        tap(messages(chat).getChildAt(1).findViewById(com.netease.nim.demo.R.id.iv_photo));
        android.content.Intent viewer = JobsTestSupport.started(chat);
        assertEquals(com.ixdazo.niu.module.mine.PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("dataList").contains(pic.pic_url));
    }

    @Test
    public void f7APhraseIsAddedFromTheMineMenuAndListed() throws Exception {
        Store.User me = person(backend, "13800040101", 1, "阿城");
        MainActivity main = launchAndLogIn(me);
        tapText(JobsTestSupport.mineTab(main).getView(), "常用语");
        com.netease.nim.uikit.rabbit.common_words.UsefulLanguageActivity phrases = next(main, com.netease.nim.uikit.rabbit.common_words.UsefulLanguageActivity.class);
        tap(phrases.findViewById(com.netease.nim.uikit.R.id.tv_title_right));
        tap(phrases.word_add_ll);
        com.netease.nim.uikit.rabbit.common_words.AddFulLangugeActivity add = next(phrases, com.netease.nim.uikit.rabbit.common_words.AddFulLangugeActivity.class);
        type(add.editTextDescription, "在吗？想认识你");
        tap(add.findViewById(com.netease.nim.uikit.R.id.right_title_tv));
        until(add::isFinishing);
        assertEquals("在吗？想认识你", backend.store.chat.phrases.values().iterator().next().content);
        tap(phrases.findViewById(com.netease.nim.uikit.R.id.tv_title_right));
        tap(phrases.word_add_ll);
        com.netease.nim.uikit.rabbit.common_words.AddFulLangugeActivity pasted = next(phrases, com.netease.nim.uikit.rabbit.common_words.AddFulLangugeActivity.class);
        type(pasted.editTextDescription, "你好");
        pasted.editTextDescription.setSelection(2);
        String text = "你好" + "周末一起去爬山吧".repeat(7);
        pasted.getSystemService(android.content.ClipboardManager.class).setPrimaryClip(android.content.ClipData.newPlainText(null, text.substring(2)));
        pasted.editTextDescription.onTextContextMenuItem(android.R.id.paste);
        tap(pasted.findViewById(com.netease.nim.uikit.R.id.right_title_tv));
        until(pasted::isFinishing);
        assertTrue(backend.store.chat.phrases.values().stream().anyMatch(p -> text.substring(0, 50).equals(p.content)));
    }

    @Test
    public void f12ThePushTokenTheSystemHandsOverReachesTheServer() throws Exception {
        Store.User me = person(backend, "13800040111", 1, "阿城");
        launchAndLogIn(me);
        org.robolectric.Robolectric.buildService(com.netease.nim.demo.mixpush.CustomHwPushService.class).create().get().onNewToken("hms-token-1");
        until(() -> "hms-token-1".equals(me.devicetoken));
    }

    @Test
    public void m1ASystemRedPacketIsOpenedFromItsNotice() throws Exception {
        Store.User me = person(backend, "13800040121", 1, "阿城");
        MainActivity main = launchAndLogIn(me);
        String id = backend.store.clubs.grantPacket(me.userid, 20, "新人红包");
        com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg notice = new com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg();
        notice.redpacketId = id;
        notice.nickname = "官方";
        notice.description = "新人红包";
        notice.money = "20";
        NimServer.deliverCustomNotification("10000", notice.toJson(false));
        com.ixdazo.niu.module.login.RedPacketDialog packet = JobsTestSupport.shown(main, com.ixdazo.niu.module.login.RedPacketDialog.class);
        assertEquals("新人红包", packet.tv_remark.getText().toString());
        assertEquals("", packet.tv_detail_tips.getText().toString());
        tap(packet.btnOpen);
        until(() -> "20".contentEquals(packet.tvOpened.getText()));
        assertEquals(20, me.gold);
    }
}
