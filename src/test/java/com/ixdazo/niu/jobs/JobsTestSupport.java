package com.ixdazo.niu.jobs;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;

import backend.BackendServer;
import backend.Store;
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
        UserBiz.verifycode(1, mobile).blockingGet();
        LoginInfo info = UserBiz.register(mobile, backend.store.codes.get("1:" + mobile), "secret1", "").blockingGet();
        UserBiz.setLoginInfo(info);
        return backend.store.users.get(info.realmGet$userid());
    }

    /** Signs an existing account in through UserBiz, so the app's next requests are that user's. */
    public static void signIn(Store.User user) {
        UserBiz.setLoginInfo(UserBiz.login(user.mobile, null, user.password, "").blockingGet());
    }
}
