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

import org.junit.BeforeClass;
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

/** JOBS.md H: gifts (H1 send, H6 received list), from the gift dialog's presenter, its UserBiz.chekGold and NimCustomMsgManager. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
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
}
