/*
 * Wraps one IM login attempt as a Single source. Each subscription starts its own login with the
 * stored account and token, and hands the emitter to a LoginCallback that completes it.
 * NimManager.createLoginSingle builds these.
 */
package com.ixdazo.niu.nim;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

public class LoginSubscriber implements SingleOnSubscribe<LoginInfo> {

    public final String account;
    public final String token;

    public LoginSubscriber(String account, String token) {
        this.account = account;
        this.token = token;
    }

    @Override
    public void subscribe(final SingleEmitter<LoginInfo> emitter) throws Exception {
        // The callback reads account and token from this object, so the credentials it saves after
        // success are the ones sent in the request.
        LoginCallback callback = new LoginCallback(this, emitter);
        final AbortableFuture<LoginInfo> future = NimUIKit.login(new LoginInfo(account, token), callback);

        // 取消订阅时中止登录请求
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                future.abort();
            }
        });
    }
}
