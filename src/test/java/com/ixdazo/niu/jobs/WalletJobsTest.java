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

/** JOBS.md I (wallet, charge; I5 with F9's payment notification) and S3 (top-up page ad: no fill). */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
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

    @Test
    public void i1ChargePageShowsBalanceAndProductsAndNoAd() throws Exception {
        Store.User me = signUp(backend, "13800020001");
        me.gold = 42;
        com.google.gson.JsonObject banner = new com.google.gson.JsonObject();
        banner.addProperty("pos", 101);
        banner.add("gallery", new com.google.gson.JsonArray());
        backend.store.profile.banners.put(101, banner);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        try {
            ChargeCoinActivity screen = Robolectric.buildActivity(ChargeCoinActivity.class).setup().get();
            until(() -> "42".contentEquals(screen.tvRestMoney.getText()));
            assertEquals(backend.store.pay.products.size(), screen.productAdapter.getData().size());
            assertEquals(View.GONE, screen.iv_charge_action.getVisibility());
        } finally {
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        }
    }

    @Test
    public void i2WeChatPayPlacesAnOrderThatStaysUnpaid() throws Exception {
        Store.User me = signUp(backend, "13800020002");
        Product product = PayBiz.shopFromNet().blockingGet().get(0);
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtra("product", product)).setup();
        until(() -> lastOrder(me) != null);
        until(() -> WXPayEntryActivity.getWxApi() != null);
        assertFalse(WXPayEntryActivity.getWxApi().isWXAppInstalled());
        assertEquals("wxpay", lastOrder(me).paymode);
        assertFalse(lastOrder(me).paid);
        assertEquals(0, me.gold);
        assertEquals(200, refusal(PayBiz.order("no-such-product", "wxpay", 1, null, null)).getCode());
        assertEquals(200, refusal(PayBiz.order(product.id, "cardpay", 1, null, null)).getCode());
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
}
