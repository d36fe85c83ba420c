// Stand-in for the NetEase NIM SDK's AuthService (not served on Maven Central): a login with an account and a token goes online in this process.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class AuthServiceImpl implements AuthService, AuthServiceObserver {
    private final ObserverList<StatusCode> statusObservers = new ObserverList<>();

    @Override
    public AbortableFuture<LoginInfo> login(final LoginInfo info) {
        final NimFuture<LoginInfo> future = new NimFuture<>();
        Dispatch.post(new Runnable() {
            @Override
            public void run() {
                if (future.isAborted()) {
                    return;
                }
                if (info == null || !info.valid()) {
                    changeStatus(StatusCode.PWD_ERROR, null);
                    future.fail(ResponseCode.RES_EPASSWD);
                    return;
                }
                changeStatus(StatusCode.LOGINING, info.getAccount());
                changeStatus(StatusCode.LOGINED, info.getAccount());
                NimCore.user().remember(info.getAccount(), null, null);
                future.succeed(info);
                NimServer.signedIn(info.getAccount());
            }
        });
        return future;
    }

    void autoLogin(final LoginInfo info) {
        changeStatus(StatusCode.LOGINED, info.getAccount());
        NimCore.user().remember(info.getAccount(), null, null);
        Dispatch.post(new Runnable() {
            @Override
            public void run() {
                NimServer.signedIn(info.getAccount());
            }
        });
    }

    @Override
    public void logout() {
        NimCore.setState(StatusCode.UNLOGIN, null);
    }

    void changeStatus(StatusCode code, String account) {
        NimCore.setState(code, account);
        statusObservers.notify(code);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObservers.register(observer, register);
    }
}
