package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.biz.PayBiz;
import com.ixdazo.niu.nim.GlobalCustomNotificationObserver;
import com.ixdazo.niu.ui.activity.CoinChargeSsActivity;
import com.ixdazo.niu.dialog.gift.GiftShopDialog;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.impl.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.apppublicmodule.FastChargeActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.ixdazo.niu.module.mine.VipCenterActivity;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.module.mine.MineFragment;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.ui.activity.PriceItemActivity;
import com.ixdazo.niu.ui.activity.PriceSettingActivity;
import com.ixdazo.niu.web.BrowserActivity;
import app.deeplink.UriRouter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.GiftRoutes;
import backend.Store;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Wallet, charge, quick top-up, history/earnings/VIP/prop-mall pages (the payment result with its notification) and the top-up page ad (no fill). */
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
        UserTaps.until(() -> screen.productAdapter.getData().size() == backend.store.pay.products.size());
        return screen;
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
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
        assertEquals("确认支付¥6", way.payButton.getText().toString());
        UserTaps.tapRow(way.rcyclvWay, 1);
        UserTaps.tap(way.payButton);
        UserTaps.until(() -> lastOrder(me) != null);
        assertEquals("alipay", lastOrder(me).paymode);
        Intent alipay = JobsTestSupport.started(way);
        assertTrue(alipay.getDataString().startsWith("out_trade_no=" + lastOrder(me).id));
        assertFalse(lastOrder(me).paid);
        assertEquals(0, me.gold);

        UserTaps.tapRow(way.rcyclvWay, 0);
        UserTaps.tap(way.payButton);
        WXPayEntryActivity wx = UserTaps.open(way, WXPayEntryActivity.class);
        UserTaps.until(() -> "wxpay".equals(lastOrder(me).paymode) && WXPayEntryActivity.getWxApi() != null);
        assertFalse(WXPayEntryActivity.getWxApi().isWXAppInstalled());
        assertFalse(lastOrder(me).paid);
        assertEquals(0, me.gold);
    }

    @Test
    public void i4AGiftHeCantAffordOpensTheTopUpPopupWhichPlacesAnUnpaidOrder() throws Exception {
        Store.User her = JobsTestSupport.person(backend, "13800020013", 2, "小鹿");
        Store.User me = JobsTestSupport.person(backend, "13800020003", 1, "阿城");
        me.gold = 20;
        backend.store.pay.products.get("102").payModes = "wxpay";
        MainActivity main = JobsTestSupport.launchAndLogIn(me);
        NimServer.deliverMessages(NimServer.createIncomingText(her.userid, her.nickname, SessionTypeEnum.P2P, her.userid, "在吗"));
        P2PMessageActivity chat = ChatJobsTest.conversation(main, "在吗", P2PMessageActivity.class);
        JobsTestSupport.until(() -> chat.fragment.receiver != null);
        JobsTestSupport.tap(chat.findViewById(com.netease.nim.uikit.R.id.btn_send_gift));
        GiftShopDialog shop = JobsTestSupport.shown(chat, GiftShopDialog.class);
        JobsTestSupport.until(() -> JobsTestSupport.text(shop.getView(), "玫瑰") != null);
        JobsTestSupport.tapText(shop.getView(), "玫瑰");
        JobsTestSupport.tap(shop.btn_num);
        JobsTestSupport.tapText(JobsTestSupport.shown(chat, com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog.class).getView(), "10");
        JobsTestSupport.tapText(shop.getView(), "赠送");
        JobsTestSupport.until(() -> JobsTestSupport.text(JobsTestSupport.topWindow(), "确定充值") != null);
        View popup = JobsTestSupport.topWindow();
        JobsTestSupport.until(() -> JobsTestSupport.text(popup, "当前余额：20") != null);
        JobsTestSupport.tapText(popup, "300金币");
        JobsTestSupport.tapText(popup, "微信支付");
        assertTrue(JobsTestSupport.text(popup, "支付宝") == null);
        backend.store.pay.products.get("102").payModes = "wxpay,alipay";
        JobsTestSupport.tapText(popup, "确定充值");
        JobsTestSupport.next(chat, WXPayEntryActivity.class);
        UserTaps.until(() -> lastOrder(me) != null);
        assertEquals("102", lastOrder(me).productid);
        assertEquals("wxpay", lastOrder(me).paymode);
        assertFalse(lastOrder(me).paid);
        JobsTestSupport.tap(popup.findViewById(com.dalretec.modellib.R.id.iv_close));
        JobsTestSupport.tapText(JobsTestSupport.dialog(app.dialog.TaskCenterDialog.class), "去充值");
        JobsTestSupport.next(chat, ChargeCoinActivity.class);
    }

    @Test
    public void i5APaidOrderCreditsTheWalletOnceAndItsNoticeUpdatesTheApp() throws Exception {
        Store.User me = signUp(backend, "13800020004");
        ChargeCoinActivity screen = chargePage(me);
        UserTaps.tapRow(screen.rcyclvProduct, 2);
        SelectChargeWayActivity way = UserTaps.open(screen, SelectChargeWayActivity.class);
        UserTaps.tapRow(way.rcyclvWay, 1);
        UserTaps.tap(way.payButton);
        UserTaps.until(() -> lastOrder(me) != null);
        JobsTestSupport.started(way);
        assertEquals(0, me.gold);

        backend.store.pay.markPaid(backend.store, lastOrder(me).id);
        backend.store.pay.markPaid(backend.store, lastOrder(me).id);
        assertEquals(300, me.gold);
        CoinChargeSsActivity done = UserTaps.open(way, CoinChargeSsActivity.class);
        assertEquals("300", done.tvTip.getText().toString());
        assertTrue(way.isFinishing());
        assertEquals(300, PayBiz.getMyAccount().realmGet$gold());
        UserTaps.tap(done.btnOk);
        assertTrue(done.isFinishing());
    }

    @Test
    public void i3AVideoCallHeCantAffordOpensTheQuickTopUpSheet() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800020015", "小鹿");
        JobsTestSupport.post(backend, her, "/setting/setvideofee.php", "cid", "video1");
        Store.User me = JobsTestSupport.person(backend, "13800020005", 1, "阿城");
        ProfileJobsTest.grantMedia();
        com.ixdazo.niu.module.home.FriendDetailsActivity profile = ProfileJobsTest.profile(JobsTestSupport.launchAndLogIn(me));
        UserTaps.tap(profile.btnVideo);
        FastChargeActivity sheet = UserTaps.open(profile, FastChargeActivity.class);
        assertEquals("detail", sheet.source);
        RecyclerView list = sheet.findViewById(com.dalretec.apppublicmodule.R.id.rv_product);
        UserTaps.tapRow(list, 1);
        UserTaps.tap(UserTaps.withText(sheet, "立即充值"));
        SelectChargeWayActivity way = UserTaps.open(sheet, SelectChargeWayActivity.class);
        assertEquals("300金币", way.tvCoin.getText().toString());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void i6ChargePageOpensTheTopUpHistory() throws Exception {
        ChargeCoinActivity screen = chargePage(signUp(backend, "13800020006"));
        UserTaps.tap(screen.tv_account_detail);
        BrowserActivity web = UserTaps.open(screen, BrowserActivity.class);
        assertEquals("https://app.example/pay/history.php?type=gold", web.getIntent().getStringExtra("url"));
    }

    /** From the start as a woman: the mine tab, then the view with that word. */
    static MainActivity mineTab(Store.User me) throws Exception {
        MainActivity main = UserTaps.launch(me);
        UserTaps.tap(main.bottomNavigation.getTabAt(MainActivity.TAB_MINE).view);
        UserTaps.until(() -> main.mineFragment.controlView != null);
        return main;
    }

    @Test
    public void i7WomanOpensHerEarningsFromTheMineTab() throws Exception {
        Store.User me = signUp(backend, "13800020007");
        me.gender = 2;
        MainActivity main = mineTab(me);
        assertEquals("提现", main.mineFragment.charge_tv.getText().toString());
        UserTaps.tap(main.mineFragment.charge_tv);
        BrowserActivity web = UserTaps.open(main, BrowserActivity.class);
        assertEquals("https://app.example/pay/income.php", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void i8VipCentreShowsTheLevelsAndOpensTheChosenPackage() throws Exception {
        Store.User other = signUp(backend, "13800020018");
        ChargeCoinActivity screen = chargePage(signUp(backend, "13800020008"));
        UserTaps.tap(screen.tvToVip);
        VipCenterActivity vip = UserTaps.open(screen, VipCenterActivity.class);
        UserTaps.until(() -> vip.tabLayout.getTabCount() == 3);
        assertEquals("未开通贵族", vip.tvSubTitle.getText().toString());
        UserTaps.tap(vip.tabLayout.getTabAt(1).view);
        assertEquals("伯爵特权", vip.tvRightTitle.getText().toString());
        assertEquals(3, vip.actionAdapter.getData().size());
        UserTaps.tap(UserTaps.withText(vip, "3个月"));
        assertEquals("3个月", vip.selectedGood.title);
        UserTaps.tap(vip.btnBuy);
        BrowserActivity web = UserTaps.open(vip, BrowserActivity.class);
        assertEquals("https://app.example/pay/vipshop.php?id=203", web.getIntent().getStringExtra("url"));

        MainActivity main = mineTab(other);
        UserTaps.tap(main.mineFragment.rl_gmgz);
        UserTaps.open(main, VipCenterActivity.class);
    }

    @Test
    public void i9PropMallOpensFromTheMineTabAsTheConfigSays() throws Exception {
        com.google.gson.JsonObject mall = new com.google.gson.JsonObject();
        mall.addProperty("status", 1);
        mall.addProperty("title", "道具商城");
        mall.addProperty("href", "mimilive://webview?url=https%3A%2F%2Fapp.example%2Fmall");
        backend.store.config.getAsJsonObject("config").add("prop_mall", mall);
        MainActivity main = mineTab(signUp(backend, "13800020009"));
        UserTaps.tap(main.mineFragment.rl_djzx);
        BrowserActivity web = UserTaps.open(main, BrowserActivity.class);
        assertEquals("https://app.example/mall", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void i10VerifiedWomanSetsHerVideoCallPrice() throws Exception {
        Store.User me = signUp(backend, "13800020010");
        me.gender = 2;
        backend.store.profile.videoVerified.put(me.userid, 1);
        MainActivity main = mineTab(me);
        UserTaps.until(() -> UserTaps.withText(main.getWindow().getDecorView(), "收费设置") != null);
        UserTaps.tap(UserTaps.withText(main, "收费设置"));
        PriceSettingActivity prices = UserTaps.open(main, PriceSettingActivity.class);
        UserTaps.tap(UserTaps.withText(prices, "视频通话价格"));
        PriceItemActivity video = UserTaps.open(prices, PriceItemActivity.class);
        UserTaps.until(() -> video.radioGroup.getChildCount() == 4);
        assertTrue(((android.widget.RadioButton) UserTaps.withText(video, "免费")).isChecked());
        UserTaps.tap(UserTaps.withText(video, "40金币/分钟"));
        UserTaps.until(() -> backend.store.pay.fees.get(me.userid)[0] == 2);
        UserTaps.until(() -> "对方每分钟花费40金币，你可得40积分".contentEquals(video.tvDesc.getText()));
        UserTaps.until(() -> UserTaps.toasted("设置成功"));
    }
}
