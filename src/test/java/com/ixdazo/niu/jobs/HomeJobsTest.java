package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static com.ixdazo.niu.jobs.JobsTestSupport.started;
import static com.ixdazo.niu.jobs.JobsTestSupport.startedClass;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.R;
import com.ixdazo.niu.dialog.GreetDialog;
import com.ixdazo.niu.dialog.HeadTipsDialog;
import com.ixdazo.niu.dialog.NotifyPermissionDialog;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.StartActivity;
import com.ixdazo.niu.module.club.activity.ClubAvActivity;
import com.ixdazo.niu.module.face.RealVerifyAct;
import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.ixdazo.niu.module.home.HomeMenuHeadView;
import com.ixdazo.niu.module.home.SearchActivity;
import com.ixdazo.niu.module.lug.PartyActivity;
import com.ixdazo.niu.module.mine.SettingsActivity;
import com.ixdazo.niu.module.mine.VideoChatActivity;
import com.ixdazo.niu.module.mine.teenmode.TeenModeActivity;
import com.ixdazo.niu.module.rentania.FastVideoActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Predicate;

import app.dialog.MinorTipDialog;
import app.util.ActivityOpener;
import backend.BackendServer;
import backend.Store;

/**
 * JOBS.md B (home / nearby) and S1/S2: each job from the program's start (StartActivity for a signed-in user, then
 * MainActivity on its home tab), by tapping the views that the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void blockingCalls() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Store.User user(String mobile, int gender, String nickname) {
        Store.User u = signUp(backend, mobile);
        u.gender = gender;
        u.nickname = nickname;
        u.birthday = "1995-05-05";
        u.setinfo = 0;
        return u;
    }

    /** The program from its launcher for a signed-in user who agreed earlier: the splash, then MainActivity. */
    static MainActivity main(Store.User me) throws Exception {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        JobsTestSupport.signIn(me);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        UserBiz.getMyUserInfo(me.userid).blockingGet();
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = started(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A tap as a person makes it, after the double-tap guard's interval has passed. */
    static void tap(View v) throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        app.util.ClickGuard.lastClickTime = 0;
        JobsTestSupport.enableClicks();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a control only if a person could: shown, sized, on the screen, and carrying a word in Chinese. */
    static void press(View v) throws Exception {
        assertNotNull(v);
        String name = v.getResources().getResourceEntryName(v.getId() == View.NO_ID ? android.R.id.empty : v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        Rect r = new Rect();
        assertTrue(name + " is off the screen", v.getGlobalVisibleRect(r));
        assertTrue(name + " reaches past the screen's width", r.right <= v.getRootView().getWidth());
        assertTrue(name + " has no word", word(v) != null);
        tap(v);
    }

    static String word(View v) {
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        for (CharSequence s : new CharSequence[]{text, v.getContentDescription()}) {
            if (s != null && s.toString().codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) return s.toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child.isShown() && word(child) != null) return word(child);
            }
        }
        return null;
    }

    /** The first shown view under root that matches. */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Predicate<View> match) {
        if (root.isShown() && root.getGlobalVisibleRect(new Rect()) && match.test(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return (V) found;
            }
        }
        return null;
    }

    static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The list row (a direct child of the list) that shows the text, once the list shows it. */
    static View row(View root, String text) throws Exception {
        try { until(() -> text(root, text) != null); } catch (AssertionError e) { dump(root, ""); throw e; }
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void dump(View v, String indent) {
        Rect r = new Rect(); v.getGlobalVisibleRect(r);
        System.out.println(indent + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + r + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void b1HomeListShowsCardsOfTheOtherGenderScrollsAndOpensAProfile() throws Exception {
        for (int i = 0; i < 6; i++) user("1370001011" + i, 2, "花" + "一二三四五六".charAt(i));
        Store.User blocked = user("13700010002", 2, "阿紫");
        user("13700010003", 1, "北辰");
        Store.User her = user("13700010001", 2, "小鹿");
        Store.User me = user("13700010004", 1, "少年");
        JobsTestSupport.signIn(me);
        NearbyBiz.blocked(blocked.userid).blockingGet();
        MainActivity main = main(me);
        View home = main.homeFragment.getView();
        View card = row(home, "小鹿");
        assertTrue(main.homeFragment.getView().getWidth() >= card.getRight());
        assertTrue(text(home, "阿紫") == null && text(home, "北辰") == null);
        RecyclerView list = (RecyclerView) card.getParent();
        list.smoothScrollBy(0, 1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        press((View) main.homeFragment.tabLayout.getTitleView(1).getParent());
        press((View) main.homeFragment.tabLayout.getTitleView(0).getParent());
        list.smoothScrollBy(0, -1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        press(row(home, "小鹿"));
        Intent profile = started(main);
        assertEquals(FriendDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.toUri(0).contains(her.userid));
    }
}
