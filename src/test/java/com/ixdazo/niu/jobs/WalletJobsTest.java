package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.ChargePopInfo;
import com.dalretec.modellib.data.model.Product;
import com.ixdazo.niu.nim.GlobalCustomNotificationObserver;
import com.ixdazo.niu.ui.activity.CoinChargeSsActivity;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.apppublicmodule.FastChargeActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.ixdazo.niu.module.mine.VipCenterActivity;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.module.mine.MineFragment;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.web.BrowserActivity;
import app.deeplink.UriRouter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.GiftRoutes;
import backend.Store;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** JOBS.md I (wallet, charge, quick top-up, history/earnings/VIP/prop-mall pages; I5 with F9's payment notification) and S3 (top-up page ad: no fill). */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void clicksEnabled() throws Exception {
        JobsTestSupport.enableClicks();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static GiftRoutes.Order lastOrder(Store.User u) {
        GiftRoutes.Order last = null;
        for (GiftRoutes.Order o : backend.store.pay.orders.values()) {
            if (o.userid.equals(u.userid)) last = o;
        }
        return last;
    }

    /** From the start: the mine tab's 充值 opens the charge page, which shows the balance and the products. */
    static ChargeCoinActivity chargePage(Store.User me) throws Exception {
        MainActivity main = UserTaps.launch(me);
        UserTaps.tap(main.bottomNavigation.getTabAt(MainActivity.TAB_MINE).view);
        UserTaps.tap(main.mineFragment.charge_tv);
        ChargeCoinActivity screen = UserTaps.open(main, ChargeCoinActivity.class);
        JobsTestSupport.until(() -> screen.productAdapter.getData().size() == backend.store.pay.products.size());
        return screen;
    }

    @Test
    public void i1ChargePageShowsBalanceAndProductsAndNoAd() throws Exception {
        Store.User me = signUp(backend, "13800020001");
        me.gold = 42;
        ChargeCoinActivity screen = chargePage(me);
        assertEquals("42", screen.tvRestMoney.getText().toString());
        assertTrue(screen.tvRestMoney.isShown());
        assertEquals("300金币", ((android.widget.TextView) screen.rcyclvProduct.findViewHolderForAdapterPosition(2).itemView.findViewById(com.dalretec.apppublicmodule.R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, screen.iv_charge_action.getVisibility());
    }

    @Test
    public void i2PickAlipayForAProductPlacesAnOrderThatStaysUnpaid() throws Exception {
        Store.User me = signUp(backend, "13800020002");
        ChargeCoinActivity screen = chargePage(me);
        UserTaps.tapRow(screen.rcyclvProduct, 1);
        SelectChargeWayActivity way = UserTaps.open(screen, SelectChargeWayActivity.class);
        assertEquals("60金币", way.tvCoin.getText().toString());
        UserTaps.tapRow(way.rcyclvWay, 1);
        UserTaps.tap(way.payButton);
        JobsTestSupport.until(() -> lastOrder(me) != null);
        assertEquals("alipay", lastOrder(me).paymode);
        Intent alipay = JobsTestSupport.started(way);
        assertTrue(alipay.getDataString().startsWith("out_trade_no=" + lastOrder(me).id));
        assertFalse(lastOrder(me).paid);
        assertEquals(0, me.gold);

        UserTaps.tapRow(way.rcyclvWay, 0);
        UserTaps.tap(way.payButton);
        WXPayEntryActivity wx = UserTaps.open(way, WXPayEntryActivity.class);
        JobsTestSupport.until(() -> "wxpay".equals(lastOrder(me).paymode));
        assertFalse(WXPayEntryActivity.getWxApi().isWXAppInstalled());
        assertFalse(lastOrder(me).paid);
        assertEquals(0, me.gold);
    }

    @Test
    public void i4PopupGoodsLeadToAPaymentUrlForAnUnpaidOrder() {
        Store.User me = signUp(backend, "13800020003");
        ChargePopInfo pop = PayBiz.getChargePop().blockingGet();
        assertEquals("0", pop.gold_balance);
        String goods = pop.goods_list.get(0).id;
        Map<?, ?> pay = (Map<?, ?>) PayBiz.getPayUrl("wxpay", goods, me.userid, "ua", null, "0").blockingGet();
        assertTrue(((String) pay.get("url")).startsWith("weixin://"));
        assertFalse(lastOrder(me).paid);
        assertEquals(200, refusal(PayBiz.getPayUrl("wxpay", goods, "10000001", "ua", null, "0")).getCode());
    }

    @Test
    public void i5APaidOrderCreditsTheWalletOnceAndItsNoticeUpdatesTheApp() {
        Store.User me = signUp(backend, "13800020004");
        Product product = PayBiz.shopFromNet().blockingGet().get(1);
        PayBiz.order(product.id, "alipay", 1, null, null).blockingGet();
        assertEquals(0, PayBiz.myaccountFromNet().blockingGet().realmGet$gold());

        backend.store.pay.markPaid(backend.store, lastOrder(me).id);
        backend.store.pay.markPaid(backend.store, lastOrder(me).id);
        int credited = backend.store.pay.products.get(product.id).gold;
        assertEquals(1, backend.store.pay.notices.get(me.userid).size());

        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        CustomNotification pushed = new CustomNotification();
        pushed.setContent(backend.store.pay.notices.get(me.userid).get(0));
        new GlobalCustomNotificationObserver().onEvent(pushed);
        assertEquals(credited, PayBiz.getMyAccount().realmGet$gold());
        Intent done = shadowOf(top).getNextStartedActivity();
        assertEquals(CoinChargeSsActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(String.valueOf(credited), done.getStringExtra("success_tip"));
        assertEquals(credited, PayBiz.myaccountFromNet().blockingGet().realmGet$gold());
    }

    static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void i3QuickTopUpSheetPaysAProductOrFollowsItsTarget() throws Exception {
        signUp(backend, "13800020005");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Product p : PayBiz.shopFromNet().blockingGet().subList(0, 2)) {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("title", p.title);
            o.addProperty("price", p.price);
            list.add(o);
        }
        list.get(1).getAsJsonObject().addProperty("target", "mimilive://payment");
        for (int pick = 0; pick < 2; pick++) {
            FastChargeActivity sheet = Robolectric.buildActivity(FastChargeActivity.class, new Intent().putExtra("data", list.toString())).setup().get();
            assertEquals(2, sheet.adapter.getData().size());
            sheet.adapter.setSelectedPosition(pick);
            shadowOf(Looper.getMainLooper()).idle();
            sheet.findViewById(com.dalretec.apppublicmodule.R.id.btn_pay).performClick();
            Intent next = next(sheet);
            assertTrue(sheet.isFinishing());
            if (pick == 0) {
                assertEquals(SelectChargeWayActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(list.get(0).getAsJsonObject().get("id").getAsString(), ((Product) next.getSerializableExtra("product")).id);
            } else {
                assertEquals(ChargeCoinActivity.class.getName(), next.getComponent().getClassName());
            }
        }
        assertEquals(0, Robolectric.buildActivity(FastChargeActivity.class).setup().get().adapter.getData().size());
    }

    @Test
    public void i6i8ChargePageOpensTheHistoryPageAndTheVipCenter() throws Exception {
        signUp(backend, "13800020006");
        ChargeCoinActivity screen = Robolectric.buildActivity(ChargeCoinActivity.class).setup().get();
        screen.tv_account_detail.performClick();
        Intent web = next(screen);
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/pay/history.php?type=gold", web.getStringExtra("url"));
        screen.findViewById(com.dalretec.apppublicmodule.R.id.iv_vip).performClick();
        assertEquals(VipCenterActivity.class.getName(), next(screen).getComponent().getClassName());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(UriRouter.handleUri(from, "mimilive://nobility"));
        assertEquals(VipCenterActivity.class.getName(), next(from).getComponent().getClassName());
    }

    @Test
    public void i7i9MineTabOpensEarningsForWomenAndThePropMallFromTheConfig() throws Exception {
        Store.User me = signUp(backend, "13800020007");
        me.gender = 2;
        com.google.gson.JsonObject mall = new com.google.gson.JsonObject();
        mall.addProperty("status", 1);
        mall.addProperty("title", "道具商城");
        mall.addProperty("href", "mimilive://webview?url=https%3A%2F%2Fapp.example%2Fmall");
        backend.store.config.getAsJsonObject("config").add("prop_mall", mall);
        GlobalBiz.init().blockingGet();
        UserBiz.setUserInfo(UserBiz.requestUserInfo(me.userid).blockingGet());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
            until(() -> mine.controlView != null && mine.presenter != null);
        mine.charge_tv.performClick();
        Intent web = next(host);
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/pay/income.php", web.getStringExtra("url"));
        assertEquals(View.VISIBLE, mine.rl_djzx.getVisibility());
        mine.rl_djzx.performClick();
        web = next(host);
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/mall", web.getStringExtra("url"));
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        }
    }
}
