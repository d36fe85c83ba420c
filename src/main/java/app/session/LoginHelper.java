/*
 * Wraps each account login or registration call so that the app also signs in to the IM service,
 * and saves the session only when both succeed; it also tears the session down on logout. Every
 * login variant chains the same steps: the server call returns a LoginInfo, its userid and imtoken
 * feed NimManager.createLoginSingle, the two results are zipped through mergeNimInfo, and
 * UserBiz.setLoginInfo stores the result. logout clears local state in place, while logoutTo also
 * opens the login page and closes the other pages.
 */
package app.session;

import android.app.NotificationManager;
import android.content.Context;

import app.base.AppHolder;
import app.base.window.ActivityStack;
import app.navigation.IntentNavigator;

import com.ixdazo.niu.module.login.TPLoginActivity;
import com.ixdazo.niu.nim.NimManager;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LoginHelper {

    public static Single<LoginInfo> openidLogin(String accesstoken, String openid, String source,
                                                String nick, String image, int gender, String voiceUrl) {
        // If the IM login fails, the zip fails and setLoginInfo is never reached, so no account
        // session is stored without an IM session.
        return UserBiz.openidLogin(accesstoken, openid, source, nick,
                image, gender, voiceUrl)
                .flatMap((Function<LoginInfo, SingleSource<LoginInfo>>) loginInfo -> Single.zip(Single.just(loginInfo), NimManager.createLoginSingle(loginInfo.realmGet$userid(), loginInfo.realmGet$imtoken()), (BiFunction<LoginInfo, com.netease.nimlib.sdk.auth.LoginInfo, LoginInfo>) LoginHelper::mergeNimInfo))
                .doOnSuccess((Consumer<LoginInfo>) UserBiz::setLoginInfo);

    }

    public static Single<LoginInfo> login(String phone, String code, String secret) {
        // This is the same chain as openidLogin: the account result is wrapped in Single.just so
        // that it survives the zip with the IM login.
        return UserBiz.login(phone, "", code, secret)
                .flatMap((Function<LoginInfo, SingleSource<LoginInfo>>) loginInfo -> Single.zip(Single.just(loginInfo), NimManager.createLoginSingle(loginInfo.realmGet$userid(), loginInfo.realmGet$imtoken()), (BiFunction<LoginInfo, com.netease.nimlib.sdk.auth.LoginInfo, LoginInfo>) LoginHelper::mergeNimInfo))
                .doOnSuccess((Consumer<LoginInfo>) UserBiz::setLoginInfo);
    }

    /*快速登陆*/
    public static Single<LoginInfo> quickLogin(String phone, String code) {
        return UserBiz.quickLogin(phone, code)
                .flatMap((Function<LoginInfo, SingleSource<LoginInfo>>) loginInfo -> Single.zip(Single.just(loginInfo), NimManager.createLoginSingle(loginInfo.realmGet$userid(), loginInfo.realmGet$imtoken()), (BiFunction<LoginInfo, com.netease.nimlib.sdk.auth.LoginInfo, LoginInfo>) LoginHelper::mergeNimInfo))
                .doOnSuccess((Consumer<LoginInfo>) UserBiz::setLoginInfo);
    }

    /* 验证码登录 */
    public static Single<LoginInfo> codeLogin(String phone, String smscode, String secret) {
        return UserBiz.codeLogin(phone, smscode, secret)
                .flatMap((Function<LoginInfo, SingleSource<LoginInfo>>) loginInfo -> Single.zip(Single.just(loginInfo), NimManager.createLoginSingle(loginInfo.realmGet$userid(), loginInfo.realmGet$imtoken()), (BiFunction<LoginInfo, com.netease.nimlib.sdk.auth.LoginInfo, LoginInfo>) LoginHelper::mergeNimInfo))
                .doOnSuccess((Consumer<LoginInfo>) UserBiz::setLoginInfo);
    }

    /* 注册 */
    public static Single<LoginInfo> register(String phone, String code, String password, String inviteCode) {
        // Registration ends logged in: the new account's userid and imtoken go through the same IM
        // login and are then stored.
        return UserBiz.register(phone, code, password, inviteCode)
                .flatMap((Function<LoginInfo, SingleSource<LoginInfo>>) loginInfo -> Single.zip(Single.just(loginInfo), NimManager.createLoginSingle(loginInfo.realmGet$userid(), loginInfo.realmGet$imtoken()), (BiFunction<LoginInfo, com.netease.nimlib.sdk.auth.LoginInfo, LoginInfo>) LoginHelper::mergeNimInfo))
                .doOnSuccess((Consumer<LoginInfo>) UserBiz::setLoginInfo);
    }

    /**
     * Returns the app LoginInfo unchanged; the IM login result is only waited on, so its
     * completion gates the chain but adds no data.
     */
    private static LoginInfo mergeNimInfo(LoginInfo loginInfo, com.netease.nimlib.sdk.auth.LoginInfo imInfo) throws Exception {
        return loginInfo;
    }

    /**
     * 退出登录
     */
    public static void logout() {
        CrashReport.setUserId("");
        // The system notification service may return null, hence the check before cancelling every
        // notification the app has posted.
        NotificationManager manager = (NotificationManager) AppHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
        UserBiz.getUserInfo();
        // Local account data is cleared first; then the IM session is closed, the cached recent
        // contacts are emptied and the stored last team user is removed.
        UserBiz.logout();
        NimManager.logout2();
        NimHelloRecentCache.clearContracts();
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_TEAM_USER);
    }

    /**
     * 退出登录，会跳转到指定位置
     *
     * @param logoutType 退出类型、登录页的状态
     */
    public static void logoutTo(int logoutType) {
        CrashReport.setUserId("");
        // Unlike logout, logoutTo also resets the stored agreement flag to false.
        PropertiesUtil.getInstance()
                .setBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);

        Context context = AppHolder.getContext();
        // The login page is opened with logoutType before the other pages are finished, and
        // finishOthers spares TPLoginActivity instances.
        IntentNavigator.openTPLoginLogout(context, logoutType);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
        //在退出登录的情况下关闭除登录页以外的其他页面
        ActivityStack.getInstance().finishOthers(TPLoginActivity.class);
        UserBiz.getUserInfo();
        UserBiz.logout();
        NimManager.logout2();
        NimHelloRecentCache.clearContracts();
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_TEAM_USER);
    }
}
