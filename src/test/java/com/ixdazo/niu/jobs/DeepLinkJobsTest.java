package com.ixdazo.niu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.club.activity.ClubListActivity;
import com.ixdazo.niu.module.dynamic.PostImgDynamicActivity;
import com.ixdazo.niu.module.home.FriendVideoActivity;
import com.ixdazo.niu.module.login.RedPacketDetailActivity;
import com.ixdazo.niu.module.mine.SettingsActivity;
import com.ixdazo.niu.web.BrowserActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.deeplink.UriRouter;
import backend.BackendServer;
import backend.Store;

/** mimilive:// links through UriRouter to their actions, one test per group of actions (the reward-video ad: no fill). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobsTest {

    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static Intent follow(Activity from, String uri) {
        assertTrue(UriRouter.handleUri(from, uri));
        return shadowOf(from).getNextStartedActivity();
    }

    static String target(Activity from, String uri) {
        Intent next = follow(from, uri);
        return next == null ? null : next.getComponent().getClassName();
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void screenLinksOpenTheirScreens() {
        Activity from = host();
        assertEquals(SettingsActivity.class.getName(), target(from, "mimilive://setting"));
        assertEquals(ClubListActivity.class.getName(), target(from, "mimilive://club_list"));
        assertEquals(PostImgDynamicActivity.class.getName(), target(from, "mimilive://addblog"));
        assertEquals(ChargeCoinActivity.class.getName(), target(from, "mimilive://payment"));
        assertEquals(MainActivity.class.getName(), target(from, "mimilive://homepage"));
        Intent video = follow(from, "mimilive://videoplayer?userid=10000042");
        assertEquals(FriendVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("10000042", video.getStringExtra("friendid"));
    }

    @Test
    public void webLinksOpenTheBrowserOrTheSystemViewer() {
        Activity from = host();
        Intent web = follow(from, "mimilive://webview?url=https%3A%2F%2Fh5.example%2Fhelp&title=Help");
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/help", web.getStringExtra("url"));
        assertEquals("Help", web.getStringExtra("title"));
        Intent view = follow(from, "mimilive://goto?url=https%3A%2F%2Fh5.example%2Fa");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://h5.example/a", view.getDataString());
    }

    @Test
    public void chatLinksOpenTheSession() {
        Intent chat = follow(host(), "mimilive://sendmsg?userid=10000042");
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10000042", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void adLinksFindNoAdToShow() throws Exception {
        BackendServer backend = JobsTestSupport.start();
        Store.User me = JobsTestSupport.signUp(backend, "13800050001");
        UserBiz.setUserInfo(UserBiz.requestUserInfo(me.userid).blockingGet());
        Activity from = host();
        assertNull(target(from, "mimilive://watch_ad?adid=1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(from.isFinishing());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());
    }

    @Test
    public void closeNoOpAndForeignLinks() {
        Activity from = host();
        assertNull(target(from, "mimilive://livejoinroom?roomid=1"));
        assertNull(target(from, "mimilive://watch_ad_two?adid=1"));
        assertNull(target(from, "mimilive://no_such_host"));
        assertFalse(UriRouter.handleUri(from, "https://h5.example/a"));
        assertFalse(UriRouter.handleUri(from, ""));
        assertFalse(from.isFinishing());
        assertNull(target(from, "mimilive://close"));
        assertTrue(from.isFinishing());
    }

    @Test
    public void checkoutLinkInAPopupOpensThePaymentOfItsChineseTitledProduct() throws Exception {
        BackendServer backend = JobsTestSupport.start();
        MainActivity main = JobsTestSupport.launchAndLogIn(JobsTestSupport.member(backend, "13800050011", 1));
        String product = "{\"id\":\"101\",\"title\":\"60金币\",\"price_text\":\"¥6\",\"pay_modes\":\"wxpay,alipay\"}";
        String cart = android.net.Uri.encode(java.util.Base64.getEncoder().encodeToString(BackendServer.xor(product.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        SettingsJobsTest.push("CUSTOM_BOX", "{\"code\":\"206\",\"data_err\":{\"content\":\"限时特惠\",\"button\":[{\"text\":\"去购买\",\"tag\":\"mimilive://checkout?shoppingcart=" + cart + "\"}]}}");
        JobsTestSupport.tapText(SettingsJobsTest.popup(main).ll_option, "去购买");
        SelectChargeWayActivity way = JobsTestSupport.next(main, SelectChargeWayActivity.class);
        assertEquals("60金币", way.tvCoin.getText().toString());
    }

    @Test
    public void packetDetailsLinkInAPopupNamesTheSystemAsSender() throws Exception {
        BackendServer backend = JobsTestSupport.start();
        Store.User me = JobsTestSupport.member(backend, "13800050021", 1);
        MainActivity main = JobsTestSupport.launchAndLogIn(me);
        String id = backend.store.clubs.grantPacket(me.userid, 20, "新人红包");
        SettingsJobsTest.push("CUSTOM_BOX", "{\"code\":\"206\",\"data_err\":{\"content\":\"你有一个新人红包\",\"button\":[{\"text\":\"查看红包\",\"tag\":\"mimilive://getpacketdetails?packetsid=" + id + "\"}]}}");
        JobsTestSupport.tapText(SettingsJobsTest.popup(main).ll_option, "查看红包");
        RedPacketDetailActivity details = JobsTestSupport.next(main, RedPacketDetailActivity.class);
        JobsTestSupport.until(() -> JobsTestSupport.text(details.rv_list, "[官方]发来红包") != null);
    }
}
