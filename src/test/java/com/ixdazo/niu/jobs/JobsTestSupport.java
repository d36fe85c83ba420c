package com.ixdazo.niu.jobs;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.dalretec.modellib.net.ApiError;

import backend.BackendServer;
import backend.Store;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

public class JobsTestSupport {

    /** The screen the job tests run on: a phone's, 360 by 760 dp. */
    public static final String PHONE = "w360dp-h760dp";

    public static BackendServer start() throws Exception {
        BackendServer backend = BackendServer.forTests();
        // With trampoline, anything the app hands to the main-thread scheduler runs inline on the
        // thread that delivers it, so a blocking call in a test returns with its effects already
        // applied.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        return backend;
    }

    /** Registers a new account through UserBiz (SMS code from the stand-in) and signs it in as the app's user; the test's blocking calls get their answers inline. */
    public static Store.User signUp(BackendServer backend, String mobile) {
        // firstRun resets the Rx plugins, so the handler is installed again here for the blocking
        // calls that follow.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The 20-second timeout makes a backend that never answers fail the test instead of
        // hanging it.
        UserBiz.verifycode(1, mobile).timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
        // The stored code is keyed by the type passed to verifycode and the number, here "1:" plus
        // the mobile. Both calls must use the same type.
        LoginInfo info = UserBiz.register(mobile, backend.store.codes.get("1:" + mobile), "secret1", "").timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
        UserBiz.setLoginInfo(info);
        return backend.store.users.get(info.realmGet$userid());
    }

    /** Signs an existing account in through UserBiz, so the app's next requests are that user's. */
    public static void signIn(Store.User user) {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        UserBiz.setLoginInfo(UserBiz.login(user.mobile, null, user.password, "").timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingGet());
    }

    /** A screen's view interface that records each call as {name, args...}. */
    @SuppressWarnings("unchecked")
    public static <V> V view(Class<V> type, List<Object[]> calls) {
        // Every call on the proxy, including toString, equals and hashCode, is recorded and
        // answered with false for boolean, 0 for int and null otherwise. A method returning any
        // other primitive type, such as long or float, throws NullPointerException when the proxy
        // returns null.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            Object[] call = new Object[1 + (a == null ? 0 : a.length)];
            call[0] = m.getName();
            if (a != null) System.arraycopy(a, 0, call, 1, a.length);
            calls.add(call);
            return m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null;
        });
    }

    public static List<Object[]> calls() {
        // Screens call the recording view from io threads while await iterates the list. A
        // copy-on-write list gives each loop a snapshot, so there is no
        // ConcurrentModificationException.
        return new CopyOnWriteArrayList<>();
    }

    /** Waits for the view call with that name (the app's requests answer on an io thread) and returns its arguments. */
    public static Object[] await(List<Object[]> calls, String name) throws InterruptedException {
        // Waits up to 200 × 50 ms, that is 10 seconds, and returns the earliest matching call.
        for (int i = 0; i < 200; i++) {
            for (Object[] c : calls) {
                if (c[0].equals(name)) return c;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("view never got " + name + "; got " + names(calls));
    }

    static String names(List<Object[]> calls) {
        StringBuilder sb = new StringBuilder();
        // Only the first argument of each call is shown.
        for (Object[] c : calls) sb.append(c[0]).append(c.length > 1 ? "(" + c[1] + ") " : " ");
        return sb.toString();
    }

    /** The backend's refusal of a request the app made. */
    public static ApiError refusal(Single<?> request) {
        try {
            request.blockingGet();
        } catch (RuntimeException e) {
            // Only a failure caused by an ApiError counts as the refusal. Any other error is
            // rethrown as it came.
            if (e.getCause() instanceof ApiError) return (ApiError) e.getCause();
            throw e;
        }
        // A request that succeeds fails the test.
        throw new AssertionError("the backend accepted the request");
    }
    /** After a test: the requests its screens sent come back and are shown, so that none lands while the next test starts the program again. */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher requests = ((okhttp3.OkHttpClient) com.dalretec.modellib.net.ApiGenerator.retrofit.callFactory()).dispatcher();
        // Polls every 10 ms for at most 500 rounds, about 5 seconds. It stops after 5 rounds in a
        // row with no running call, and idles after each round so answers delivered to the main
        // looper are handled.
        for (int i = 0, quiet = 0; i < 500 && quiet < 5; i++) {
            Thread.sleep(10);
            quiet = requests.runningCallsCount() > 0 ? 0 : quiet + 1;
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until done holds (answers come back on it from an io thread). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds. The looper is idled before each check, and the sleep is skipped once
        // done holds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (!done.getAsBoolean()) Thread.sleep(10);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The screen the app opened next, from the activity or from the application context. */
    public static android.content.Intent started(android.app.Activity from) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity screen = org.robolectric.Shadows.shadowOf(from);
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(from.getApplication());
        until(() -> screen.peekNextStartedActivity() != null || app.peekNextStartedActivity() != null);
        // The activity's own queue is preferred. getNext removes the intent, so each start is
        // returned once.
        return screen.peekNextStartedActivity() != null ? screen.getNextStartedActivity() : app.getNextStartedActivity();
    }

    public static String startedClass(android.app.Activity from) throws InterruptedException {
        return started(from).getComponent().getClassName();
    }

    /** The apps' double-tap guards let a tap through once their interval has passed; ButterKnife re-enables clicks through a main-looper post, which Robolectric drops when a test ends before idling. */
    public static void enableClicks() throws Exception {
        // The enabled flag is a static field of DebouncingOnClickListener, so setting it reopens
        // clicks for every bound listener at once.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** An account registered through UserBiz with a complete profile; the app itself stays signed out. */
    public static Store.User member(BackendServer backend, String mobile, int gender) {
        Store.User u = signUp(backend, mobile);
        u.nickname = gender == 1 ? "北辰" : "南栀";
        u.gender = gender;
        u.birthday = "1998-02-08";
        u.setinfo = 0;
        // The profile is edited on the Store record while the account is signed in. Afterwards the
        // app is signed out.
        UserBiz.logout();
        return u;
    }

    /** The program from its launcher on a first run, answers arriving on the main looper as on a device: the splash, then the login screen with its agreement dialog. */
    public static com.ixdazo.niu.module.login.TPLoginActivity firstRun() throws Exception {
        // Drops the trampoline handler, so answers reach the main looper as on a device. The next
        // signUp or signIn installs it again.
        RxAndroidPlugins.reset();
        UserBiz.logout();
        // Clearing the agreement flag makes the login screen show its agreement dialog. The
        // teen-mode flag is cleared as well.
        com.pingan.baselibs.utils.PropertiesUtil.getInstance().putBoolean(com.pingan.baselibs.utils.PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
        com.pingan.baselibs.utils.PropertiesUtil.getInstance().putBoolean(com.pingan.baselibs.utils.PropertiesUtil.SpKey.TEEN_MODE, false);
        // A new process: what an earlier test left in the app's singletons goes; the host plays media.
        app.base.window.ActivityStack.getInstance().activities.clear();
        java.lang.reflect.Field bus = app.base.lib.util.bus.EventBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        app.videolist.VideoPlayerHelper.instance = null;
        com.ixdazo.niu.AppStart.host();
        android.app.Activity start = org.robolectric.Robolectric.buildActivity(com.ixdazo.niu.module.StartActivity.class).setup().get();
        // Advances the paused main looper's clock by three seconds, running every post delayed up
        // to then.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        return next(start, com.ixdazo.niu.module.login.TPLoginActivity.class);
    }

    /** The agreement dialog that the login screen shows. */
    public static com.ixdazo.niu.dialog.AgreementTipsDialog agreement(com.ixdazo.niu.module.login.TPLoginActivity login) {
        com.ixdazo.niu.dialog.AgreementTipsDialog found = null;
        for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
            // The last added dialog that matches wins. The result is null when none is added.
            if (f instanceof com.ixdazo.niu.dialog.AgreementTipsDialog && f.isAdded()) found = (com.ixdazo.niu.dialog.AgreementTipsDialog) f;
        }
        return found;
    }

    /** The first run with the agreement accepted in its dialog. */
    public static com.ixdazo.niu.module.login.TPLoginActivity launch() throws Exception {
        com.ixdazo.niu.module.login.TPLoginActivity login = firstRun();
        tap(agreement(login).getDialog().findViewById(com.ixdazo.niu.R.id.agreement_tips_dialog_0992));
        return login;
    }

    /** From the login screen: the phone login, the user's number and password, the tick, then the login button, to the main screen. */
    public static com.ixdazo.niu.module.MainActivity logIn(com.ixdazo.niu.module.login.TPLoginActivity login, Store.User user) throws Exception {
        Thread.sleep(850);
        tap(login.findViewById(com.ixdazo.niu.R.id.jVerifyLoginView));
        android.app.Activity phone = next(login, com.ixdazo.niu.module.login.LoginPhoneActivity.class);
        type(phone.findViewById(com.ixdazo.niu.R.id.et_phone), user.mobile);
        type(phone.findViewById(com.ixdazo.niu.R.id.et_verify), user.password);
        tap(phone.findViewById(com.ixdazo.niu.R.id.ccc));
        tap(phone.findViewById(com.ixdazo.niu.R.id.login));
        return next(phone, com.ixdazo.niu.module.MainActivity.class);
    }

    /** The program started and logged in by the user's taps, on the main screen. */
    public static com.ixdazo.niu.module.MainActivity launchAndLogIn(Store.User user) throws Exception {
        return logIn(launch(), user);
    }

    /** The main screen's tab at that position, tapped. */
    public static void tapTab(com.ixdazo.niu.module.MainActivity main, int position) throws Exception {
        // The items sit in the first child of bottomNavigation, and position indexes them from 0.
        tap(((android.view.ViewGroup) main.bottomNavigation.getChildAt(0)).getChildAt(position));
    }

    /** The mine tab, tapped, once its menu has come. */
    public static com.ixdazo.niu.module.mine.MineFragment mineTab(com.ixdazo.niu.module.MainActivity main) throws Exception {
        tapTab(main, com.ixdazo.niu.module.MainActivity.TAB_MINE);
        // The menu comes with an answer on the main looper, so the looper is idled until the
        // adapter is set.
        until(() -> main.mineFragment.menuAdapter != null);
        return main.mineFragment;
    }

    /** The settings screen, from the mine tab's 设置 entry. */
    public static com.ixdazo.niu.module.mine.SettingsActivity settings(com.ixdazo.niu.module.MainActivity main) throws Exception {
        tapText(mineTab(main).getView(), "设置");
        return next(main, com.ixdazo.niu.module.mine.SettingsActivity.class);
    }

    /** The shown TextView with exactly this text. */
    public static android.widget.TextView text(android.view.View root, String word) {
        List<android.widget.TextView> found = texts(root, word);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<android.widget.TextView> texts(android.view.View root, String word) {
        List<android.widget.TextView> found = new java.util.ArrayList<>();
        // A view that is not VISIBLE is skipped with its whole subtree. Matches come depth-first
        // in child order, so text returns the first in tree order.
        if (root.getVisibility() != android.view.View.VISIBLE) return found;
        if (root instanceof android.widget.TextView && word.equals(((android.widget.TextView) root).getText().toString())) found.add((android.widget.TextView) root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) found.addAll(texts(((android.view.ViewGroup) root).getChildAt(i), word));
        }
        return found;
    }

    /** A tap on the word a screen shows: on its TextView, or on the row around it that takes taps (a title with the same word takes none). */
    public static void tapText(android.view.View root, String word) throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.widget.TextView t : texts(root, word)) {
            // Walks from each matching TextView up to the first ancestor that listens for clicks
            // or is a list row. A match without one is passed over for the next.
            for (android.view.View v = t; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
                if (v.hasOnClickListeners() || v.getParent() instanceof android.widget.AdapterView || v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                    tap(v);
                    return;
                }
            }
        }
        org.junit.Assert.fail("no " + word + " shows that takes a tap");
    }

    /** The web page that a tap opened in the app's browser. */
    public static String page(android.app.Activity from) throws InterruptedException {
        android.content.Intent next = started(from);
        org.junit.Assert.assertEquals(com.ixdazo.niu.web.BrowserActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    /** A registered user whose profile is complete (setinfo 0), still signed in for the test's own setup. */
    public static Store.User person(BackendServer backend, String mobile, int gender, String nickname) {
        Store.User u = signUp(backend, mobile);
        u.gender = gender;
        u.nickname = nickname;
        u.birthday = "1996-06-06";
        u.setinfo = 0;
        return u;
    }

    /** The screen that the app opened next, started as Android would start it. */
    public static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) throws InterruptedException {
        android.content.Intent intent = started(from);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        com.ixdazo.niu.AppStart.show(screen);
        return screen;
    }

    /** A user's tap: the view is brought on the screen, shows, has a size and carries a word (its own or one of its children's), then it is clicked. */
    public static void tap(android.view.View v) throws Exception {
        org.junit.Assert.assertNotNull("no such view", v);
        reveal(v);
        // A view without an id has getId of -1, so it is named by toString.
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString();
        org.junit.Assert.assertTrue(name + " does not show", v.isShown());
        org.junit.Assert.assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        org.junit.Assert.assertTrue(name + " is off the screen", onScreen(v));
        org.junit.Assert.assertFalse(name + " has no word", word(v).isEmpty());
        // Every double-tap guard is reset, so taps made in quick succession within a test are not
        // swallowed.
        app.util.ClickGuard.lastClickTime = 0;
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        com.luck.picture.lib.tools.DoubleUtils3.lastClickTime = 0;
        enableClicks();
        // Only the application's queue is cleared, so started sees what this tap opened there and
        // not a start left from before.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        android.view.View target = v;
        // Climbs to the first clickable ancestor, or to the row of an AdapterView or RecyclerView,
        // stopping at the top of the hierarchy.
        while (!target.isClickable() && !(target.getParent() instanceof android.widget.AdapterView) && !(target.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && target.getParent() instanceof android.view.View) target = (android.view.View) target.getParent();
        org.junit.Assert.assertTrue(name + " takes no tap", target.isClickable() || target.getParent() instanceof android.widget.AdapterView
                || target.getParent() instanceof androidx.recyclerview.widget.RecyclerView);
        if (target.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else if (!target.isClickable() && target.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
            UserTaps.touch(target);
        } else {
            target.performClick();
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The first text that the view shows, itself or through a child. */
    public static String word(android.view.View v) {
        if (v instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) v).getText();
            // Empty text falls back to the hint. A bare CompoundButton then takes the word of the
            // first sibling that is not a CompoundButton.
            if (t.length() == 0) t = ((android.widget.TextView) v).getHint();
            if ((t == null || t.length() == 0) && v instanceof android.widget.CompoundButton) {
                android.view.ViewGroup row = (android.view.ViewGroup) v.getParent();
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (!(row.getChildAt(i) instanceof android.widget.CompoundButton) && !word(row.getChildAt(i)).isEmpty()) return word(row.getChildAt(i));
                }
            }
            return t == null ? "" : t.toString();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View c = ((android.view.ViewGroup) v).getChildAt(i);
                // Only visible children count, and the first with a word wins. The content
                // description is used last.
                if (c.getVisibility() == android.view.View.VISIBLE && !word(c).isEmpty()) return word(c);
            }
        }
        return v.getContentDescription() == null ? "" : v.getContentDescription().toString();
    }

    public static void type(android.view.View field, String text) {
        org.junit.Assert.assertTrue(field.isShown());
        ((android.widget.EditText) field).setText(text);
    }

    /** Brings v onto the screen as a user's swipe does: its scrolling parents scroll to it, a collapsing header folds away or opens. */
    public static void reveal(android.view.View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        if (onScreen(v)) return;
        // Immediate scrolling, with no animation, so the position holds at the next check.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        boolean inHeader = false;
        for (android.view.ViewParent p = v.getParent(); p instanceof android.view.ViewGroup; p = p.getParent()) {
            // inHeader stays true once an AppBarLayout is passed on the way up. Every
            // CoordinatorLayout above it then opens its header, while a view outside any header
            // folds headers away.
            inHeader |= p instanceof com.google.android.material.appbar.AppBarLayout;
            if (!(p instanceof androidx.coordinatorlayout.widget.CoordinatorLayout)) continue;
            for (int i = 0; i < ((android.view.ViewGroup) p).getChildCount(); i++) {
                android.view.View child = ((android.view.ViewGroup) p).getChildAt(i);
                if (child instanceof com.google.android.material.appbar.AppBarLayout) ((com.google.android.material.appbar.AppBarLayout) child).setExpanded(inHeader, false);
            }
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Whether some of v lies on the display. */
    public static boolean onScreen(android.view.View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        android.util.DisplayMetrics display = v.getResources().getDisplayMetrics();
        // A view counts as on screen if any part of it overlaps the display, compared in screen
        // pixels.
        return at[0] < display.widthPixels && at[1] < display.heightPixels && at[0] + v.getWidth() > 0 && at[1] + v.getHeight() > 0;
    }

    /** Whether the view shows whole in its window: none of it cut off, and its words on one line, clear of its icon. */
    public static boolean whole(android.view.View v) {
        reveal(v);
        android.graphics.Rect seen = new android.graphics.Rect();
        android.widget.TextView t = v instanceof android.widget.TextView ? (android.widget.TextView) v : null;
        // The visible rectangle equals the full size only when nothing is clipped. A TextView must
        // also fit on one line, with its text height inside the compound paddings.
        return v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight() && (t == null
                || t.getLineCount() == 1 && t.getCompoundPaddingTop() + t.getLayout().getHeight() + t.getCompoundPaddingBottom() <= t.getHeight());
    }

    /** The window of the dialog that shows last. */
    public static android.view.View dialog() throws InterruptedException {
        return dialog(android.app.Dialog.class);
    }

    /** The window of the dialog of that type, once it shows. */
    public static android.view.View dialog(Class<? extends android.app.Dialog> type) throws InterruptedException {
        // Only the latest dialog is checked, so one shown earlier is not found once another
        // follows it.
        until(() -> type.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog()) && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The text of the toast that shows last (the app's toasts are a custom view). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : word(t.getView());
    }

    /** The dialog fragment of that type once it shows on the screen. */
    public static <T extends androidx.fragment.app.DialogFragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) throws InterruptedException {
        java.util.List<T> found = new java.util.ArrayList<>();
        until(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Fragments are taken in the fragment manager's order, and the first showing match
                // is returned.
                if (type.isInstance(f) && ((T) f).getDialog() != null && ((T) f).getDialog().isShowing()) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The root view of the window added last (a floating window such as the message banner). */
    public static android.view.View topWindow() {
        android.view.WindowManager manager = (android.view.WindowManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE);
        java.util.List<android.view.View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(manager)).getViews();
        // The window added last. This throws when no window has been added.
        return views.get(views.size() - 1);
    }

    /** A finger down and up at the view's centre, for views that take touches rather than clicks. */
    public static void touch(android.view.View v) {
        org.junit.Assert.assertTrue(v.isShown() && v.getWidth() > 0 && !word(v).isEmpty());
        // Coordinates are relative to the view, so both events land at its centre. The up event
        // comes 50 ms after the down.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A request that another user's app sends to the backend stand-in (form fields in pairs, that user's headers); answers the reply. */
    public static String post(BackendServer backend, Store.User as, String path, String... fields) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("uid", as.userid);
        c.setRequestProperty("token", as.token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // Fields are read as name and value pairs, and an odd last name is dropped. Only values
        // are URL-encoded as UTF-8.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // HttpURLConnection throws IOException here when the reply has an error status, so a
        // refusal surfaces as an exception, not as text.
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
}
