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

    public static BackendServer start() throws Exception {
        BackendServer backend = BackendServer.forTests();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        return backend;
    }

    /** Registers a new account through UserBiz (SMS code from the stand-in) and signs it in as the app's user. */
    public static Store.User signUp(BackendServer backend, String mobile) {
        UserBiz.verifycode(1, mobile).timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
        LoginInfo info = UserBiz.register(mobile, backend.store.codes.get("1:" + mobile), "secret1", "").timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
        UserBiz.setLoginInfo(info);
        return backend.store.users.get(info.realmGet$userid());
    }

    /** Signs an existing account in through UserBiz, so the app's next requests are that user's. */
    public static void signIn(Store.User user) {
        UserBiz.setLoginInfo(UserBiz.login(user.mobile, null, user.password, "").timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingGet());
    }

    /** A screen's view interface that records each call as {name, args...}. */
    @SuppressWarnings("unchecked")
    public static <V> V view(Class<V> type, List<Object[]> calls) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            Object[] call = new Object[1 + (a == null ? 0 : a.length)];
            call[0] = m.getName();
            if (a != null) System.arraycopy(a, 0, call, 1, a.length);
            calls.add(call);
            return m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null;
        });
    }

    public static List<Object[]> calls() {
        return new CopyOnWriteArrayList<>();
    }

    /** Waits for the view call with that name (the app's requests answer on an io thread) and returns its arguments. */
    public static Object[] await(List<Object[]> calls, String name) throws InterruptedException {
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
        for (Object[] c : calls) sb.append(c[0]).append(c.length > 1 ? "(" + c[1] + ") " : " ");
        return sb.toString();
    }

    /** The backend's refusal of a request the app made. */
    public static ApiError refusal(Single<?> request) {
        try {
            request.blockingGet();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof ApiError) return (ApiError) e.getCause();
            throw e;
        }
        throw new AssertionError("the backend accepted the request");
    }
    /** Runs the main looper until done holds (answers come back on it from an io thread). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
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
        return screen.peekNextStartedActivity() != null ? screen.getNextStartedActivity() : app.getNextStartedActivity();
    }

    public static String startedClass(android.app.Activity from) throws InterruptedException {
        return started(from).getComponent().getClassName();
    }

    /** ButterKnife re-enables clicks through a main-looper post, which Robolectric drops when a test ends before idling. */
    public static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
