package com.ixdazo.niu.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.StartActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.base.window.ActivityStack;
import backend.Store;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** A user's way through the program: from its start to the screens, tapping only views that show, have a size and carry a word. */
public class UserTaps {

    /** Starts the program (StartActivity, as the launcher does) for a user who signed in and agreed before, and follows it to MainActivity. */
    public static MainActivity launch(Store.User me) throws Exception {
        // Only blanks are filled, so values a test set before stay.
        me.setinfo = 0;
        if (me.nickname == null) me.nickname = "用户" + me.userid;
        if (me.gender == 0) me.gender = 1;
        if (me.birthday == null) me.birthday = "1996-05-01";
        // Trampoline only for the test's blocking profile fetch; the reset then hands the app's
        // main-thread work back to the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        JobsTestSupport.signIn(me);
        UserBiz.getMyUserInfo(me.userid).blockingGet();
        RxAndroidPlugins.reset();
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        // Screens left from earlier tests are dropped from the stack.
        ActivityStack.getInstance().activities.clear();
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).login(new com.netease.nimlib.sdk.auth.LoginInfo(me.userid, me.imtoken));
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The start screen moves on after a delay, so the clock is run forward 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(start.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().equals(MainActivity.class.getName()));
        // Kept in the static field, so tests can pause and resume the main screen later.
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        JobsTestSupport.settle();
        return main.get();
    }

    /** The main screen as the system runs it, to pause and resume it as the user leaves and comes back. */
    public static org.robolectric.android.controller.ActivityController<MainActivity> main;

    /** Builds the screen that from opened last (it must be of that type) and shows it. */
    public static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        org.robolectric.shadows.ShadowActivity opener = shadowOf(from);
        org.robolectric.shadows.ShadowApplication app = shadowOf(from.getApplication());
        // A screen may be started from the activity or from the application context, and either
        // records it; the activity's record is taken first.
        until(() -> opener.peekNextStartedActivity() != null || app.peekNextStartedActivity() != null);
        Intent next = opener.peekNextStartedActivity() != null ? opener.getNextStartedActivity() : app.getNextStartedActivity();
        assertTrue("opened " + next.getComponent().getClassName(), next.getComponent().getClassName().equals(type.getName()));
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, next).setup();
        // Recorded for closeOpened().
        opened.add(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /** The screens that open built, newest last. */
    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Closes the screens a test opened, newest first, as the system does when the user leaves the program: a club room's refresh timer stops, so no answer of it lands in the next test. */
    public static void closeOpened() {
        // Newest first, in the pause, stop, destroy order the system uses.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
    }

    /** A tap on a control the user sees: it must be shown, sized and worded (a text, or an image with its word). */
    public static void tap(View v) throws Exception {
        // Lets posts due in the next 50 ms run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        shown(v);
        View target = v;
        // Climbs to the nearest view with a click listener, but stops at a list, whose rows answer
        // touches.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View && !(target.getParent() instanceof RecyclerView)) {
            target = (View) target.getParent();
        }
        if (target.hasOnClickListeners()) {
            target.performClick();
        } else {
            // No listener found, so the tap is sent as a touch at the view itself.
            touch(v);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void shown(View v) throws Exception {
        assertNotNull(v);
        assertTrue(name(v) + " is not shown", v.isShown());
        assertTrue(name(v) + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name(v) + " carries no word", worded(v));
        JobsTestSupport.enableClicks();
        // The click guards' last tap times are reset, so taps in quick succession are not dropped;
        // one field is private and is reached by reflection.
        app.util.ClickGuard.lastClickTime = 0;
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** The tap of a finger at the view's centre, for rows that a list's touch listener handles. */
    static void touch(View v) {
        // Scrolls the view on screen, and the 400 ms let the scroll settle before its place is
        // read.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        // Down and then up 50 ms later at the same point, read as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the row of a list at that data position, after the list has laid it out. */
    public static void tapRow(RecyclerView list, int position) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Null while the row is not laid out or lies off screen.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        shown(row.itemView);
        touch(row.itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits as a user does: the clock runs on (delayed posts happen) while the app's answers arrive. */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Wall-clock limit of 30 s.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock, so delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The sleep lets background threads deliver their answers.
            if (!done.getAsBoolean()) Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The view with that text in a window (the screen's or a dialog's). */
    public static View withText(View root, String text) {
        // Depth-first; only shown text views count, and the first match wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View withText(Activity screen, String text) {
        View v = withText(screen.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + screen.getClass().getSimpleName(), v);
        return v;
    }

    public static View withText(Dialog dialog, String text) {
        View v = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", v);
        return v;
    }

    static boolean worded(View v) {
        if (!v.isShown()) return false;
        // A hint counts as a word even when the text is empty.
        if (v instanceof TextView) return ((TextView) v).getText().toString().trim().length() > 0 || ((TextView) v).getHint() != null;
        // An image counts with a drawable or any background.
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null || v.getBackground() != null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (worded(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    static String name(View v) {
        try {
            // A view without an id throws here, so its class name is used instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName();
        }
    }

    /** The positive button of the dialog that shows last (a platform or an AppCompat alert). */
    public static void confirm() throws Exception {
        // button1 is the id of an alert's positive button.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    /** Whether a toast with that text was shown (the toasts carry their text in a view of their own). */
    public static boolean toasted(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Every toast shown so far counts, not only the latest one.
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && says(t.getView(), text)) return true;
        }
        return false;
    }

    static boolean says(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (says(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static String toast() {
        // Runs pending posts first, so a toast posted just now is seen.
        shadowOf(Looper.getMainLooper()).idle();
        return SettingsJobsTest.toast();
    }
}
