/*
 * Turns a Single of BaseResp envelopes into a Single of the payload, doing the work on the io
 * scheduler and delivering on the Android main thread. Code 0 yields data; an expired-token code
 * may trigger an automatic login and one repeat of the request; dialog, frozen and 207 codes are
 * first posted to SpecialRespCodeHandler; every other outcome fails with ApiError carrying the
 * code and msg. Instances are cached per Type in the static map.
 */
package com.dalretec.modellib.net.resp;

import android.os.Message;
import android.text.TextUtils;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorCode;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 统一的异常处理
 *
 */

public class RespTransformer<T> implements SingleTransformer<BaseResp<T>, T> {

    /**
     * Filled by newInstance and never cleared; cached instances keep autoLogin true, since only
     * the retry path sets it to false.
     */
    public static final Map<Type, RespTransformer> map = new HashMap<>();

    /**
     * Whether a 301 response triggers an automatic login before the request is repeated.
     */
    private boolean autoLogin = true;

    /**
     * For a new type the first call creates and stores the entry, and every later call with an
     * equal Type returns that same object.
     */
    public static <R> RespTransformer<R> newInstance(final Type type) {
        RespTransformer transformer = map.get(type);
        if (transformer == null) {
            transformer = new RespTransformer();
            map.put(type, transformer);
        }
        return transformer;
    }

    @Override
    public SingleSource<T> apply(final Single<BaseResp<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseResp<T>, SingleSource<? extends T>>() {
                    @Override
                    public SingleSource<? extends T> apply(@NonNull BaseResp<T> baseResp) throws Exception {
                        int code = baseResp.code;
                        // Single.just rejects null, so a code-0 response without data fails with a
                        // NullPointerException instead of emitting.
                        if (code == 0) {
                            return Single.just(baseResp.data);
                        }
                        // 需要自动登录
                        if (code == ErrorCode.ERROR_TOKEN_EXPIRED) {
                            LoginInfo loginInfo = UserBiz.getLoginInfo();
                            // 如果本地保存数据不存在，则不需要自动登录,抛出异常即可
                            if (loginInfo == null || !autoLogin) {
                                throw new ApiError(code, baseResp.msg);
                            }

                            // After auto-login succeeds the original request is resubscribed
                            // once through a transformer that does not log in again, so a
                            // repeated 301 ends with an ApiError.
                            return UserBiz.autologin(loginInfo.realmGet$userid(), loginInfo.realmGet$password())
                                    .flatMap(new Function<LoginInfo, SingleSource<T>>() {
                                        @Override
                                        public SingleSource<T> apply(LoginInfo loginInfo) throws Exception {
                                            RespTransformer<T> retry = new RespTransformer<>();
                                            retry.autoLogin = false;
                                            return upstream.compose(retry);
                                        }
                                    });
                        }

                        // 统一特殊返回的处理
                        if (code == ErrorCode.ERROR_DIALOG || code == ErrorCode.ERROR_ACT_FROZON || code == ErrorCode.ERROR_207) {
                            // what carries the code; obj is an ErrorButtonInfo for ERROR_DIALOG,
                            // data_err for 207, and stays null for ERROR_ACT_FROZON.
                            Message message = new Message();
                            message.what = code;
                            if (code == ErrorCode.ERROR_DIALOG) {
                                ErrorButtonInfo errorButtonInfo = new ErrorButtonInfo();
                                errorButtonInfo.content = baseResp.content;
                                errorButtonInfo.button = baseResp.button;
                                message.obj = errorButtonInfo;
                            } else if (code == ErrorCode.ERROR_207) {
                                // data_err 无状态时使用外层 status
                                if (TextUtils.isEmpty(baseResp.data_err.status)) {
                                    baseResp.data_err.status = baseResp.status;
                                }
                                message.obj = baseResp.data_err;
                            }
                            // The message is posted only when a Handler is registered, and the
                            // ApiError below is thrown either way, so the subscriber still gets
                            // the error.
                            if (SpecialRespCodeHandler.getHandler() != null) {
                                SpecialRespCodeHandler.sendMsg(message);
                            }
                            throw new ApiError(code, baseResp.msg);
                        }

                        // 处理异常
                        throw new ApiError(code, baseResp.msg);
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }
}
