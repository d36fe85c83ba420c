/*
 * Logs a user in, either by third-party openid or by mobile number and code, and then decides what
 * the TpUserView shows. Both login paths have the same shape: the LoginHelper result goes through
 * flatMapMaybe, which either stops early when setinfo is 1 or fetches the user's own profile. The
 * subscriber then passes that profile's setinfo to showTpUser. initDevice is separate: it
 * registers device info and calls onTpUserEmpty on success.
 */
package app.nearby.presenter;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.TpUserView;
import app.session.LoginHelper;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.net.ConnectException;

public class LoginPresenter extends RxPresenter<TpUserView> {

    public LoginPresenter(TpUserView mView) {
        super(mView);
    }

    /**
     * The openid goes first to LoginHelper.openidLogin, ahead of the token; loginInfo is not sent
     * to the server and only travels back to the view through showTpUser.
     */
    public void login(
            final TPUserInfo loginInfo,
            String token,
            String uid,
            String unionId,
            String username,
            int gender,
            String avatar,
            String openid) {
        // Errors from either the login request or the profile fetch reach the same error consumer.
        addSubscribe(
                LoginHelper.openidLogin(
                                openid, token, uid, unionId, username, gender, avatar)
                        .flatMapMaybe(
                                new Function<LoginInfo, MaybeSource<UserInfo>>() {
                                    @Override
                                    public MaybeSource<UserInfo> apply(LoginInfo data)
                                            throws Exception {
                                        // Example: setinfo 1 calls showTpUser(1, loginInfo) here
                                        // and returns an empty Maybe, so the success consumer
                                        // never runs. Any other value fetches getMyUserInfo for
                                        // the returned userid, and the consumer shows that
                                        // profile's setinfo.
                                        if (data.realmGet$setinfo() == 1) {
                                            mView.showTpUser(data.realmGet$setinfo(), loginInfo);
                                            return Maybe.empty();
                                        }
                                        // The single profile result is turned into a Maybe so that
                                        // both branches return the type flatMapMaybe needs.
                                        return UserBiz.getMyUserInfo(data.realmGet$userid()).toMaybe();
                                    }
                                })
                        .subscribe(
                                new Consumer<UserInfo>() {
                                    @Override
                                    public void accept(UserInfo data) throws Exception {
                                        mView.showTpUser(data.realmGet$setinfo(), loginInfo);
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable)
                                            throws Exception {
                                        // A ConnectException gets a fixed timeout tip; any other
                                        // error shows its own message, which may be null.
                                        if (throwable instanceof ConnectException) {
                                            mView.onTipMsg("连接超时");
                                        } else {
                                            mView.onTipMsg(throwable.getMessage());
                                        }
                                    }
                                }));
    }

    public void fastLogin(String mobile, String code) {
        addSubscribe(
                LoginHelper.quickLogin(mobile, code)
                        .flatMapMaybe(
                                new Function<LoginInfo, MaybeSource<UserInfo>>() {
                                    @Override
                                    public MaybeSource<UserInfo> apply(LoginInfo data) throws Exception {
                                        // The mobile is stored under LOGIN_BY_FAST before the
                                        // setinfo check, so it is saved on both branches.
                                        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.LOGIN_BY_FAST, data.realmGet$mobile());
                                        if (data.realmGet$setinfo() == 1) {
                                            // Unlike login, fast login has no TPUserInfo, so null
                                            // goes to the view on both branches.
                                            mView.showTpUser(data.realmGet$setinfo(), null);
                                            return Maybe.empty();
                                        }
                                        return UserBiz.getMyUserInfo(data.realmGet$userid()).toMaybe();
                                    }
                                })
                        .subscribe(
                                new Consumer<UserInfo>() {
                                    @Override
                                    public void accept(UserInfo data) throws Exception {
                                        mView.showTpUser(data.realmGet$setinfo(), null);
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable)
                                            throws Exception {
                                        // Errors are handled the same way as in login.
                                        if (throwable instanceof ConnectException) {
                                            mView.onTipMsg("连接超时");
                                        } else {
                                            mView.onTipMsg(throwable.getMessage());
                                        }
                                    }
                                }));
    }

    public void initDevice() {
        // Neither override calls the base observer; a successful device init goes to
        // onTpUserEmpty, and a failure shows the server message.
        addSubscribe(
                GlobalBiz.deviceInfoInit()
                        .toFlowable()
                        .subscribeWith(
                                new BaseRequestObserver<VoidObject>() {
                                    @Override
                                    public void onError(String errorMsg) {
                                        mView.onTipMsg(errorMsg);
                                    }

                                    @Override
                                    public void onSafeNext(VoidObject data) {
                                        mView.onTpUserEmpty();
                                    }
                                }));
    }
}
