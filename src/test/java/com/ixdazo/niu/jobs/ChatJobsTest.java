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
    public void f12PushTokenIsRegisteredForTheSignedInUser() throws Exception {
        Store.User me = signUp(backend, "13800040005");
        new VoidReqPresenter().updateDeviceToken("push-token-1");
        for (int i = 0; i < 100 && !"push-token-1".equals(me.devicetoken); i++) Thread.sleep(50);
        assertEquals("push-token-1", me.devicetoken);
    }
}
