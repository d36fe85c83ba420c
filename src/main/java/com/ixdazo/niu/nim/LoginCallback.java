/*
 * Turns the IM SDK's login callback into the result of an RxJava Single. LoginSubscriber creates
 * one callback per subscription, passing in itself (for the account and token) and the emitter to
 * finish. A success saves the credentials before emitting. A failure code becomes an ApiError, and
 * exceptions pass through as they are.
 */
package com.ixdazo.niu.nim;

import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.dalretec.modellib.R;
import com.dalretec.modellib.net.ApiError;

import app.util.StringResources;
import app.logging.LogDispatcher;

import io.reactivex.SingleEmitter;

public class LoginCallback implements RequestCallback<LoginInfo> {

    public final LoginSubscriber subscriber;
    public final SingleEmitter emitter;

    public LoginCallback(LoginSubscriber subscriber, SingleEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(LoginInfo info) {
        NIMClient.toggleNotification(false);
        DemoCache.setAccount(subscriber.account);
        NimManager.saveCredentials(subscriber.account, subscriber.token);
        // Emitting last means subscribers only see success after the account is in DemoCache and
        // both values are saved through Preferences.
        emitter.onSuccess(info);
    }

    @Override
    public void onFailed(int code) {
        LogDispatcher.warn("nim login failed, code: %s", code);
        // The message joins the localized login-failure text with the SDK code; for example, code
        // 408 gives that text followed by ",云信错误code:408". ApiError also keeps the numeric code.
        emitter.onError(new ApiError(code, StringResources.getStringSafely(R.string.login_failed) + ",云信错误code:" + code));
    }

    @Override
    public void onException(Throwable exception) {
        LogDispatcher.error("nim login exception, exception: %s", exception);
        emitter.onError(exception);
    }
}
