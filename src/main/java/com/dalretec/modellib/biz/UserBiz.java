/*
 * Wraps the server's user endpoints as RxJava Single and Flowable streams. Each method builds an
 * API proxy through ApiGenerator, calls one UserApi endpoint and composes RespTransformer to turn
 * the response into the typed payload. Login, registration, password and verification-code calls
 * first encrypt sensitive fields with CommonUtils and sign named field values so the request
 * carries a matching signature. Several success callbacks write results into the local cache
 * through DbCacheManager, which getUserInfo and getLoginInfo read back. Banners can be served from
 * a Realm cache and then from the network, and each network result replaces the cached row for its
 * position. Upload helpers wrap a local file as a multipart part and map the response to a single
 * URL field.
 */
package com.dalretec.modellib.biz;

import android.net.Uri;
import android.util.Log;

import app.base.AppHolder;

import com.google.gson.reflect.TypeToken;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.CallFacePop;
import com.dalretec.modellib.data.model.CallRecordEntity;
import com.dalretec.modellib.data.model.Enroll;
import com.dalretec.modellib.data.model.FastCheckResult;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FullLanguge;
import com.dalretec.modellib.data.model.GuardCondition;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LabelEntity;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.MPhotoList;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.NoticeTask;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RedPacketDetailResult;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RedpacketMoney;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.data.model.UserExtInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserRecentInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WeStatusEntity;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.resp.RespTransformer;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.CommonUtils;
import com.dalretec.modellib.util.EffectGiftAnimUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

/**
 * Holds only static methods and no fields, so any state shared between calls lives in
 * DbCacheManager or the default Realm.
 */
public class UserBiz {
    /**
     * Returns the notice task payload as RespTransformer converts it, with no local caching.
     */
    public static Single<NoticeTask> NoticeTask() {
        return ApiGenerator.createApi(UserApi.class)
                .NoticeTask()
                .compose(RespTransformer.newInstance(NoticeTask.class));
    }

    /**
     * 编辑用户信息
     *
     * @param nickname 昵称
     * @param birthday 生日
     * @param gender   性别
     */
    public static Single<UserUpdateResp> completeUserInfo(String nickname, String birthday, Integer gender,
                                                          String iconurl, String deviceToken, String video_pictures_url, String image_video_url) {
        // This eight-argument update overload sends null in its fourth slot, the slot
        // updateSignature fills, and passes the other values unchanged. On success it patches the
        // cached profile so readers of getUserInfo see the new values without another request.
        return ApiGenerator.createApi(UserApi.class)
                .update(nickname, birthday, gender, null, iconurl, deviceToken, video_pictures_url, image_video_url)
                .compose(RespTransformer.newInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {
                        // When a cached user exists, the same icon URL goes into both avatarL and
                        // avatar. The user is saved together with the init config from the
                        // response.
                        UserInfo userInfo = getUserInfo();
                        if (userInfo != null) {
                            userInfo.realmSet$nickname(nickname);
                            userInfo.realmSet$birthday(birthday);
                            userInfo.realmSet$gender(gender);
                            userInfo.realmSet$avatarL(iconurl);
                            userInfo.realmSet$avatar(iconurl);
                            setUserInfo(userInfo, resp.sysinit);
                        } else {
                            // With no cached user there is nothing to patch, but the response's
                            // init config is still stored on its own.
                            setInitCofig(resp.sysinit);
                        }
                    }
                });
    }

    /**
     * 完善用户资料接口
     */
    public static Single<UserUpdateResp> completeUserInfo(String nickname, String birthday, String gender) {
        // This three-string overload makes no change to the local cache, so callers that need the
        // cached profile current must refresh it themselves.
        return ApiGenerator.createApi(UserApi.class)
                .update(nickname, birthday, gender)
                .compose(RespTransformer.newInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * 更新设备Token
     */
    public static Single<UserUpdateResp> updateDeviceToken(String deviceToken) {
        // Every field except the device token is passed as null. The local cache is not touched.
        return ApiGenerator.createApi(UserApi.class)
                .update(null, null, null, null, null, deviceToken, null)
                .compose(RespTransformer.newInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * 更新用户头像
     */
    public static Single<UserUpdateResp> updateHeadImage(String imageUrl) {
        // The image URL goes in the fifth slot, the position where completeUserInfo puts iconurl.
        // Unlike updateBirthday, this does not patch the cached user.
        return ApiGenerator.createApi(UserApi.class)
                .update(null, null, null, null, imageUrl, null, null)
                .compose(RespTransformer.newInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * 更新用户昵称
     */
    public static Single<UserUpdateResp> updateNickname(String nickname) {
        // Only the first slot, the nickname, is non-null. The cached user is left as it was.
        return ApiGenerator.createApi(UserApi.class)
                .update(nickname, null, null, null, null, null, null)
                .compose(RespTransformer.newInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * 更新用户生日
     */
    public static Single<UserUpdateResp> updateBirthday(String birthday) {
        // Only the second slot, the birthday, is non-null. On success the birthday is also written
        // into the cached user.
        return ApiGenerator.createApi(UserApi.class)
                .update(null, birthday, null, null, null, null, null)
                .compose(RespTransformer.newInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {
                        UserInfo userInfo = getUserInfo();
                        if (userInfo != null) {
                            userInfo.realmSet$birthday(birthday);
                            // The one-argument overload saves the user with a null init config.
                            setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * 更新用户视频
     */
    public static Single<UserUpdateResp> updateVideo(String video_pictures_url, String image_video_url) {
        // Uses the dedicated updateVideo endpoint rather than the general update call. Both video
        // fields are copied into the cached user on success; if no user is cached, nothing is
        // written.
        return ApiGenerator.createApi(UserApi.class)
                .updateVideo(video_pictures_url, image_video_url)
                .compose(RespTransformer.newInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {
                        UserInfo userInfo = getUserInfo();
                        if (userInfo != null) {
                            userInfo.realmSet$avatar_video_pictures(video_pictures_url);
                            userInfo.realmSet$avatar_video(image_video_url);
                            setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * With cascade set, concat subscribes to the cache stream first and starts the network request
     * only after the cache stream completes. A subscriber can therefore receive zero or one cached
     * banner followed by the fresh one. bannerFromCache turns its own errors into an empty
     * completion, so a cache miss does not prevent the network request.
     */
    public static Flowable<BannerInfo> banner(int position, boolean cascade) {
        if (cascade) {
            return Flowable.concat(bannerFromCache(position), bannerFromNet(position).toFlowable());
        } else {
            return bannerFromNet(position).toFlowable();
        }
    }

    /**
     * 更新用户心情
     */
    public static Single<UserUpdateResp> updateSignature(String signature) {
        // The signature is sent in the fourth slot, the one the eight-argument completeUserInfo
        // leaves null. The cache is not updated.
        return ApiGenerator.createApi(UserApi.class)
                .update(null, null, null, signature, null, null, null)
                .compose(RespTransformer.newInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp resp) throws Exception {

                    }
                });
    }

    /**
     * The Realm is kept in a one-element array because the anonymous callbacks below must set it
     * to null after closing it, and captured locals must be effectively final.
     */
    public static Flowable<BannerInfo> bannerFromCache(final int position) {
        final Realm[] realm = {Realm.getDefaultInstance()};
        // findFirstAsync first emits an object that is not yet loaded. The filter skips it until
        // the query finishes, and firstOrError takes just that first loaded result.
        return realm[0].where(BannerInfo.class).equalTo("pos", position).findFirstAsync()
                .<BannerInfo>asFlowable().filter(new Predicate<BannerInfo>() {
                    @Override
                    public boolean test(BannerInfo bannerInfo) throws Exception {
                        return bannerInfo.isLoaded();
                    }
                }).firstOrError()
                .toFlowable()
                .flatMap(new Function<BannerInfo, Publisher<BannerInfo>>() {
                    @Override
                    public Publisher<BannerInfo> apply(BannerInfo bannerInfo) throws Exception {
                        // If no row has this pos, the loaded result is not valid and nothing is
                        // emitted. Otherwise copyFromRealm detaches a plain copy that stays
                        // readable after this Realm is closed.
                        if (bannerInfo.isValid()) {
                            return Flowable.just(realm[0].copyFromRealm(bannerInfo));
                        } else {
                            return Flowable.empty();
                        }
                    }
                }).onErrorResumeNext(Flowable.<BannerInfo>empty())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Termination and cancellation both run this close. Clearing the reference
                        // means that whichever runs second finds null and does not close the
                        // instance again.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
    }

    /**
     * The network result is emitted to the caller and also written to Realm, where later
     * bannerFromCache calls for the same position find it.
     */
    public static Single<BannerInfo> bannerFromNet(final int position) {
        return ApiGenerator.createApi(UserApi.class)
                .banner(position)
                .compose(RespTransformer.newInstance(BannerInfo.class))
                .doOnSuccess(new Consumer<BannerInfo>() {
                    @Override
                    public void accept(final BannerInfo result) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        // executeTransactionAsync runs the transaction body on a background
                        // thread, away from the thread that delivered the response.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Inside execute, realm is the transaction's parameter, which
                                // shadows the outer local of the same name. The existing row for
                                // this position is cascade-deleted before the insert.
                                BannerInfo old = realm.where(BannerInfo.class).equalTo("pos", position).findFirst();
                                if (old != null) {
                                    old.cascadeDelete();
                                }
                                // The pos field is set here because bannerFromCache looks rows up
                                // by pos. For example, banner(3) stores a row with pos 3 that a
                                // later banner(3, true) reads back.
                                result.realmSet$pos(position);
                                realm.insertOrUpdate(result);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * 获取自己的用户信息
     */
    public static Single<UserInfo> getMyUserInfo(String userId) {
        // Fetches the user by id and then caches it as the current user with a null init config
        // and initializes the gift animation cache. Use this for the signed-in account;
        // requestUserInfo returns the same data without caching it.
        return requestUserInfo(userId)
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        setUserInfo(userInfo);
                        EffectGiftAnimUtil.initGiftCache();
                    }
                });
    }

    /**
     * Sends only the user id, with the username slot null. requestUserInfoByUsername does the
     * reverse.
     */
    public static Single<UserInfo> requestUserInfo(String userId) {
        return ApiGenerator.createApi(UserApi.class)
                .viewinfo(userId, null)
                .compose(RespTransformer.newInstance(UserInfo.class));
    }

    public static Single<UserInfo> requestUserInfoByUsername(String username) {
        return ApiGenerator.createApi(UserApi.class)
                .viewinfo(null, username)
                .compose(RespTransformer.newInstance(UserInfo.class));
    }

    /**
     * 请求群成员信息
     */
    public static Single<UserInfo> requestTeamUserInfo(String userId, String teamId, String groupid) {
        // Passes a fixed "group" value along with the team and group ids. The result is returned
        // without being cached.
        return ApiGenerator.createApi(UserApi.class)
                .groupUserInfo(userId, null, teamId,groupid,"group")
                .compose(RespTransformer.newInstance(UserInfo.class));
    }

    /**
     * These accessors delegate to the DbCacheManager singleton, the same store the success
     * callbacks in this class write into.
     */
    public static LoginInfo getLoginInfo() {
        return DbCacheManager.getInstance().getLoginInfo();
    }

    public static UserInfo getUserInfo() {
        return DbCacheManager.getInstance().getUserInfo();
    }

    /**
     * Saves the user with a null init config.
     */
    public static void setUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo, null);
    }

    public static void setUserInfo(UserInfo userInfo, InitConfig initConfig) {
        DbCacheManager.getInstance().setUserInfo(userInfo, initConfig);
    }

    /**
     * Stores only the init config and leaves the cached user as it is.
     */
    public static void setInitCofig(InitConfig initConfig) {
        DbCacheManager.getInstance().setInitConfig(initConfig);
    }

    public static void setLoginInfo(LoginInfo loginInfo) {
        DbCacheManager.getInstance().setLoginInfo(loginInfo);
    }

    /**
     * Delegates the cache clearing to DbCacheManager.loginOut.
     */
    public static void logout() {
        DbCacheManager.getInstance().loginOut();
    }

    /**
     * Only the raw Map class reaches RespTransformer, so the String-to-String typing comes only
     * from the declared generic.
     */
    public static Single<Map<String, String>> getRandName(String gender) {
        return ApiGenerator.createApi(UserApi.class)
                .getRandName(gender)
                .compose(RespTransformer.newInstance(Map.class));
    }

    /**
     * The anonymous TypeToken subclass records the full generic type, so the parser can build
     * MsgUserInfo elements rather than an untyped list.
     */
    public static Flowable<List<MsgUserInfo>> getFriendList(String userId, String page) {
        return ApiGenerator.createApi(UserApi.class)
                .getFriendList(userId, page)
                .compose(RespTransformer.<List<MsgUserInfo>>newInstance(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * This keyword overload sends a fixed "1" as the third argument and parses Friend elements
     * through a TypeToken.
     */
    public static Flowable<List<Friend>> getFriendList(String userId, String page, String keyword) {
        return ApiGenerator.createApi(UserApi.class)
                .getFriendList(userId, page, "1", keyword)
                .compose(RespTransformer.<List<Friend>>newInstance(new TypeToken<List<Friend>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * 用户扩展信息
     */
    public static Flowable<UserExtInfo> getUserExt() {
        // Converts the single response into a one-item Flowable.
        return ApiGenerator.createApi(UserApi.class)
                .getUserExt()
                .compose(RespTransformer.<UserExtInfo>newInstance(new TypeToken<UserExtInfo>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * Completes with a payload-less VoidObject; callers only need success or failure.
     */
    public static Single<VoidObject> addFollow(String followUserId) {
        return ApiGenerator.createApi(UserApi.class)
                .addfollow(followUserId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Mirrors addFollow against the unfollow endpoint.
     */
    public static Single<VoidObject> delFollow(String followUserId) {
        return ApiGenerator.createApi(UserApi.class)
                .delfollow(followUserId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Sends the user id to the endpoint that removes a user from the nearby list.
     */
    public static Single<VoidObject> delUserNearly(String followUserId) {
        return ApiGenerator.createApi(UserApi.class)
                .deleteNearlyUser(followUserId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Forwards all four strings unchanged and returns the ReportResult.
     */
    public static Single<ReportResult> chekGold(String to, String beconfig, String loverate, String coins) {
        return ApiGenerator.createApi(UserApi.class)
                .checkGold(to, beconfig, loverate, coins)
                .compose(RespTransformer.newInstance(ReportResult.class))
                .doOnSuccess(new Consumer<ReportResult>() {
                    @Override
                    public void accept(ReportResult reportResult) throws Exception {

                    }
                });
    }

    /**
     * 查询守护条件
     */
    public static Single<GuardCondition> guardquery(String userid) {
        // Fetches the guard conditions for the given user id.
        return ApiGenerator.createApi(UserApi.class)
                .guardquery(userid)
                .compose(RespTransformer.newInstance(GuardCondition.class));
    }

    /**
     * Returns the response as a raw-typed map.
     */
    public static Single<Map<String, String>> copyWeixin(String userid) {
        return ApiGenerator.createApi(UserApi.class)
                .copyWeixin(userid)
                .compose(RespTransformer.newInstance(Map.class));
    }

    /**
     * The mobile number and verification code are encrypted before sending. The signature is built
     * from the encrypted values paired with their field names, in the order given. The device id
     * is sent but is not one of the signed fields here, unlike in login and openidLogin.
     */
    public static Single<LoginInfo> codeLogin(String mobile, String code, String deviceToken) {
        String areacode = "0086";
        final String udid = CommonUtils.genDeviceInfo();
        String encryptedMobile = CommonUtils.encryptReqParam(mobile);
        String encryptedcode = CommonUtils.encryptReqParam(code);
        final String sign = CommonUtils.genReqParamSign("areacode", areacode, "mobile", encryptedMobile, "verifycode", encryptedcode, "devicetoken", deviceToken);

        return ApiGenerator.createApi(UserApi.class)
                .codeLogin(areacode, encryptedMobile, encryptedcode, deviceToken,
                        udid, sign, "1")
                .compose(RespTransformer.newInstance(LoginInfo.class));
    }

    /**
     * Here the fields are not encrypted. The signature covers every field, including the int
     * gender and the device id under "device".
     */
    public static Single<LoginInfo> openidLogin(String devicetoken, String type, String openid, String unionid, String name, int gender, String iconurl) {
        final String udid = CommonUtils.genDeviceInfo();
        final String sign = CommonUtils.genReqParamSign("devicetoken", devicetoken, "gender", gender, "iconurl", iconurl
                , "name", name, "device", udid
                , "openid", openid, "unionid", unionid, "type", type);
        return ApiGenerator.createApi(UserApi.class)
                .openidLogin(type, openid, unionid, name, gender, iconurl, devicetoken,
                        udid, sign)
                .compose(RespTransformer.newInstance(LoginInfo.class));
    }

    /**
     * 快速登录
     */
    public static Single<LoginInfo> quickLogin(String logintoken, String versionKey) {
        // versionKey is signed under the name "devicetoken", and the device id is signed under
        // "device".
        final String udid = CommonUtils.genDeviceInfo();
        final String sign = CommonUtils.genReqParamSign("logintoken", logintoken, "devicetoken", versionKey, "device", udid);
        return ApiGenerator.createApi(UserApi.class)
                .quickLogin(logintoken, versionKey, udid, sign)
                .compose(RespTransformer.newInstance(LoginInfo.class));
    }

    /**
     * The username is encrypted and sent as the mobile field, and the password is encrypted too.
     * The signature covers areacode, mobile, userid, password, device and devicetoken, with
     * versionKey under devicetoken.
     */
    public static Single<LoginInfo> login(String username, String userid, String password, String versionKey) {
        String areacode = "0086";
        final String udid = CommonUtils.genDeviceInfo();
        Log.i("deviceccccc", udid);
        String encryptedPwd = CommonUtils.encryptReqParam(password);
        String encryptedMobile = CommonUtils.encryptReqParam(username);
        final String sign = CommonUtils.genReqParamSign("areacode", areacode, "mobile", encryptedMobile, "userid", userid, "password", encryptedPwd, "device", udid, "devicetoken", versionKey);

        return ApiGenerator.createApi(UserApi.class)
                .login(areacode, encryptedMobile, userid, encryptedPwd,
                        versionKey, udid, sign, "1")
                .compose(RespTransformer.newInstance(LoginInfo.class));
    }

    public static Single<MPhotoList> album_photo(String userid) {
        return ApiGenerator.createApi(UserApi.class)
                .album_photo(userid)
                .compose(RespTransformer.<MPhotoList>newInstance(MPhotoList.class));

    }

    public static Single<WeStatusEntity> watchWxCode(String code) {
        return ApiGenerator.createApi(UserApi.class)
                .watchWxCode(code)
                .compose(RespTransformer.newInstance(WeStatusEntity.class));
    }

    /**
     * Uses the same login endpoint with an encrypted empty string as the mobile value. versionkey
     * is placed in the password slot and signed as "password", and the device token is empty in
     * both the request and the signature. On success the LoginInfo is stored through setLoginInfo,
     * which login and codeLogin do not do.
     */
    public static Single<LoginInfo> autologin(String userid, String versionkey) {

        final String udid = CommonUtils.genDeviceInfo();
        String encryptedMobile = CommonUtils.encryptReqParam("");
        final String sign = CommonUtils.genReqParamSign("areacode", "0086", "mobile", encryptedMobile, "userid", userid, "password", versionkey, "device", udid, "devicetoken", "");
        return ApiGenerator.createApi(UserApi.class)
                .login("0086", encryptedMobile, userid, versionkey,
                        "", udid, sign, "1")
                .compose(RespTransformer.newInstance(LoginInfo.class)).doOnSuccess(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo resp) throws Exception {
                        setLoginInfo(resp);
                    }
                });
    }


    /**
     * Takes no arguments and returns the CallFacePop payload.
     */
    public static Single<CallFacePop> popCallWoman() {
        return ApiGenerator.createApi(UserApi.class)
                .popCallWoman()
                .compose(RespTransformer.newInstance(CallFacePop.class));
    }

    /**
     * The callee id is signed under the name "called_userid", together with the channel id and
     * timestamp, in the order they are sent.
     */
    public static Single<VoidObject> faceCallTipMan(String userid, String channelid, String timestamp) {
        String sign = CommonUtils.genReqParamSign("called_userid", userid, "channelid", channelid, "timestamp", timestamp);
        return ApiGenerator.createApi(UserApi.class)
                .faceCallTipMan(userid, channelid, timestamp, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Sends only the timestamp, with no signature.
     */
    public static Single<VoidObject> faceCallVerify(String timestamp) {
        return ApiGenerator.createApi(UserApi.class)
                .faceCallVerify(timestamp)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Converts the single check result into a one-item Flowable.
     */
    public static Flowable<FastCheckResult> checkRentaNia(String used) {
        return ApiGenerator.createApi(UserApi.class)
                .checkRentaNia(used)
                .compose(RespTransformer.newInstance(FastCheckResult.class))
                .toFlowable();
    }

    public static Flowable<FastCheckResult> checkFastDataAv() {
        return ApiGenerator.createApi(UserApi.class)
                .checkFastDataAv()
                .compose(RespTransformer.newInstance(FastCheckResult.class))
                .toFlowable();
    }

    /**
     * Always sends a fixed "1" argument.
     */
    public static Flowable<FastTextBean> getFastIndex() {
        return ApiGenerator.createApi(UserApi.class)
                .getFastIndex("1")
                .compose(RespTransformer.newInstance(FastTextBean.class))
                .toFlowable();
    }

    /**
     * Returns the payload as a plain String inside a Flowable.
     */
    public static Flowable<String> getCallDice() {
        return ApiGenerator.createApi(UserApi.class)
                .getCallDice()
                .compose(RespTransformer.newInstance(String.class))
                .toFlowable();
    }

    /**
     * 请求浮动广告的回调地址
     */
    public static Flowable<VoidObject> floatAdCallback(String url) {
        // This is the only method in the class that applies schedulers and skips RespTransformer.
        // The request subscribes on the io pool and its result is delivered on the Android main
        // thread.
        return ApiGenerator.createApi(UserApi.class)
                .requestVoidUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发起主叫视频
     *
     * @param callerUserId 主叫的userid
     * @param calledUserId 被叫的userid
     * @param channelid    通道ID
     * @param timestamp    当前客户端本地时间戳
     */
    public static Single<VoidObject> faceCallOut(String callerUserId, String calledUserId, String channelid, String timestamp) {
        // The signature uses the four parameters in the same order they are sent, with the caller
        // and callee ids named caller_userid and called_userid.
        String sign = CommonUtils.genReqParamSign("caller_userid", callerUserId, "called_userid", calledUserId, "channelid", channelid, "timestamp", timestamp);
        return ApiGenerator.createApi(UserApi.class)
                .faceCallOut(callerUserId, calledUserId, channelid, timestamp, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 分页的用户通话记录
     */
    public static Single<List<CallRecordEntity>> getUserVideoChatRecord(String page, String paid) {


        // The type passed to RespTransformer is the raw List class, so the element type
        // CallRecordEntity comes only from the generic argument.
        return ApiGenerator.createApi(UserApi.class)
                .getUserVideoChatRecord(page, paid)
                .compose(RespTransformer.<List<CallRecordEntity>>newInstance(List.class));
    }

    public static Single<List<UserRecentInfo>> getUserNearly(String lng, String lat) {


        // Longitude is passed before latitude, matching this method's parameter order.
        return ApiGenerator.createApi(UserApi.class)
                .getNearlyList(lng, lat)
                .compose(RespTransformer.<List<UserRecentInfo>>newInstance(List.class));
    }

    public static Single<List<Friend>> getLookMe() {


        // Always sends the fixed value "client".
        return ApiGenerator.createApi(UserApi.class)
                .getLookMeList("client")
                .compose(RespTransformer.<List<Friend>>newInstance(List.class));
    }

    public static Single<List<String>> getJobList() {


        // Returns the list of job strings with no arguments.
        return ApiGenerator.createApi(UserApi.class)
                .getJobList()
                .compose(RespTransformer.<List<String>>newInstance(List.class));
    }

    public static Single<VoidObject> saveLabelExa(String extra1, String extra2) {


        // Forwards both values unchanged and expects no payload.
        return ApiGenerator.createApi(UserApi.class)
                .saveExaLabel(extra1, extra2)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<List<LabelEntity>> getExaLabel(String language) {


        // Requests labels for the given language code.
        return ApiGenerator.createApi(UserApi.class)
                .getExaLabel(language)
                .compose(RespTransformer.<List<LabelEntity>>newInstance(List.class));
    }

    public static Single<List<LabelEntity>> getPartyLabel() {


        // Same list handling as getExaLabel, with no language argument.
        return ApiGenerator.createApi(UserApi.class)
                .getPartyLabel()
                .compose(RespTransformer.<List<LabelEntity>>newInstance(List.class));
    }

    public static Single<List<Enroll>> getEnrollLabel(String language) {
        // The element type Enroll is again given only through the generic argument.
        return ApiGenerator.createApi(UserApi.class)
                .getEnrollLabel(language)
                .compose(RespTransformer.<List<Enroll>>newInstance(List.class));
    }

    public static Single<String> getFishToken() {


        // Returns the token payload as a String.
        return ApiGenerator.createApi(UserApi.class)
                .getFishToken()
                .compose(RespTransformer.<String>newInstance(String.class));
    }

    public static Single<RedpacketMoney> getRedPacket(String bibi) {

        // The clock is converted to whole seconds by integer division; for example, 1700000000123
        // ms becomes 1700000000.
        long records = System.currentTimeMillis();
        records = records / 1000;
        // Despite its name, timestamp holds the signature over the packet id and the seconds
        // value. The seconds value itself is sent as records.
        String timestamp = CommonUtils.genReqParamSign("redpacket_id", bibi, "timestamp", records);
        return ApiGenerator.createApi(UserApi.class)
                .getRedPacket(bibi, records, timestamp)
                .compose(RespTransformer.<RedpacketMoney>newInstance(RedpacketMoney.class));
    }

    public static Single<RedpacketMoney> getTeamRedPacket(String bibi, String team) {

        // Signs in the same way as getRedPacket. The team id is sent but is not part of the
        // signature.
        long records = System.currentTimeMillis();
        records = records / 1000;
        String timestamp = CommonUtils.genReqParamSign("redpacket_id", bibi, "timestamp", records);
        return ApiGenerator.createApi(UserApi.class)
                .getTeamRedPacket(bibi, records, timestamp, team)
                .compose(RespTransformer.<RedpacketMoney>newInstance(RedpacketMoney.class));
    }

    public static Single<RedPacketInfo> sendTeamRedPacket(String team_id, String money, String packetgift, String greetings) {
        // Sends the team, amount, gift and greeting without encryption or a signature.
        return ApiGenerator.createApi(UserApi.class)
                .senTeamRedPacket(team_id, money, packetgift, greetings)
                .compose(RespTransformer.<RedPacketInfo>newInstance(RedPacketInfo.class));

    }

    public static Flowable<RedPacketDetailResult> getPacketDetail(String red_packet_id, String time) {
        // Unlike getRedPacket, the timestamp comes from the caller and is used unchanged both in
        // the signature and in the request.
        String sign = CommonUtils.genReqParamSign("redpacket_id", red_packet_id, "timestamp", time);
        return ApiGenerator.createApi(UserApi.class)
                .getPacketDetail(red_packet_id, time, sign)
                .compose(RespTransformer.<RedPacketDetailResult>newInstance(RedPacketDetailResult.class))
                .toFlowable();
    }

    public static Flowable<RandomBoxPrizeResult> openRandomBox(String red_packet_id) {
        // Opens the box by packet id; the prize result is emitted as a one-item Flowable.
        return ApiGenerator.createApi(UserApi.class)
                .openRandomBox(red_packet_id)
                .compose(RespTransformer.<RandomBoxPrizeResult>newInstance(RandomBoxPrizeResult.class))
                .toFlowable();
    }

    public static Flowable<RandomBoxCheckInfo> openRandomBoxCheck(String red_packet_id) {
        // Uses a TypeToken for the non-generic RandomBoxCheckInfo, which is parsed the same way as
        // the class literal would be.
        return ApiGenerator.createApi(UserApi.class)
                .openRandomBoxCheck(red_packet_id)
                .compose(RespTransformer.<RandomBoxCheckInfo>newInstance(new TypeToken<RandomBoxCheckInfo>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * 开启快速匹配视频直播
     */
    public static Flowable<FastVideoStartInfo> startRentaNiaMatch(String extra1, String extra2, String extra3) {
        // Forwards the three values unchanged and returns the start info.
        return ApiGenerator.createApi(UserApi.class)
                .startRentaNiaMatch(extra1, extra2, extra3)
                .compose(RespTransformer.<FastVideoStartInfo>newInstance(FastVideoStartInfo.class))
                .toFlowable();
    }

    /**
     * 退出快速匹配视频直播
     */
    public static Flowable<VoidObject> quitRentaNiaMatch(String extra1, String extra2, String extra3) {
        // Forwards the same three values to the quit endpoint and expects no payload.
        return ApiGenerator.createApi(UserApi.class)
                .quitRentaNiaMatch(extra1, extra2, extra3)
                .compose(RespTransformer.newInstance(VoidObject.class))
                .toFlowable();
    }

    /**
     * 匹配双方处理生成的新匹配玩法
     */
    public static Flowable<Map<String, String>> dealRentaNiaMatch(String extra1, String extra2, String extra3) {
        // The response map is raw-typed, so its String-to-String typing comes only from the
        // declared generic.
        return ApiGenerator.createApi(UserApi.class)
                .dealRentaNiaMatch(extra1, extra2, extra3)
                .compose(RespTransformer.<Map<String, String>>newInstance(Map.class))
                .toFlowable();
    }

    public static Single<Map<String, String>> addfulllanguge(String extra1, String extra2, String language,
                                                             long timestamp) {
        // The timestamp is passed to the endpoint before the language, the reverse of this
        // method's parameter order.
        return ApiGenerator.createApi(UserApi.class)
                .addfulllanguge(extra1, extra2, timestamp, language)
                .compose(RespTransformer.<Map<String, String>>newInstance(Map.class));
    }

    public static Single<List<FullLanguge>> fulllanguge(String languageCode) {
        // Returns the list for the given language code, with elements typed only through the
        // generic.
        return ApiGenerator.createApi(UserApi.class)
                .fulllanguge(languageCode)
                .compose(RespTransformer.<List<FullLanguge>>newInstance(List.class));
    }

    public static Single<VoidObject> delfulllanguge(String extra1) {
        // Sends the single value to the delete endpoint and expects no payload.
        return ApiGenerator.createApi(UserApi.class)
                .delfulllanguge(extra1)
                .compose(RespTransformer.<VoidObject>newInstance(VoidObject.class));
    }

    /**
     * 用户注册
     *
     * @param mobile      手机号
     * @param code        验证码
     * @param password    密码
     * @param deviceToken 设备Token
     */
    public static Single<LoginInfo> register(String mobile, String code, String password, String deviceToken) {
        // The password, mobile number and code are encrypted, and those encrypted values are
        // signed with the areacode and device token. No device id is generated or sent for
        // registration.
        String areacode = "0086";
        String encryptPwd = CommonUtils.encryptReqParam(password);
        String encryptedMobile = CommonUtils.encryptReqParam(mobile);
        String encryptedcode = CommonUtils.encryptReqParam(code);
        final String sign = CommonUtils.genReqParamSign(
                "areacode", areacode,
                "mobile", encryptedMobile,
                "verifycode", encryptedcode,
                "password", encryptPwd,
                "devicetoken", deviceToken
        );
        return ApiGenerator.createApi(UserApi.class)
                .register(areacode, encryptedMobile, encryptedcode, deviceToken, encryptPwd, sign, "1")
                .compose(RespTransformer.newInstance(LoginInfo.class));
    }


    public static Single<VoidObject> setPassword(String keyParam, String imei) {
        // Both values are encrypted before sending, and no signature is added.
        return ApiGenerator.createApi(UserApi.class)
                .setPassword(CommonUtils.encryptReqParam(keyParam), CommonUtils.encryptReqParam(imei))
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 重置密码 | 忘记密码
     *
     * @param mobile   手机号
     * @param code     验证码
     * @param password 新密码
     */
    public static Flowable<VoidObject> resetPwd(String mobile, String code, String password) {
        // The encrypted new password is signed under the name "passwd_one" after areacode, mobile
        // and verifycode.
        String encrypted_password = CommonUtils.encryptReqParam(password);
        String areacode = "0086";
        String encrypted_mobile = CommonUtils.encryptReqParam(mobile);
        String encrypted_verifycode = CommonUtils.encryptReqParam(code);
        String sign = CommonUtils.genReqParamSign("areacode", areacode, "mobile", encrypted_mobile, "verifycode", encrypted_verifycode, "passwd_one", encrypted_password);
        return ApiGenerator.createApi(UserApi.class)
                .resetPwd(areacode, encrypted_mobile, encrypted_verifycode, encrypted_password, sign, "1")
                .compose(RespTransformer.newInstance(VoidObject.class))
                .toFlowable();
    }

    /**
     * 获取短信验证码
     *
     * @param type   类型
     * @param mobile 手机号
     */
    public static Single<VoidObject> verifycode(int type, String mobile) {
        // The int type is signed as is, together with the device id under "udid". The
        // VerifyCodeType constants below supply the type values.
        final String udid = CommonUtils.genDeviceInfo();
        String areacode = "0086";
        String encrypted_mobile = CommonUtils.encryptReqParam(mobile);
        String sign = CommonUtils.genReqParamSign("areacode", areacode, "mobile", encrypted_mobile, "type", type, "udid", udid);
        return ApiGenerator.createApi(UserApi.class)
                .verifycode(type, areacode, encrypted_mobile, udid, sign, "1")
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Flowable<ReportResult> adreward() {
        // Takes no arguments and returns the reward result as a one-item Flowable.
        return ApiGenerator.createApi(UserApi.class)
                .adreward()
                .compose(RespTransformer.newInstance(ReportResult.class))
                .toFlowable();
    }

    /**
     * 上传图片

     * @param photoPath 图片路径
     * @return 图片链接
     */
    public static Single<String> upload(String photoPath) {
        final File file = new File(photoPath);
        Uri uri = Uri.fromFile(file);
        String mimeType = AppHolder.getContext().getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = "image/*";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        // The file is sent under the form field "image" with its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        return ApiGenerator.createApi(UserApi.class)
                .upload(part)
                .compose(RespTransformer.<Map<String, String>>newInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        // Only the "iconurl_l" entry is returned. If the key is absent, the mapper
                        // returns null, which RxJava 2 reports as an error rather than emitting
                        // it.
                        return map.get("iconurl_l");
                    }
                });
    }

    /**
     * 上传头像
     *
     * @param photoPath 图片路径
     * @return 图片链接
     */
    public static Single<String> uploadHeard(String photoPath) {
        // Identical to upload except for the uploadHeard endpoint; it also returns the "iconurl_l"
        // entry.
        final File file = new File(photoPath);
        Uri uri = Uri.fromFile(file);
        String mimeType = AppHolder.getContext().getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = "image/*";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        return ApiGenerator.createApi(UserApi.class)
                .uploadHeard(part)
                .compose(RespTransformer.<Map<String, String>>newInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        return map.get("iconurl_l");
                    }
                });
    }

    /**
     * 上传视频
     *
     * @param videoPath 视频路径
     * @return 视频链接
     */
    public static Single<String> uploadVideo(String videoPath) {
        final File file = new File(videoPath);
        Uri uri = Uri.fromFile(file);
        String mimeType = AppHolder.getContext().getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = "video/*";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
        return ApiGenerator.createApi(UserApi.class)
                .uploadVideo(part)
                .compose(RespTransformer.<Map<String, String>>newInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        // The video URL is read from "iconurl", not "iconurl_l" as in the image
                        // uploads.
                        return map.get("iconurl");
                    }
                });
    }

    /**
     * Sends the new value and expects no payload.
     */
    public static Single<VoidObject> updateWeixin(String weixin) {
        return ApiGenerator.createApi(UserApi.class).updateWeixin(weixin)
                .compose(RespTransformer.newInstance(VoidObject.class))
                .doOnSuccess(new Consumer<VoidObject>() {
                    @Override
                    public void accept(VoidObject object) throws Exception {

                    }
                });
    }


    /**
     * Builds the part the same way as upload, but reads the result from the "url" key.
     */
    public static Single<String> uploadHelloPhoto(String photoPath) {
        final File file = new File(photoPath);
        Uri uri = Uri.fromFile(file);
        String mimeType = AppHolder.getContext().getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = "image/*";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        return ApiGenerator.createApi(UserApi.class)
                .uploadHelloPhoto(part)
                .compose(RespTransformer.<Map<String, String>>newInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        return map.get("url");
                    }
                });
    }

    /**
     * Saves an already uploaded photo URL; it follows uploadHelloPhoto.
     */
    public static Single<ReportResult> helloPhotoSave(String photoUrl) {
        return ApiGenerator.createApi(UserApi.class)
                .helloPhotoSave(photoUrl)
                .compose(RespTransformer.newInstance(ReportResult.class));
    }

    /**
     * Skips the resolver lookup and always sends application/octet-stream under the form field
     * "video". The whole response map is returned rather than one URL.
     */
    public static Single<Map<String, String>> upAudioFile(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
        return ApiGenerator.createApi(UserApi.class)
                .upLoadAudio(part)
                .compose(RespTransformer.<Map<String, String>>newInstance(Map.class))
                .doOnSuccess(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {

                    }
                });
    }

    /**
     * Forwards three values and returns the response map unchanged.
     */
    public static Single<Map<String, String>> upUserCardInfo(String extra1, String extra2, String extra3) {
        return ApiGenerator.createApi(UserApi.class)
                .upUserCardInfo(extra1, extra2, extra3)
                .compose(RespTransformer.<Map<String, String>>newInstance(Map.class));
    }

    /**
     * Marks the given audio word id and expects no payload.
     */
    public static Single<VoidObject> readAudioWord(String audioWordId) {
        return ApiGenerator.createApi(UserApi.class)
                .readAudioWord(audioWordId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 验证码类型
     */
    public interface VerifyCodeType {
        /**
         * These values are passed as the type argument to verifycode, which sends them and signs
         * them as ints.
         */
        int REGISTER = 1;
        int FIND_PWD = 2;
        int BIND_PHONE = 3;
        int CODE_LOGIN = 4;
    }
}
