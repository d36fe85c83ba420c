package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FullLanguge;
import com.dalretec.modellib.presenter.VoidReqPresenter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.biz.GlobalBiz;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.rabbit.common_words.AddFulLangugeActivity;
import com.netease.nim.uikit.rabbit.common_words.UsefulLanguageActivity;
import com.netease.nimlib.impl.NimServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import android.app.Activity;

import com.dalretec.modellib.data.model.ChatRequest;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.rabbit.mvp.mvpview.TeamMsgMvpView;
import com.netease.nim.uikit.rabbit.mvp.presenter.TeamMsgPresenter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import app.deeplink.UriRouter;
import com.netease.nim.uikit.rabbit.custommsg.msg.NimUserInfoMsg;
import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.netease.nim.uikit.rabbit.mvp.presenter.PersonalInfoPresenter;
import com.netease.nim.uikit.rabbit.mvp.mvpview.PersonalInfoMvpView;
import app.overlay.FloatMessageWindow;

import android.view.View;

import com.dalretec.modellib.data.model.msg.SendMsgResult;
import com.ixdazo.niu.nim.NimManager;
import com.ixdazo.niu.module.mine.PhotoViewActivity;
import com.netease.nim.uikit.business.session.dialog.SendPicTipDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.PicChatMsg;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** JOBS.md F: IM chat through its screens (P2PMessageActivity over the NIM stand-in, UsefulLanguageActivity, the chat dialogs and message holders). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void clicksEnabled() throws Exception {
        JobsTestSupport.enableClicks();
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static int shown(MessageFragment chat) {
        RecyclerView list = chat.rootView.findViewById(com.netease.nim.uikit.R.id.messageListView);
        return list.getAdapter().getItemCount();
    }

    static MessageFragment openChat(Store.User me, String with) throws Exception {
        NIMClient.getService(AuthService.class).login(new com.netease.nimlib.sdk.auth.LoginInfo(me.userid, "im-token"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = new Intent().putExtra(P2PMessageActivity.EXTRA_ACCOUNT, with).putExtra(P2PMessageActivity.EXTRA_CUSTOMIZATION, SessionHelper.getP2pCustomization());
        P2PMessageActivity screen = Robolectric.buildActivity(P2PMessageActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.fragment;
    }

    @Test
    public void f1f2ChatScreenSendsAServerCheckedMessageIntoHistoryAndShowsIncomingOnes() throws Exception {
        Store.User to = signUp(backend, "13800040001");
        Store.User me = signUp(backend, "13800040002");
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        try {
            MessageFragment chat = openChat(me, to.userid);
            chat.messageEditText.setText("你好");
            chat.rootView.findViewById(com.netease.nim.uikit.R.id.buttonSendMessage).performClick();
            until(() -> shown(chat) == 1);
            assertTrue(backend.store.chat.sent.contains(me.userid + ">" + to.userid + ": 你好"));
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(to.userid, SessionTypeEnum.P2P);
            assertEquals("你好", recent.getContent());
            assertEquals(MsgStatusEnum.success, recent.getMsgStatus());

            NimServer.deliverMessages(NimServer.createIncomingText(to.userid, "to", SessionTypeEnum.P2P, me.userid, "在的"));
            NimServer.deliverMessages(NimServer.createIncomingText("10000999", "x", SessionTypeEnum.P2P, me.userid, "别人"));
            until(() -> shown(chat) == 2);
            assertEquals(0, NIMClient.getService(MsgService.class).queryRecentContact(to.userid, SessionTypeEnum.P2P).getUnreadCount());

            backend.store.blacklist(to.userid).add(me.userid);
            chat.messageEditText.setText("hi");
            int toasts = ShadowToast.shownToastCount();
            chat.rootView.findViewById(com.netease.nim.uikit.R.id.buttonSendMessage).performClick();
            until(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(2, shown(chat));
            assertEquals(1, backend.store.chat.sent.stream().filter(m -> m.startsWith(me.userid + ">")).count());
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        }
        assertEquals(200, refusal(NearbyBiz.sendChatMsg(to.userid, " ", now(), "text", "sixin_text")).getCode());
        assertEquals(200, refusal(NearbyBiz.sendChatMsg("99999999", "hi", now(), "text", "sixin_text")).getCode());
    }

    @Test
    public void f7PhrasesScreenListsMyPhrasesWhichOnlyTheirOwnerDeletes() throws Exception {
        Store.User other = signUp(backend, "13800040003");
        UserBiz.addfulllanguge("别人的", "sixin_text", null, 0L).blockingGet();
        String othersId = backend.store.chat.phrases.values().stream().filter(p -> p.userid.equals(other.userid)).findFirst().get().id;
        signUp(backend, "13800040004");
        GlobalBiz.init().blockingGet();
        UserBiz.addfulllanguge("在吗", "sixin_text", null, 0L).blockingGet();
        assertEquals(200, refusal(UserBiz.addfulllanguge("", "sixin_text", null, 0L)).getCode());
        assertEquals(200, refusal(UserBiz.addfulllanguge("3", "sixin_audio", null, 0L)).getCode());

        File clip = File.createTempFile("word", ".aac");
        Files.write(clip.toPath(), new byte[2048]);
        String url = UserBiz.upAudioFile(clip).blockingGet().get("url");
        UserBiz.addfulllanguge("3", "sixin_audio", url, clip.length()).blockingGet();
        FullLanguge audio = UserBiz.fulllanguge("sixin_audio").blockingGet().get(0);
        UserBiz.readAudioWord(audio.id).blockingGet();
        assertEquals("1", UserBiz.fulllanguge("sixin_audio").blockingGet().get(0).status);

        UsefulLanguageActivity screen = Robolectric.buildActivity(UsefulLanguageActivity.class).setup().get();
        until(() -> screen.word_item_view.mAdapter.getData().size() == 1);
        FullLanguge text = screen.word_item_view.mAdapter.getData().get(0);
        assertEquals("在吗", text.content);
        assertEquals(200, refusal(UserBiz.delfulllanguge(othersId)).getCode());
        UserBiz.delfulllanguge(text.id).blockingGet();
        assertEquals(0, UserBiz.fulllanguge("sixin_text").blockingGet().size());
        screen.word_add_ll.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddFulLangugeActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("sixin_text", add.getStringExtra("type"));
    }

    static Object[] call(List<Object[]> calls, String name) throws InterruptedException {
        until(() -> calls.stream().anyMatch(c -> c[0].equals(name)));
        return calls.stream().filter(c -> c[0].equals(name)).findFirst().get();
    }

    @Test
    public void f3GroupRoomOpensFromItsLinkAndOnlyMembersChatThere() throws Exception {
        Store.User member = signUp(backend, "13800040006");
        Store.User owner = signUp(backend, "13800040007");
        String roomid = NearbyBiz.createClub("room " + owner.userid).blockingGet().roomid;
        backend.store.clubs.clubs.get(roomid).members.add(member.userid);
        NimServer.putTeam(roomid, "room", owner.userid, java.util.Arrays.asList(owner.userid, member.userid));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UriRouter.handleUri(from, "mimilive://sendgroupmsg?roomid=" + roomid + "&roomname=room"));
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(roomid, open.getStringExtra("account"));

        JobsTestSupport.signIn(member);
        NIMClient.getService(AuthService.class).login(new com.netease.nimlib.sdk.auth.LoginInfo(member.userid, "im-token"));
        List<Object[]> calls = JobsTestSupport.calls();
        TeamMsgPresenter presenter = new TeamMsgPresenter(JobsTestSupport.view(TeamMsgMvpView.class, calls));
        presenter.requestRoomInfo(roomid, true);
        assertEquals(member.userid, ((ChatRequest) call(calls, "requestRoomInfoSuccess")[1]).userid);
        call(calls, "joinImRoomSuccess");
        IMMessage text = MessageBuilder.createTextMessage(roomid, SessionTypeEnum.Team, "大家好");
        presenter.sendMsgRequest(roomid, 0, null, text);
        presenter.sendMsgByNim((IMMessage) call(calls, "sendMsgRequestSuccess")[1]);
        call(calls, "sendMsgSuccess");
        assertEquals("大家好", backend.store.clubs.clubs.get(roomid).messages.get(0)[1]);
        assertEquals("大家好", NIMClient.getService(MsgService.class).queryRecentContact(roomid, SessionTypeEnum.Team).getContent());

        signUp(backend, "13800040008");
        presenter.sendMsgRequest(roomid, 0, null, MessageBuilder.createTextMessage(roomid, SessionTypeEnum.Team, "我也来"));
        assertEquals("你不是该公会成员", call(calls, "onTipMsg")[1]);
        call(calls, "sendMsgRequestFail");
        assertEquals(1, backend.store.clubs.clubs.get(roomid).messages.size());
    }

    @Test
    public void f4f6PictureMessageShowsInTheChatAndOpensTheViewer() throws Exception {
        Store.User to = signUp(backend, "13800040009");
        Store.User me = signUp(backend, "13800040010");
        NimManager.initSdkOnce(RuntimeEnvironment.getApplication());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        try {
            MessageFragment chat = openChat(me, to.userid);
            PicChatMsg pic = new PicChatMsg(null);
            pic.pic_url = "https://media.example/p/1.jpg";
            IMMessage in = NimServer.createIncomingCustom(to.userid, "to", SessionTypeEnum.P2P, to.userid, pic.toJson(false));
            assertEquals(pic.pic_url, ((PicChatMsg) in.getAttachment()).pic_url);
            NimServer.deliverMessages(in);
            until(() -> shown(chat) == 1);
            RecyclerView list = chat.rootView.findViewById(com.netease.nim.uikit.R.id.messageListView);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            View photo = list.getChildAt(0).findViewById(com.netease.nim.demo.R.id.iv_photo);
            photo.performClick();
            Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
            assertTrue(viewer.getStringExtra("dataList").contains(pic.pic_url));
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        }
    }

    @Test
    public void f5UserCardInChatOpensTheProfileAndAsksBeforeCopyingWechat() throws Exception {
        Store.User friend = signUp(backend, "13800040013");
        Store.User me = signUp(backend, "13800040014");
        com.dalretec.modellib.data.model.UserInfo card = UserBiz.requestUserInfo(friend.userid).blockingGet();
        UserBiz.setUserInfo(UserBiz.requestUserInfo(me.userid).blockingGet());
        NimManager.initSdkOnce(RuntimeEnvironment.getApplication());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        try {
            MessageFragment chat = openChat(me, friend.userid);
            NimUserInfoMsg msg = new NimUserInfoMsg();
            msg.otherUser = card;
            card.blog = new com.google.gson.Gson().fromJson("{\"list\":[]}", com.dalretec.modellib.data.model.dynamic.DynamicInfo.class);
            NimServer.deliverMessages(NimServer.createIncomingCustom(friend.userid, "f", SessionTypeEnum.P2P, friend.userid, msg.toJson(false)));
            until(() -> shown(chat) == 1);
            RecyclerView list = chat.rootView.findViewById(com.netease.nim.uikit.R.id.messageListView);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            View item = list.getChildAt(0);
            item.findViewById(com.netease.nim.uikit.R.id.message_item_content).performClick();
            Intent profile = shadowOf(chat.getActivity()).getNextStartedActivity();
            assertEquals(FriendDetailsActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals(friend.userid, profile.getStringExtra("friendid"));
            int toasts = ShadowToast.shownToastCount();
            item.findViewById(com.netease.nim.demo.R.id.wx_ll).performClick();
            until(() -> ShadowToast.shownToastCount() > toasts);
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        }
    }

    @Test
    public void f13PrivatePhotoTipShowsTheServerTextAndConfirmsOnlyOnOk() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SendMsgResult result = new SendMsgResult();
        result.send_img = "私密照片对方需付费查看";
        IMMessage picture = MessageBuilder.createTextMessage("10000001", SessionTypeEnum.P2P, "p");
        List<Object> confirmed = new java.util.ArrayList<>();
        SendPicTipDialog tip = new SendPicTipDialog(host, (r, fin, msg) -> confirmed.add(msg), result, null, picture);
        tip.show();
        assertEquals(result.send_img, tip.send_tip.getText().toString());
        tip.cancel_text.performClick();
        assertTrue(confirmed.isEmpty());
        tip.show();
        tip.save_text.performClick();
        assertEquals(picture, confirmed.get(0));
        assertTrue(!tip.isShowing());
    }

    @Test
    public void f10NewMessageBannerOpensTheChatOnTapAndHidesByItself() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        NimManager.initSdkOnce(app);
        IMMessage in = NimServer.createIncomingText("10000077", "banner", SessionTypeEnum.P2P, "10000077", "来聊天");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        FloatMessageWindow banner = new FloatMessageWindow(app);
        banner.show(in);
        assertTrue(!banner.showing);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        banner.show(in);
        assertTrue(banner.showing);
        banner.onTouch(banner.floatView, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 50, 0));
        banner.onTouch(banner.floatView, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 60, 0));
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10000077", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        assertTrue(!banner.showing);
        banner.show(in);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7));
        assertTrue(!banner.showing);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void f11RoomOwnerMutesAndFreezesAMemberFromTheMemberCard() throws Exception {
        Store.User member = signUp(backend, "13800040011");
        Store.User owner = signUp(backend, "13800040012");
        String roomid = NearbyBiz.createClub("card " + owner.userid).blockingGet().roomid;
        backend.store.clubs.clubs.get(roomid).members.add(member.userid);
        List<Object[]> calls = JobsTestSupport.calls();
        PersonalInfoPresenter card = new PersonalInfoPresenter(JobsTestSupport.view(PersonalInfoMvpView.class, calls));
        card.forbidMsg(member.userid, 2, roomid);
        call(calls, "forbidMsgSuccess");
        card.forbidMsg(member.userid, 2, roomid);
        assertEquals("对方已被禁言", call(calls, "onTipMsg")[1]);
        card.forbidAccount(member.userid, 2, roomid);
        call(calls, "forbidAccountSuccess");
        card.follow(member.userid);
        call(calls, "followSuccess");

        JobsTestSupport.signIn(member);
        assertEquals("你已被禁言", ((com.dalretec.modellib.net.ApiError) NearbyBiz.sendTeamMsg(roomid, 0, null, "hi", now()).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0)).getMsg());
        calls.clear();
        card.forbidMsg(owner.userid, 2, roomid);
        assertEquals("你没有管理权限", call(calls, "onTipMsg")[1]);

        JobsTestSupport.signIn(owner);
        card.unForbidMsg(member.userid, roomid);
        call(calls, "unForbidMsgSuccess");
        card.unForbidAccount(member.userid);
        call(calls, "unForbidAccountSuccess");
        JobsTestSupport.signIn(member);
        NearbyBiz.sendTeamMsg(roomid, 0, null, "hi", now()).blockingGet();
    }

    @Test
    public void f12PushTokenIsRegisteredForTheSignedInUser() throws Exception {
        Store.User me = signUp(backend, "13800040005");
        new VoidReqPresenter().updateDeviceToken("push-token-1");
        for (int i = 0; i < 100 && !"push-token-1".equals(me.devicetoken); i++) Thread.sleep(50);
        assertEquals("push-token-1", me.devicetoken);
    }
}
