/*
 * Drives the sign-in screen's two credential flows and its code request, and reports the outcomes
 * to the ResetPasswordView held in mView. login and register each run one sign-in call. They
 * either finish at once when the returned LoginInfo has setinfo 1, or fetch the user's own profile
 * and decide from its setinfo. Any failure from either step goes through
 * ExceptionHandler.handleException into onTipMsg. sendVerifyCode stands alone.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ExceptionHandler;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.ResetPasswordView;
import app.session.LoginHelper;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class AccountPresenter extends RxPresenter<ResetPasswordView> {
    public AccountPresenter(ResetPasswordView view) {
        super(view);
    }

    /**
     * Signs in through LoginHelper.codeLogin. When the LoginInfo has setinfo 1, the view gets
     * onResetDone inside the flatMap and an empty Maybe ends the chain, so the success consumer
     * never runs. Any other value triggers UserBiz.getMyUserInfo for that userid.
     */
    public void login(String username, String token, String invite) {
        addSubscribe(LoginHelper.codeLogin(username, token, invite)
                .flatMapMaybe(new Function<LoginInfo, MaybeSource<UserInfo>>() {
                    @Override
                    public MaybeSource<UserInfo> apply(LoginInfo loginInfo) throws Exception {
                        if (loginInfo.realmGet$setinfo() == 1) {
                            if (mView != null) {
                                mView.onResetDone();
                            }
                            return Maybe.empty();
                        }
                        return UserBiz.getMyUserInfo(loginInfo.realmGet$userid()).toMaybe();
                    }
                }).subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The fetched profile is checked again: setinfo 1 gives onResetDone, and
                        // any other value passes its userid to showResetError. For example,
                        // setinfo 0 on both objects ends in showResetError.
                        if (userInfo.realmGet$setinfo() == 1) {
                            mView.onResetDone();
                        } else {
                            mView.showResetError(userInfo.realmGet$userid());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Handles failures of both the sign-in call and the profile fetch. The
                        // throwable is turned into text before the null check, so the conversion
                        // runs even with no view.
                        String error = ExceptionHandler.handleException(throwable);
                        if (mView != null) {
                            mView.onTipMsg(error);
                        }
                    }
                }));
    }

    /**
     * Same chain and outcomes as login, but the first step is LoginHelper.login with the password
     * instead of codeLogin. A change to the setinfo handling must be made in both methods.
     */
    public void register(String username, String pwd, String invite) {
        addSubscribe(LoginHelper.login(username, pwd, invite)
                .flatMapMaybe(new Function<LoginInfo, MaybeSource<UserInfo>>() {
                    @Override
                    public MaybeSource<UserInfo> apply(LoginInfo loginInfo) throws Exception {
                        if (loginInfo.realmGet$setinfo() == 1) {
                            if (mView != null) {
                                mView.onResetDone();
                            }
                            return Maybe.empty();
                        }
                        return UserBiz.getMyUserInfo(loginInfo.realmGet$userid()).toMaybe();
                    }
                }).subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (userInfo.realmGet$setinfo() == 1) {
                            mView.onResetDone();
                        } else {
                            mView.showResetError(userInfo.realmGet$userid());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String error = ExceptionHandler.handleException(throwable);
                        if (mView != null) {
                            mView.onTipMsg(error);
                        }
                    }
                }));
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String username) {
        // Calls UserBiz.verifycode with a fixed first argument of 4, converted with toFlowable for
        // BaseRequestObserver. The super callbacks run before getCodeSuccess on success or
        // onTipMsg on failure.
        addSubscribe(UserBiz.verifycode(4, username).toFlowable()
                .subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onNext(VoidObject data) {
                        super.onNext(data);
                        mView.getCodeSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }
}
