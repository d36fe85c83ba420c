package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.await;
import static com.ixdazo.niu.jobs.JobsTestSupport.calls;
import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static com.ixdazo.niu.jobs.JobsTestSupport.view;
import static org.junit.Assert.assertEquals;

import com.dalretec.modellib.biz.GiftBiz;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.biz.NearbyBiz;
import com.ixdazo.niu.dialog.gift.GiftAnimTestActivity;
import com.ixdazo.niu.dialog.gift.GiftNumInputDialog;
import com.ixdazo.niu.dialog.gift.GiftShopUserDialog;
import com.pingan.baselibs.base.BaseDialogFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.nearby.presenter.GiftShopDialogPresenter;
import app.nearby.presenter.UserGiftPresenter;
import app.rentania.view.GiftShopView;
import app.rentania.view.GiftView;
import backend.BackendServer;
import backend.Store;

/** JOBS.md H: gifts, from the gift dialogs and their presenters, UserBiz.chekGold, NimCustomMsgManager and the debug animation screen. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void clicksEnabled() throws Exception {
        JobsTestSupport.enableClicks();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void h1SendGiftIsCheckedAgainstTheBalanceAndMovesCoins() throws Exception {
        Store.User to = signUp(backend, "13800010001");
        Store.User me = signUp(backend, "13800010002");
        List<Object[]> calls = calls();
        new GiftShopDialogPresenter(view(GiftShopView.class, calls)).loadGiftShop("user", me.userid);
        Gift gift = ((List<GiftShopInfo>) await(calls, "showShopGifts")[1]).get(0).gift_list.get(0);
        assertEquals(0, ((MyAccount) await(calls, "showShopAccount")[1]).realmGet$gold());

        assertEquals(501, refusal(UserBiz.chekGold("1", gift.id, to.userid, to.userid)).getCode());
        assertEquals(200, refusal(UserBiz.chekGold("1", gift.id, me.userid, me.userid)).getCode());
        assertEquals(200, refusal(UserBiz.chekGold("1", "no-such-gift", to.userid, to.userid)).getCode());

        me.gold = 3 * gift.price;
        UserBiz.chekGold("2", gift.id, to.userid, to.userid).blockingGet();
        assertEquals(gift.price, me.gold);
        assertEquals(2 * gift.price, to.jifen);

        PayBiz.myaccountFromNet().blockingGet();
        GiftChatMsg msg = new GiftChatMsg();
        msg.info = new GiftInfo();
        msg.info.forward = to.userid;
        msg.info.number = 1;
        msg.info.gift = GiftInMsg.from(gift);
        msg.info.toUserInfo = new MsgUserInfo();
        msg.info.toUserInfo.userid = to.userid;
        NimCustomMsgManager.sendGiftMsg(msg, to.userid, SessionTypeEnum.P2P);
        assertEquals(0, PayBiz.getMyAccount().realmGet$gold());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void h6ReceivedGiftsListTheGiftsAUserGot() throws Exception {
        Store.User to = signUp(backend, "13800010003");
        Store.User me = signUp(backend, "13800010004");
        me.gold = 1000;
        UserBiz.chekGold("1", "1", to.userid, to.userid).blockingGet();

        List<Object[]> calls = calls();
        new UserGiftPresenter(view(GiftView.class, calls)).loadGiftUser(to.userid, false);
        assertEquals(to.userid, ((UserInfo) await(calls, "showGiftUser")[1]).realmGet$userid());
        assertEquals(1, ((List<Object>) await(calls, "showMyGifts")[1]).size());
        assertEquals(0, GiftBiz.usergift(me.userid, 6, 0).blockingGet().size());
        assertEquals(200, refusal(GiftBiz.usergift("99999999", 6, 0)).getCode());
    }

    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static List<Object[]> show(FragmentActivity host, BaseDialogFragment dialog) {
        List<Object[]> results = new java.util.ArrayList<>();
        dialog.setResultListener((code, data) -> results.add(new Object[]{code, data}));
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @Test
    public void h2ReceiverIsPickedFromMyFollowsOrTheClubMembers() throws Exception {
        Store.User a = signUp(backend, "13800010005");
        Store.User b = signUp(backend, "13800010006");
        Store.User me = signUp(backend, "13800010007");
        UserBiz.addFollow(a.userid).blockingGet();
        UserBiz.addFollow(b.userid).blockingGet();
        String roomid = NearbyBiz.createClub("gift club " + me.userid).blockingGet().roomid;
        backend.store.clubs.clubs.get(roomid).members.add(a.userid);
        UserInfo mine = UserBiz.requestUserInfo(me.userid).blockingGet();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            GiftShopUserDialog friends = new GiftShopUserDialog();
            List<Object[]> results = show(host, friends);
            until(() -> friends.nickAdapter.getData().size() == 2);
            friends.nickAdapter.getOnItemClickListener().onItemClick(friends.nickAdapter, null, 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, results.get(0)[0]);
            assertEquals(b.userid, ((MsgUserInfo) ((Intent) results.get(0)[1]).getSerializableExtra("data")).userid);
            assertEquals(3, results.get(1)[0]);

            GiftShopUserDialog members = new GiftShopUserDialog().setForward(roomid).setCurrentUser(mine);
            members.memberMode = true;
            show(host, members);
            until(() -> members.nickAdapter.getData().size() == 1);
            assertEquals(a.userid, members.nickAdapter.getData().get(0).userid);
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        }
    }

    @Test
    public void h3GiftCountIsTypedAndHandedBack() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftNumInputDialog dialog = new GiftNumInputDialog();
        List<Object[]> results = show(host, dialog);
        ((EditText) dialog.getView().findViewById(com.netease.nim.demo.R.id.et_num)).setText("66");
        dialog.getView().findViewById(com.netease.nim.demo.R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.get(0)[0]);
        assertEquals(66, ((Intent) results.get(0)[1]).getIntExtra("data", 0));
    }

    @Test
    public void h7DebugAnimationScreenShowsTwoCombosAndQueuesTheRest() {
        GiftAnimTestActivity screen = Robolectric.buildActivity(GiftAnimTestActivity.class).setup().get();
        screen.findViewById(com.netease.nim.demo.R.id.btn_test_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(com.netease.nim.demo.R.id.btn_test_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(com.netease.nim.demo.R.id.btn_test_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.vGift.pathViews.get(0).getChildCount() > 0);
        assertTrue(screen.vGift.pathViews.get(1).getChildCount() > 0);
        assertEquals(1, screen.vGift.queue.size());
    }
}
