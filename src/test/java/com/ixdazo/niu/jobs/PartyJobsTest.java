package com.ixdazo.niu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalretec.modellib.biz.NearbyBiz;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.ixdazo.niu.R;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.PartybmActivity;
import com.ixdazo.niu.module.lug.LugListFragment;
import com.ixdazo.niu.module.lug.PartyActivity;
import com.ixdazo.niu.module.lug.PartyDetailsActivity;
import com.ixdazo.niu.module.lug.PostingGatheringsActivity;
import com.ixdazo.niu.module.lug.SetAddressJuHuiActivity;
import com.ixdazo.niu.module.lug.SetTitleJuhuiActivity;
import com.ixdazo.niu.ui.activity.UserDaziLabelActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;
import backend.ClubRoutes;
import backend.Store;

/** Parties, from the start through the mine tab's 我的聚会, tapping the views a user taps. */
@RunWith(RobolectricTestRunner.class)
public class PartyJobsTest {

    static BackendServer backend;
    static int phone;
    Store.User host;
    Store.User guest;

    @BeforeClass
    public static void start() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void hostAndGuest() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        guest = JobsTestSupport.signUp(backend, "136630" + String.format("%05d", phone++));
        host = JobsTestSupport.signUp(backend, "136630" + String.format("%05d", phone++));
    }

    /** The host's party, as the stand-in keeps it after the host's create call. */
    String party(String title, String city) {
        JobsTestSupport.signIn(host);
        NearbyBiz.createParty(title, "", "", 3, "桌游", "2030-1-1 19:0", "2030-1-1 22:0", city, "人民路1号", "一起玩",
                0, 0, 0, 0, 0).blockingGet();
        return backend.store.clubs.parties.keySet().stream().reduce((a, b) -> b).get();
    }

    /** From the start: the mine tab's 我的聚会 opens the party hub; the list of that tab once loaded. */
    static LugListFragment partyList(PartyActivity hub, int tab) throws Exception {
        UserTaps.tap(hub.lugFragment.tabLayout.getTabAt(tab).view);
        LugListFragment list = (LugListFragment) hub.lugFragment.pagerAdapter.getmFragmentList().get(tab);
        UserTaps.until(() -> list.adapter != null && !list.refreshLayout.isRefreshing());
        return list;
    }

    static PartyActivity hub(Store.User me) throws Exception {
        MainActivity main = UserTaps.launch(me);
        UserTaps.tap(main.bottomNavigation.getTabAt(MainActivity.TAB_MINE).view);
        UserTaps.tap(main.findViewById(R.id.party_ll));
        return UserTaps.open(main, PartyActivity.class);
    }

    PartyDetailsActivity details(Store.User me, String title) throws Exception {
        PartyActivity hub = hub(me);
        LugListFragment list = partyList(hub, 0);
        UserTaps.until(() -> UserTaps.withText(list.rv_list, title) != null);
        UserTaps.tap(UserTaps.withText(list.rv_list, title));
        PartyDetailsActivity details = UserTaps.open(hub, PartyDetailsActivity.class);
        UserTaps.until(() -> details.detail != null);
        return details;
    }

    /** A finger pulling the list down from its top, as a user refreshes it. */
    static void pullDown(View list) throws Exception {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10;
        View root = list.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, y + 600, 0));
        // the spinner's animation runs as the screen draws its frames
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        java.lang.reflect.Field attach = View.class.getDeclaredField("mAttachInfo");
        attach.setAccessible(true);
        Object info = attach.get(root);
        java.lang.reflect.Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        for (int i = 0; i < 3; i++) {
            drawingTime.setLong(info, SystemClock.uptimeMillis());
            root.draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    static void ok() throws Exception {
        UserTaps.tap(((ModalDialog) ShadowDialog.getLatestDialog()).getOkView());
    }

    /** The result the opened screen sets, handed back to the screen that asked for it, as Android does. */
    static void result(Activity from, Activity asked) {
        shadowOf(from).receiveResult(new Intent(from, asked.getClass()), shadowOf(asked).getResultCode(), shadowOf(asked).getResultIntent());
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void l1_browsePartiesByCityAndMine() throws Exception {
        String beijing = party("北京桌游", "北京市");
        party("上海聚餐", "上海市");
        PartyActivity hub = hub(guest);
        LugListFragment all = partyList(hub, 0);
        assertTrue(all.adapter.getData().stream().anyMatch(p -> p.party_title.equals("上海聚餐")));
        assertTrue(UserTaps.withText(all.rv_list, "2030-01-01 19:00-2030-01-01 22:00").isShown());
        UserTaps.tap(hub.lugFragment.choose_city_tv);
        ok();
        assertEquals("北京市", hub.lugFragment.choose_city_tv.getText().toString());
        pullDown(all.rv_list);
        UserTaps.until(() -> all.adapter.getData().stream().allMatch(p -> p.party_city.equals("北京市")));
        assertTrue(all.adapter.getData().stream().anyMatch(p -> p.id.equals(beijing)));
        LugListFragment mine = partyList(hub, 1);
        assertTrue(mine.adapter.getData().isEmpty());
        assertTrue(mine.tv_fail_tips.isShown());
    }

    @Test
    public void l2_partyDetailsShowTheParty() throws Exception {
        party("周末桌游", "北京市");
        PartyDetailsActivity details = details(guest, "周末桌游");
        assertEquals("周末桌游", details.tvTitle.getText().toString());
        assertEquals("时间：2030-01-01 19:00 - 2030-01-01 22:00", details.tvTime.getText().toString());
        assertEquals("报名：0/3", details.tvCount.getText().toString());
        assertTrue(details.btnEnroll.isShown());
    }

    @Test
    public void l3_createAPartyWithACoverFromTheForm() throws Exception {
        PartyActivity hub = hub(host);
        UserTaps.tap(hub.lugFragment.btn_send);
        PostingGatheringsActivity form = UserTaps.open(hub, PostingGatheringsActivity.class);

        UserTaps.tap(form.findViewById(R.id.posting_gatherings_activity_0258));
        Intent gallery = JobsTestSupport.started(form);
        File img = new File(form.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(img)));
        UserTaps.until(() -> form.coverUrl != null && !form.coverUrl.isEmpty());

        UserTaps.tap(form.findViewById(R.id.posting_gatherings_activity_088e));
        SetTitleJuhuiActivity title = UserTaps.open(form, SetTitleJuhuiActivity.class);
        title.titleInput.setText("春日野餐");
        UserTaps.tap(title.getTitleBar().rightTextView);
        result(form, title);

        UserTaps.tap(form.findViewById(R.id.posting_gatherings_activity_0607));
        UserDaziLabelActivity labels = UserTaps.open(form, UserDaziLabelActivity.class);
        UserTaps.until(() -> labels.labelAdapter.getData().size() == 6);
        UserTaps.tap(UserTaps.withText(labels.label_rv, "聚餐"));
        UserTaps.tap(UserTaps.withText(labels.label_rv, "电影"));
        UserTaps.tap(labels.getTitleBar().rightTextView);
        result(form, labels);

        UserTaps.tap(form.findViewById(R.id.posting_gatherings_activity_0399));
        ok();
        ok();
        UserTaps.tap(form.findViewById(R.id.posting_gatherings_activity_0398));
        SetAddressJuHuiActivity address = UserTaps.open(form, SetAddressJuHuiActivity.class);
        UserTaps.tap(address.cityView);
        ok();
        address.addressInput.setText("朝阳公园");
        UserTaps.tap(address.getTitleBar().rightTextView);
        result(form, address);
        assertEquals("北京市朝阳公园", form.address_text.getText().toString());

        UserTaps.tap(form.agreement_ll);
        UserTaps.tap(form.findViewById(R.id.posting_gatherings_activity_0886));
        UserTaps.confirm();
        UserTaps.until(() -> !backend.store.clubs.parties.isEmpty()
                && host.userid.equals(backend.store.clubs.parties.values().stream().reduce((a, b) -> b).get().fields.get("party_create_user_id")));
        ClubRoutes.Party made = backend.store.clubs.parties.values().stream().reduce((a, b) -> b).get();
        assertEquals("春日野餐", made.fields.get("party_title"));
        assertEquals("北京市", made.fields.get("party_city"));
        assertEquals(form.coverUrl, made.fields.get("party_cover_pic"));
        assertEquals("聚餐,电影", made.fields.get("party_tags"));
        // The form opens on venue booking (包场), and that pay mode is what gets posted.
        assertTrue(form.tv_md.isSelected());
        assertEquals("0", made.fields.get("party_pay"));
        Long.parseLong(made.fields.get("party_start_time"));
    }

    @Test
    public void l4_signUpForAParty() throws Exception {
        String id = party("湖边烧烤", "北京市");
        PartyDetailsActivity details = details(guest, "湖边烧烤");
        UserTaps.tap(details.btnEnroll);
        PartybmActivity signUp = UserTaps.open(details, PartybmActivity.class);
        assertEquals("湖边烧烤", signUp.tv_title.getText().toString());
        UserTaps.tap(signUp.tv_bm);
        UserTaps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        UserTaps.until(() -> backend.store.clubs.parties.get(id).enrollments.containsKey(guest.userid));
        UserTaps.until(signUp::isFinishing);
        result(details, signUp);
        UserTaps.until(() -> details.btnCancelEnroll.isShown());
    }

    @Test
    public void l5_guestCancelsTheSignUpAndTheHostCancelsTheParty() throws Exception {
        String id = party("电影之夜", "北京市");
        JobsTestSupport.signIn(guest);
        NearbyBiz.bmParty(id, 0, 0, 0, "").blockingGet();
        PartyDetailsActivity details = details(guest, "电影之夜");
        UserTaps.tap(details.btnCancelEnroll);
        UserTaps.until(() -> backend.store.clubs.parties.get(id).enrollments.isEmpty());
        UserTaps.until(() -> details.btnEnroll.isShown());

        PartyDetailsActivity mine = details(host, "电影之夜");
        UserTaps.tap(mine.btnCancelParty);
        UserTaps.confirm();
        UserTaps.until(() -> "1".equals(backend.store.clubs.parties.get(id).fields.get("is_cancel")));
    }

    @Test
    public void l6_hostSeesTheSignUpsAndAgreesToOne() throws Exception {
        String id = party("网球约战", "北京市");
        JobsTestSupport.signIn(guest);
        NearbyBiz.bmParty(id, 0, 0, 0, "我来").blockingGet();
        PartyDetailsActivity details = details(host, "网球约战");
        UserTaps.until(() -> details.enrollAdapter.getData().size() == 1);
        assertTrue(details.tvEnrolls.isShown());
        UserTaps.tap(details.rvEnrolls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ok));
        UserTaps.until(() -> "1".equals(backend.store.clubs.parties.get(id).enrollments.get(guest.userid).isAgree));
        UserTaps.until(() -> "已同意".contentEquals(((android.widget.TextView) details.rvEnrolls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree)).getText()));
    }
}
