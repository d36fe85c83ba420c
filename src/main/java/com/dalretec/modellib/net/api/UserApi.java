/*
 * Declares the Retrofit service for login, registration, profile updates, file uploads, follows,
 * greeting entries, red packets, call records and match requests. Retrofit builds the
 * implementation, and each call returns an RxJava Single that emits the server's BaseResp envelope
 * once or fails. Almost every method is pinned to an absolute endpoint, so the Retrofit base URL
 * does not apply to them; only requestVoidUrl takes its address at call time. Form methods send
 * @Field values as a URL-encoded body and leave out any field whose value is null. Multipart
 * methods send a prebuilt MultipartBody.Part, and GET methods put @Query values in the query
 * string. Several endpoints are shared by overloads that send different field sets.
 */
package com.dalretec.modellib.net.api;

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
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 用户服务API
 * */
public interface UserApi {
    /**
     * 登录
     *
     * @param areacode - 手机号码国别
     * @param mobile - 手机号码
     * @param userid - 用户账号
     * @param password - 用户密码
     * @param devicetoken - 设备推送token
     * @param device - 设备信息
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/login.php")
    Single<BaseResp<LoginInfo>> login(@Field("areacode") String areacode,
                                      @Field("mobile") String mobile,
                                      @Field("userid") String userid,
                                      @Field("password") String password,
                                      @Field("devicetoken") String devicetoken,
                                      @Field("device") String device,
                                      @Field("sign") String sign,
                                      @Field("encrypt") String encrypt);

    /**
     * 快速登录
     *
     * @param logintoken - 登录token
     * @param devicetoken - 设备推送token
     * @param device - 设备信息
     * */
    @FormUrlEncoded
    @POST("https://api.app.example/user/quicklogin.php")
    Single<BaseResp<LoginInfo>> quickLogin(@Field("logintoken") String logintoken,
                                           @Field("devicetoken") String devicetoken,
                                           @Field("device") String device,
                                           @Field("sign") String sign);

    /**
     * 验证码登录
     * */
    @FormUrlEncoded
    @POST("https://api.app.example/user/login/codelogin.php")
    Single<BaseResp<LoginInfo>> codeLogin(@Field("areacode") String areacode,
                                          @Field("mobile") String mobile,
                                          @Field("verifycode") String verifycode,
                                          @Field("devicetoken") String devicetoken,
                                          @Field("device") String device,
                                          @Field("sign") String sign,
                                          @Field("encrypt") String encrypt);


    /**
     * Requests a verification code for the given number. type is a primitive int, so it is always
     * in the form, while null strings are dropped. codeLogin, register and resetPwd each take a
     * verifycode field.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/verifycode.php")
    Single<BaseResp<VoidObject>> verifycode(@Field("type") int type, @Field("areacode") String areacode,
                                            @Field("mobile") String mobile, @Field("udid") String udid,
                                            @Field("sign") String sign,
                                            @Field("encrypt") String encrypt);

    /**
     * Creates an account from phone number, verification code and password. It replies with the
     * same LoginInfo type as the login calls, so a successful registration can be handled like a
     * login. Unlike login, it sends no device field.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/register.php")
    Single<BaseResp<LoginInfo>> register(@Field("areacode") String areacode,
                                         @Field("mobile") String mobile,
                                         @Field("verifycode") String verifycode,
                                         @Field("devicetoken") String devicetoken,
                                         @Field("password") String password,
                                         @Field("sign") String sign,
                                         @Field("encrypt") String encrypt);

    /**
     * Fetches a user's UserInfo by userid or username. A null argument is left out of the form, so
     * either key can be sent without the other. groupUserInfo posts to the same endpoint with
     * extra room fields.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/viewinfo.php")
    Single<BaseResp<UserInfo>> viewinfo(@Field("userid") String userid,
                                        @Field("username") String username);


    /**
     * Updates basic profile fields. gender is a boxed Integer and every other field is a String,
     * so any of them passed as null is omitted. This lets a caller send just the fields it wants
     * changed.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/update.php")
    Single<BaseResp<UserUpdateResp>> update(@Field("nickname") String nickname,
                                            @Field("birthday") String birthday,
                                            @Field("gender") Integer gender,
                                            @Field("signtext") String signtext,
                                            @Field("iconurl") String iconurl,
                                            @Field("devicetoken") String devicetoken,
                                            @Field("invite") String invite);

    /**
     * Same endpoint and fields as the previous update, plus nickname_status. Java picks the
     * overload by argument count, so nickname_status is sent only when this eight-argument form is
     * called.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/update.php")
    Single<BaseResp<UserUpdateResp>> update(@Field("nickname") String nickname,
                                            @Field("birthday") String birthday,
                                            @Field("gender") Integer gender,
                                            @Field("signtext") String signtext,
                                            @Field("iconurl") String iconurl,
                                            @Field("devicetoken") String devicetoken,
                                            @Field("invite") String invite,
                                            @Field("nickname_status") String nicknameStatus);

    @Multipart
    @POST("https://api.app.example/user/upload.php")
    Single<BaseResp<Map<String, String>>> upload(@Part MultipartBody.Part file);


    /**
     * Same multipart pattern as upload, sent to the greeting upload endpoint. helloPhotoSave takes
     * a url field for storing an image.
     */
    @Multipart
    @POST("https://api.app.example/user/accost/upload.php")
    Single<BaseResp<Map<String, String>>> uploadHelloPhoto(@Part MultipartBody.Part file);

    /**
     * Multipart upload to the image and video endpoint. updateVideo takes the two video address
     * fields for the profile.
     */
    @Multipart
    @POST("https://api.app.example/user/upload/image_video.php")
    Single<BaseResp<Map<String, String>>> uploadVideo(@Part MultipartBody.Part file);

    /**
     * Posts to the same endpoint as viewinfo but adds roomid, club_roomid and refer, giving the
     * lookup a room context. Null room fields are omitted, so with only userid or username set it
     * sends the same form as viewinfo.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/viewinfo.php")
    Single<BaseResp<UserInfo>> groupUserInfo(@Field("userid") String userid,
                                             @Field("username") String username,
                                             @Field("roomid") String roomid,
                                             @Field("club_roomid") String club_roomid,
                                             @Field("refer") String refer);

    /**
     * Lists greeting entries filtered by mediatype. addfulllanguge, readAudioWord and
     * delfulllanguge work on the same kind of entries by content or id.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/accost/sayhello_list.php")
    Single<BaseResp<List<FullLanguge>>> fulllanguge(@Field("mediatype") String mediatype);

    /**
     * Adds a greeting entry. filesize is a primitive long, so it is always part of the form, even
     * when url is null. content and url are dropped from the form when they are null.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/accost/sayhello_add.php")
    Single<BaseResp<Map<String, String>>> addfulllanguge(@Field("content") String content,
                                                         @Field("mediatype") String mediatype,
                                                         @Field("filesize") long filesize,
                                                         @Field("url") String url);

    /**
     * Posts a greeting entry id to the read-save endpoint. Nothing comes back but the BaseResp
     * status.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/accost/read_save.php")
    Single<BaseResp<VoidObject>> readAudioWord(@Field("id") String id);

    /**
     * Multipart upload of one part to the greeting video endpoint, answered with a string map like
     * the other uploads.
     */
    @Multipart
    @POST("https://api.app.example/user/accost/update_video.php")
    Single<BaseResp<Map<String, String>>> upLoadAudio(@Part MultipartBody.Part file);


    /**
     * Deletes a greeting entry by id. VoidObject means only the status fields of the reply carry
     * meaning.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/accost/sayhello_delete.php")
    Single<BaseResp<VoidObject>> delfulllanguge(@Field("id") String id);

    /**
     * Multipart upload of one unnamed part to the dating upload endpoint, answered with a string
     * map.
     */
    @Multipart
    @POST("https://api.app.example/user/dating_upload.php")
    Single<BaseResp<Map<String, String>>> uploadHeard(@Part MultipartBody.Part file);

    /**
     * Sends the album as one all_album string rather than as a list, so any encoding of the photos
     * is done by the caller. The reply is an MPhotoList.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/dating_album_photo/set.php")
    Single<BaseResp<MPhotoList>> album_photo(@Field("all_album") String album_photo);

    /**
     * GET with pos in the query string. pos is a primitive int, so it is always sent, even as 0.
     */
    @GET("https://api.app.example/user/banner.php")
    Single<BaseResp<BannerInfo>> banner(@Query("pos") int pos);

    /**
     * Uploads log data as any number of unnamed multipart parts. The varargs array lets one
     * request carry several files or fields, each built by the caller with its own name.
     */
    @POST("https://api.app.example/user/upload/err_log.php")
    @Multipart
    Single<BaseResp<VoidObject>> nimLogUpload(@Part MultipartBody.Part... parts);

    /**
     * Follows a user through a GET with userid in the query string. delfollow is the matching
     * unfollow.
     */
    @GET("https://api.app.example/user/addfollow.php")
    Single<BaseResp<VoidObject>> addfollow(@Query("userid") String userid);

    /**
     * Reverses addfollow for the same userid. Like addfollow, it returns only status.
     */
    @GET("https://api.app.example/user/delfollow.php")
    Single<BaseResp<VoidObject>> delfollow(@Query("userid") String userid);

    /**
     * Posts number, gift_id, scene and the target user to the gift gold-check endpoint and reads a
     * ReportResult. number is a String here, so the caller formats the count.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/gift/check_gold/index.php")
    Single<BaseResp<ReportResult>> checkGold(@Field("number") String number, @Field("gift_id") String gift_id, @Field("scene") String scene, @Field("to") String to);

    /**
     * 取得好友列表
     * */
    @FormUrlEncoded
    @POST("https://api.app.example/user/followlist/json.php")
    Single<BaseResp<List<MsgUserInfo>>> getFriendList(@Field("offset") String offset, @Field("limit") String limit);

    /**
     * 取得好友列表
     * */
    @FormUrlEncoded
    @POST("https://api.app.example/user/followlist/json.php")
    Single<BaseResp<List<Friend>>> getFriendList(@Field("tab") String tab,@Field("offset") String offset,@Field("scene") String scene, @Field("limit") String limit);

    /**
     * 获取亲密用户列表
     * */
    @FormUrlEncoded
    @POST("https://api.app.example/user/qingmi")
    Single<BaseResp<List<UserRecentInfo>>> getNearlyList(@Field("offset") String offset, @Field("limit") String limit);

    /**
     * 删除亲密用户
     * */
    @FormUrlEncoded
    @POST("https://api.app.example/user/qingmi/delete")
    Single<BaseResp<VoidObject>> deleteNearlyUser(@Field("userid") String userid);

    /**
     * 撩 获取用户标签数据
     * */
    @GET("https://api.app.example/user/viewinfo/get_label")
    Single<BaseResp<List<LabelEntity>>> getExaLabel(@Query("scene") String scene);

    /**
     * 保存用户标签
     * */
    @POST("https://api.app.example/user/viewinfo/add_lebel")
    @FormUrlEncoded
    Single<BaseResp<VoidObject>> saveExaLabel(@Field("scene") String scene, @Field("id") String id);

    /**
     * 获取职业列表
     * */
    @GET("https://api.app.example/user/viewinfo/get_profession")
    Single<BaseResp<List<String>>> getJobList();

    /**
     * Fetches the GuardCondition for userid, passed in the query string.
     */
    @GET("https://api.app.example/user/guardquery.php")
    Single<BaseResp<GuardCondition>> guardquery(@Query("userid") String userid);

    /**
     * Logs in with a third-party openid and unionid plus profile values, returning the same
     * LoginInfo as the other login calls. gender is a primitive int and is always sent, unlike the
     * nullable Integer in update. Null strings such as unionid are omitted.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/openid_login.php")
    Single<BaseResp<LoginInfo>> openidLogin(
                                            @Field("type") String type,
                                            @Field("openid") String openid,
                                            @Field("unionid") String unionid,
                                            @Field("name") String name,
                                            @Field("gender") int gender,
                                            @Field("iconurl") String iconurl,
                                            @Field("devicetoken") String devicetoken,
                                            @Field("device") String device,
                                            @Field("sign") String sign);

    /**
     * Posts scene to the viewlist endpoint and reads the reply as Friend entries, the same item
     * type as the tab-based getFriendList.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/followlist/viewlist")
    Single<BaseResp<List<Friend>>> getLookMeList(@Field("scene") String scene);

    /**
     * 每日打招呼 添加图片
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/accost/sayhelloimgsave.php")
    Single<BaseResp<ReportResult>> helloPhotoSave(@Field("url") String url);

    // 获取微信号
    @FormUrlEncoded
    @POST("https://api.app.example/user/we_chat_new/get.php")
    Single<BaseResp<Map<String, String>>> copyWeixin(@Field("userid") String userid);
    // 更新微信号
    @FormUrlEncoded
    @POST("https://api.app.example/user/we_chat_new/set.php")
    Single<BaseResp<VoidObject>> updateWeixin(@Field("number") String number);

    //广告 获取奖励
    @GET("https://api.app.example/ad/task/adreward.php")
    Single<BaseResp<ReportResult>> adreward();


    /**
     * Returns a list of Enroll items for the given party_id, passed in the query string.
     */
    @GET("https://api.app.example/nearby/party/enrollList.php")
    Single<BaseResp<List<Enroll>>> getEnrollLabel(@Query("party_id") String party_id);

    /**
     * Fetches a LabelEntity list with no parameters, the same item type that getExaLabel returns.
     */
    @GET("https://api.app.example/nearby/party/getlabel")
    Single<BaseResp<List<LabelEntity>>> getPartyLabel();

    /**
     * 获取用户扩展菜单信息
     * */
    @GET("https://api.app.example/user/viewinfo/menu_extension")
    Single<BaseResp<UserExtInfo>> getUserExt();

    /**
     * 获取通话记录
     * */
    @FormUrlEncoded
    @POST("https://api.app.example/user/user_call_log/get_call")
    Single<BaseResp<List<CallRecordEntity>>> getUserVideoChatRecord(@Field("start_time") String start_time, @Field("classify") String classify);

    /**
     * Returns a bare String payload inside BaseResp, so any structure in it has to be parsed by
     * the caller.
     */
    @GET("https://api.app.example/video/cdr/get_touzi")
    Single<BaseResp<String>> getCallDice();

    /**
     * Fetches a CallFacePop from the no-face tip endpoint. It takes no parameters.
     */
    @GET("https://api.app.example/video/cdr/call_no_face_tip")
    Single<BaseResp<CallFacePop>> popCallWoman();
    /**
     * 获取通知任务
     **/
    @GET("https://api.app.example/user/user_call_log/notice_task")
    Single<BaseResp<NoticeTask>> NoticeTask();

    /**
     * 人脸检测
     * */
    @POST("https://api.app.example/user/face_detection/analyze")
    @FormUrlEncoded
    Single<BaseResp<VoidObject>> faceCallVerify(@Field("image") String image);

    /**
     * 通知被叫用户
     * */
    @POST("https://api.app.example/video/session/send_notice.php")
    @FormUrlEncoded
    Single<BaseResp<VoidObject>> faceCallTipMan(@Field("called_userid") String called_userid, @Field("channelid") String channelid, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * 通话无收益
     * */
    @POST("https://api.app.example/video/session/call_no_income.php")
    @FormUrlEncoded
    Single<BaseResp<VoidObject>> faceCallOut(@Field("caller_userid") String caller_userid, @Field("called_userid") String called_userid, @Field("channelid") String channelid, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * Returns a token as a plain String inside BaseResp. It takes no request parameters.
     */
    @GET("https://api.app.example/user/viewinfo/fishing_token")
    Single<BaseResp<String>> getFishToken();

    /**
     * 红包详情
     * */
    @POST("https://api.app.example/user/getredpacket/getpacketdetails.php")
    @FormUrlEncoded
    Single<BaseResp<RedPacketDetailResult>> getPacketDetail(@Field("redpacket_id") String redpacket_id, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * 开随机盲盒
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/box/openBoxApi")
    Single<BaseResp<RandomBoxPrizeResult>> openRandomBox(@Field("boxid") String boxid);

    /**
     * 开随机盲盒 check
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/box/boxIsOpen")
    Single<BaseResp<RandomBoxCheckInfo>> openRandomBoxCheck(@Field("boxid") String boxid);

    /**
     * Requests a random nickname for a gender passed as a string query value. The result comes
     * back as a string map rather than a model.
     */
    @GET("https://api.app.example/user/register/rand_nickname")
    Single<BaseResp<Map<String, String>>> getRandName(@Query("gender") String gender);

    /**
     * 获取个人红包
     */
    @POST("https://api.app.example/user/getredpacket.php")
    @FormUrlEncoded
    Single<BaseResp<RedpacketMoney>> getRedPacket(@Field("redpacket_id") String redpacket_id, @Field("timestamp") long timestamp, @Field("sign") String sign);


    /**
     * 群聊领取红包
     * */
    @POST("https://api.app.example/user/getredpacket/openpacket.php")
    @FormUrlEncoded
    Single<BaseResp<RedpacketMoney>> getTeamRedPacket(@Field("redpacket_id") String redpacket_id, @Field("timestamp") long timestamp, @Field("sign") String sign, @Field("scene") String scene);

    /**
     * 群聊发红包
     * */
    @POST("https://api.app.example/user/putpackets.php")
    @FormUrlEncoded
    Single<BaseResp<RedPacketInfo>> senTeamRedPacket(@Field("roomid") String roomid, @Field("goldnum") String goldnum, @Field("num") String num, @Field("remark") String remark);

    /**
     * 重置密码
     * */
    @POST("https://api.app.example/user/dating_login/reset_passwd.php")
    @FormUrlEncoded
    Single<BaseResp<VoidObject>> resetPwd(@Field("areacode") String areacode,
                                          @Field("mobile") String mobile,
                                          @Field("verifycode") String verifycode,
                                          @Field("passwd_one") String passwd_one,
                                          @Field("sign") String sign,
                                          @Field("encrypt") String encrypt);

    /**
     * 设置密码
     * */
    @POST("https://api.app.example/user/login/reset_passwd.php")
    @FormUrlEncoded
    Single<BaseResp<VoidObject>> setPassword(@Field("passwd_one") String passwd_one, @Field("passwd_two") String passwd_two);

    /**
     * 查看微信号
     * */
    @POST("https://api.app.example/user/we_chat/look_up.php")
    @FormUrlEncoded
    Single<BaseResp<WeStatusEntity>> watchWxCode(@Field("userid") String userid);

    /**
     * 快速匹配 content
     * */
    @GET("https://api.app.example/user/supei/supei_index_text")
    Single<BaseResp<FastTextBean>> getFastIndex(@Query("scene") String scene);


    /**
     * 快速匹配可用
     * */
    @GET("https://api.app.example/user/supei/supei.php")
    Single<BaseResp<FastCheckResult>> checkRentaNia(@Query("supei_id") String supei_id);

    /**
     * 快速匹配首页数据
     * */
    @GET("https://api.app.example/user/supei/get_new_index")
    Single<BaseResp<FastCheckResult>> checkFastDataAv();

    /**
     * Starts a match, sending roomid, cmd and supei_id in the query. dealRentaNiaMatch and
     * quitRentaNiaMatch post the same roomid and cmd pair, with a deal or quit field added.
     */
    @GET("https://api.app.example/user/supei/start_supei.php")
    Single<BaseResp<FastVideoStartInfo>> startRentaNiaMatch(@Query("roomid") String roomid, @Query("cmd") String cmd, @Query("supei_id") String supei_id);

    /**
     * Posts roomid, cmd and deal as a form. Unlike the start call, it is a POST and gets a string
     * map back.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/supei/deal_supei")
    Single<BaseResp<Map<String, String>>> dealRentaNiaMatch(@Field("roomid") String roomid, @Field("cmd") String cmd, @Field("deal") String deal);

    /**
     * Posts roomid, cmd and quit as a form. Only the status is returned.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/supei/quit_supei.php")
    Single<BaseResp<VoidObject>> quitRentaNiaMatch(@Field("roomid") String roomid, @Field("cmd") String cmd, @Field("quit") String quit);

    @GET
     Flowable<VoidObject> requestVoidUrl(@Url String url);

    /**
     * Submits name, id_card and image as form strings. Because image is a String, any picture must
     * already be in string form before this call.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/we_chat/check_id_card.php")
    Single<BaseResp<Map<String, String>>> upUserCardInfo(@Field("name") String name, @Field("id_card") String id_card, @Field("image") String image);

    /**
     * A third update overload that sends only profession, height and weight to the same endpoint.
     * Java picks overloads by parameter count, so this three-String form cannot collide with the
     * seven- or eight-argument ones.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/update.php")
    Single<BaseResp<UserUpdateResp>> update(@Field("profession") String profession,
                                            @Field("height") String height,
                                            @Field("weight") String weight);

    /**
     * Also posts to the update endpoint, but with only the two video fields. No other profile
     * field is in the form.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/user/update.php")
    Single<BaseResp<UserUpdateResp>> updateVideo(@Field("video_pictures_url") String video_pictures_url, @Field("image_video_url") String image_video_url);
}
