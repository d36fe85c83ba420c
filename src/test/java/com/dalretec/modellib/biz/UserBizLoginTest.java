package com.dalretec.modellib.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiError;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.Store;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class UserBizLoginTest {

    /**
     * One backend serves the whole class, so each test uses its own mobile number to keep users
     * apart.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.forTests();
        // Work meant for the main thread runs on the calling thread, so blockingGet and
        // TestObserver get results without a looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    /**
     * Waits up to 20 seconds for the single to end, requires that it emitted no value, and returns
     * its first error.
     */
    static Throwable errorOf(Single<?> single) {
        TestObserver<?> t = single.test();
        assertTrue(t.awaitTerminalEvent(20, TimeUnit.SECONDS));
        t.assertNoValues();
        return t.errors().get(0);
    }

    @Test
    public void registerLoginAndViewOwnProfile() {
        String mobile = "13900000001";
        UserBiz.verifycode(1, mobile).blockingGet();
        // The backend keeps codes under "type:mobile". The 1 here must match the type passed to
        // verifycode.
        String code = backend.store.codes.get("1:" + mobile);
        assertNotNull(code);

        LoginInfo registered = UserBiz.register(mobile, code, "secret1", "").blockingGet();
        Store.User stored = backend.store.users.get(registered.realmGet$userid());
        assertEquals(mobile, stored.mobile);
        // A freshly registered user comes back with setinfo 1.
        assertEquals(1, registered.realmGet$setinfo());

        LoginInfo login = UserBiz.login(mobile, null, "secret1", "").blockingGet();
        assertEquals(stored.userid, login.realmGet$userid());
        assertEquals(stored.token, login.realmGet$token());

        UserBiz.setLoginInfo(login);
        UserInfo me = UserBiz.requestUserInfo(login.realmGet$userid()).blockingGet();
        assertEquals(stored.userid, me.realmGet$userid());
        assertEquals(stored.username, me.realmGet$username());
    }

    @Test
    public void wrongPasswordIsRefusedByTheBackend() {
        String mobile = "13900000002";
        UserBiz.verifycode(1, mobile).blockingGet();
        UserBiz.register(mobile, backend.store.codes.get("1:" + mobile), "secret2", "").blockingGet();

        Throwable e = errorOf(UserBiz.login(mobile, null, "wrong-password", ""));
        assertTrue(e instanceof ApiError);
        // A wrong password is answered with code 302 and exactly this message.
        assertEquals(302, ((ApiError) e).getCode());
        assertEquals("账号或密码错误", ((ApiError) e).getMsg());
    }
}
