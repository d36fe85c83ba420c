package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.launchAndLogIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.person;
import static com.ixdazo.niu.jobs.JobsTestSupport.shown;
import static com.ixdazo.niu.jobs.JobsTestSupport.tap;
import static com.ixdazo.niu.jobs.JobsTestSupport.tapText;
import static com.ixdazo.niu.jobs.JobsTestSupport.text;
import static com.ixdazo.niu.jobs.JobsTestSupport.type;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.dialog.gift.GiftShopDialog;
import com.ixdazo.niu.module.MainActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.impl.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.Store;

/** Gifts: each job from the program's start, by tapping what the screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = JobsTestSupport.PHONE)
public class GiftJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void blockingSetUp() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    /** My chat with her (she wrote first), and its gift shop opened from the gift button. */
    static GiftShopDialog giftShop(Store.User her, Store.User me) throws Exception {
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(her.userid, her.nickname, SessionTypeEnum.P2P, her.userid, "在吗"));
        P2PMessageActivity chat = ChatJobsTest.conversation(main, "在吗", P2PMessageActivity.class);
        until(() -> chat.fragment.receiver != null);
        tap(chat.findViewById(com.netease.nim.uikit.R.id.btn_send_gift));
        GiftShopDialog shop = shown(chat, GiftShopDialog.class);
        until(() -> text(shop.getView(), "棒棒糖") != null);
        return shop;
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        UserTaps.closeOpened();
        JobsTestSupport.settle();
    }

    /** From the start (with the host's part: the downloader for gift effects) into my club's room, as ClubJobsTest enters it. */
    static com.ixdazo.niu.module.club.activity.ClubAvActivity clubRoom(Store.User me) throws Exception {
        com.ixdazo.niu.AppStart.host();
        com.ixdazo.niu.module.club.activity.ClubListActivity list = ClubJobsTest.clubList(me, 1);
        UserTaps.tapRow(list.rv_club_list, 0);
        com.ixdazo.niu.module.club.activity.ClubAvActivity room = UserTaps.open(list, com.ixdazo.niu.module.club.activity.ClubAvActivity.class);
        UserTaps.until(() -> room.isTeamMember);
        return room;
    }

    /** Her gift to me as the IM server delivers it into the club room: the castle with its effect served by the stand-in (not yet downloaded), a rose or a lollipop; with the shells it won (or none). */
    static void herGift(Store.User her, Store.User me, String roomid, String name, int number, com.dalretec.modellib.data.model.ChatShellInfo shells) throws Exception {
        boolean castle = "城堡".equals(name);
        com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg gift = new com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg();
        gift.info = new com.dalretec.modellib.data.model.gift.GiftInfo();
        gift.info.gift = new com.dalretec.modellib.data.model.gift.GiftInMsg();
        gift.info.gift.id = castle ? "4" : "玫瑰".equals(name) ? "1" : "2";
        gift.info.gift.name = name;
        if (castle) {
            gift.info.gift.special_zip = backend.url() + "/files/effect.svga";
            // A key of its own, so the app downloads the effect as for a gift it has not played yet.
            gift.info.gift.special_zip_md5 = java.util.UUID.randomUUID().toString().replace("-", "");
        }
        gift.info.number = number;
        gift.info.msgUserInfo = new com.dalretec.modellib.data.model.MsgUserInfo();
        gift.info.msgUserInfo.userid = her.userid;
        gift.info.msgUserInfo.nickname = her.nickname;
        gift.info.toUserInfo = new com.dalretec.modellib.data.model.MsgUserInfo();
        gift.info.toUserInfo.userid = me.userid;
        gift.info.toUserInfo.nickname = me.nickname;
        gift.info.to = java.util.Collections.singletonList(me.userid);
        gift.info.shellInfo = shells;
        NimServer.deliverMessages(NimServer.createIncomingCustom(her.userid, her.nickname, SessionTypeEnum.Team, roomid, gift.toJson(false)));
    }

    @Test
    public void h1AGiftSentInChatMovesTheCoinsAndShowsInTheChat() throws Exception {
        Store.User her = person(backend, "13800010001", 2, "小鹿");
        Store.User me = person(backend, "13800010002", 1, "阿城");
        me.gold = 100;
        GiftShopDialog shop = giftShop(her, me);
        assertEquals("小鹿", shop.tv_nick.getText().toString());
        int[] at = new int[2];
        text(shop.getView(), "玫瑰").getLocationOnScreen(at);
        assertTrue(at[0] >= 0 && text(shop.getView(), "玫瑰").getCurrentTextColor() == 0xFFFFFFFF && text(shop.getView(), "10").isShown());
        tapText(shop.getView(), "棒棒糖");
        tapText(shop.getView(), "赠送");
        until(() -> me.gold == 48);
        assertEquals(52, her.jifen);
        assertEquals(48, com.dalretec.modellib.biz.PayBiz.getMyAccount().realmGet$gold());
        P2PMessageActivity chat = (P2PMessageActivity) shop.getActivity();
        UserTaps.until(() -> text(ChatJobsTest.messages(chat), "棒棒糖 X 1") != null);
    }

    @Test
    public void h2InAClubRoomTheReceiverIsPickedFromTheUsersIFollow() throws Exception {
        Store.User owner = person(backend, "13800010011", 2, "小鹿");
        Store.User friend = person(backend, "13800010012", 2, "南栀");
        Store.User me = person(backend, "13800010013", 1, "阿城");
        UserBiz.addFollow(friend.userid).blockingGet();
        me.gold = 100;
        String roomid = ChatJobsTest.club(backend, owner, me);
        MainActivity main = launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(owner.userid, owner.nickname, SessionTypeEnum.Team, roomid, "送点礼物吧"));
        com.netease.nim.uikit.business.session.activity.TeamMessageActivity room = ChatJobsTest.conversation(main, "送点礼物吧",
                com.netease.nim.uikit.business.session.activity.TeamMessageActivity.class);
        tap(room.findViewById(com.netease.nim.uikit.R.id.btn_send_gift));
        GiftShopDialog shop = shown(room, GiftShopDialog.class);
        until(() -> text(shop.getView(), "玫瑰") != null);
        tapText(shop.getView(), "选择送礼对象");
        View users = shown(room, com.ixdazo.niu.dialog.gift.GiftShopUserDialog.class).getView();
        until(() -> text(users, "南栀") != null);
        tapText(users, "南栀");
        assertEquals("南栀", shop.tv_nick.getText().toString());
        tapText(shop.getView(), "玫瑰");
        tapText(shop.getView(), "赠送");
        until(() -> friend.jifen == 10);
        assertEquals(90, me.gold);
        assertEquals(90, com.dalretec.modellib.biz.PayBiz.getMyAccount().realmGet$gold());
        tapText(shop.getView(), "南栀");
        View again = shown(room, com.ixdazo.niu.dialog.gift.GiftShopUserDialog.class).getView();
        until(() -> text(again, "南栀") != null);
        tapText(again, "南栀");
        tap(shop.btn_combo);
        until(() -> friend.jifen == 20);
    }

    @Test
    public void h3ACountIsTypedForAComboGift() throws Exception {
        Store.User her = person(backend, "13800010021", 2, "小鹿");
        Store.User me = person(backend, "13800010022", 1, "阿城");
        me.gold = 200;
        GiftShopDialog shop = giftShop(her, me);
        tapText(shop.getView(), "玫瑰");
        tap(shop.btn_num);
        View counts = shown(shop.getActivity(), com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog.class).getView();
        tapText(counts, "其他数量");
        View input = shown(shop.getActivity(), com.ixdazo.niu.dialog.gift.GiftNumInputDialog.class).getView();
        type(input.findViewById(com.netease.nim.demo.R.id.et_num), "12");
        tapText(input, "确定");
        assertEquals("12", shop.btn_num.getText().toString());
        tapText(shop.getView(), "赠送");
        until(() -> me.gold == 80);
        assertEquals(120, her.jifen);
        assertEquals(80, com.dalretec.modellib.biz.PayBiz.getMyAccount().realmGet$gold());
    }

    @Test
    public void h4AComboGiftIsSentAgainFromTheComboButton() throws Exception {
        Store.User her = person(backend, "13800010031", 2, "小鹿");
        Store.User me = person(backend, "13800010032", 1, "阿城");
        me.gold = 100;
        GiftShopDialog shop = giftShop(her, me);
        tapText(shop.getView(), "玫瑰");
        tapText(shop.getView(), "赠送");
        until(() -> shop.btn_combo.isShown());
        tap(shop.btn_combo);
        until(() -> shop.comboCount == 2);
        assertEquals(20, her.jifen);
        assertEquals(80, me.gold);
        assertEquals(80, com.dalretec.modellib.biz.PayBiz.getMyAccount().realmGet$gold());
    }

    @Test
    public void h5AGiftSentOnTheVideoTabPlaysItsAnimation() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800010041", "小鹿");
        Store.User me = person(backend, "13800010042", 1, "阿城");
        me.gold = 600;
        com.ixdazo.niu.module.video.VideoChatItemView item = ProfileJobsTest.videoTab(launchAndLogIn(me));
        tap(item.findViewById(com.ixdazo.niu.R.id.iv_video_gift));
        GiftShopDialog shop = shown((androidx.fragment.app.FragmentActivity) item.getContext(), GiftShopDialog.class);
        until(() -> text(shop.getView(), "城堡") != null);
        tapText(shop.getView(), "城堡");
        tapText(shop.getView(), "赠送");
        com.dalretec.apppublicmodule.anim.gift.EffectGiftAnimView effect = item.giftAnimView.effectGiftAnimView;
        UserTaps.until(() -> effect.videoEntity != null);
        assertEquals(1, effect.videoEntity.images.size());
        assertEquals("送给小鹿一个城堡", effect.tvDesc.getText().toString());
        assertEquals(520, her.jifen);
        assertEquals(80, me.gold);
        assertEquals(80, com.dalretec.modellib.biz.PayBiz.getMyAccount().realmGet$gold());
    }

    @Test
    public void h6HerProfileListsTheGiftsSheReceived() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800010051", "小鹿");
        Store.User me = person(backend, "13800010052", 1, "阿城");
        me.gold = 100;
        backend.store.pay.give(backend.store, me, her, backend.store.pay.gifts.get("1"), 2);
        com.ixdazo.niu.module.home.FriendDetailsActivity profile = ProfileJobsTest.profile(launchAndLogIn(me));
        tap(profile.tabLayout.getTitleView(2));
        until(() -> profile.giftView.giftAdapter.getData().size() == 1);
        assertTrue(profile.giftView.tvGiftTitle.isShown());
        assertTrue(text(profile.giftView, "玫瑰 X 2") != null);
    }

    /** A debug screen nothing in the app opens: the host starts it by its component, as a developer would. */
    @Test
    public void h7DebugAnimationScreenShowsTwoCombosAndQueuesTheRest() throws Exception {
        com.ixdazo.niu.dialog.gift.GiftAnimTestActivity screen = Robolectric.buildActivity(com.ixdazo.niu.dialog.gift.GiftAnimTestActivity.class).setup().get();
        tap(screen.findViewById(com.netease.nim.demo.R.id.btn_test_1));
        tap(screen.findViewById(com.netease.nim.demo.R.id.btn_test_2));
        tap(screen.findViewById(com.netease.nim.demo.R.id.btn_test_3));
        assertTrue(screen.vGift.pathViews.get(0).getChildCount() > 0);
        assertTrue(screen.vGift.pathViews.get(1).getChildCount() > 0);
        assertEquals(1, screen.vGift.queue.size());
    }

    @Test
    public void h8ILeaveTheClubRoomWhileHerEffectGiftStillLoads() throws Exception {
        Store.User her = person(backend, "13800010061", 2, "小鹿");
        Store.User me = person(backend, "13800010062", 1, "阿城");
        String roomid = ChatJobsTest.club(backend, her, me);
        com.dalretec.apppublicmodule.anim.gift.EffectGiftAnimView effect = clubRoom(me).globalAnimView.effectGiftAnimView;
        herGift(her, me, roomid, "城堡", 1, null);
        until(() -> effect.playing);
        UserTaps.closeOpened();
        UserTaps.until(() -> effect.videoEntity != null);
    }

    /** The shells a gift won, as the server adds them to it: with the extra text and its description, or without. */
    static com.dalretec.modellib.data.model.ChatShellInfo shells(String more, String moreDesc) {
        com.dalretec.modellib.data.model.ChatShellInfo won = new com.dalretec.modellib.data.model.ChatShellInfo();
        won.animPrizeShell = "获得10贝壳";
        won.total_shell = "10";
        won.image_url = backend.url() + "/files/medal1.png";
        won.animMoreShell = more;
        won.animMoreShellDesc = moreDesc;
        return won;
    }

    @Test
    public void h9HerEffectGiftsInTheClubRoomShowTheShellsEachWon() throws Exception {
        Store.User her = person(backend, "13800010071", 2, "小鹿");
        Store.User me = person(backend, "13800010072", 1, "阿城");
        String roomid = ChatJobsTest.club(backend, her, me);
        com.dalretec.apppublicmodule.anim.gift.EffectGiftAnimView effect = clubRoom(me).globalAnimView.effectGiftAnimView;
        herGift(her, me, roomid, "城堡", 1, shells("再送1个", "贝壳翻倍"));
        UserTaps.until(() -> effect.ll_anim_shell.isShown());
        assertTrue(text(effect.ll_anim_shell, "再送1个") != null && effect.iv_more_shell.isShown());
        until(() -> effect.iv_more_shell.getDrawable() != null);
        herGift(her, me, roomid, "城堡", 1, shells(null, null));
        until(() -> effect.giftQueue.size() == 2);
        UserTaps.until(() -> effect.giftQueue.size() == 1 && effect.ll_anim_shell.isShown());
        assertTrue(text(effect.ll_anim_shell, "再送1个") == null && text(effect.ll_anim_shell, "贝壳翻倍") == null);
    }

    @Test
    public void h10HerGiftsWithoutAnEffectInTheClubRoomShowTheShellsTheyWonInTheirCombos() throws Exception {
        Store.User her = person(backend, "13800010081", 2, "小鹿");
        Store.User me = person(backend, "13800010082", 1, "阿城");
        String roomid = ChatJobsTest.club(backend, her, me);
        com.dalretec.apppublicmodule.anim.gift.GiftComboLayout combos = clubRoom(me).globalAnimView.v_combo;
        herGift(her, me, roomid, "玫瑰", 3, shells("再送1个", "贝壳翻倍"));
        until(() -> combos.pathViews.get(0).getChildCount() > 0);
        com.dalretec.apppublicmodule.anim.gift.GiftComboAnimView combo = (com.dalretec.apppublicmodule.anim.gift.GiftComboAnimView) combos.pathViews.get(0).getChildAt(0);
        assertTrue(text(combo, "再送1个") != null && combo.iv_more_shell.isShown());
        until(() -> combo.iv_more_shell.getDrawable() != null);
        herGift(her, me, roomid, "棒棒糖", 1, shells("再送1个", "贝壳翻倍"));
        until(() -> combos.pathViews.get(1).getChildCount() > 0);
        com.dalretec.apppublicmodule.anim.gift.GiftSimpleComboAnimView single = (com.dalretec.apppublicmodule.anim.gift.GiftSimpleComboAnimView) combos.pathViews.get(1).getChildAt(0);
        assertTrue(text(single, "再送1个") != null && single.iv_more_shell.isShown());
        until(() -> single.iv_more_shell.getDrawable() != null);
    }
}
