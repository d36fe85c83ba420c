/*
 * Declares the Retrofit service for audio and video calls. It covers joining rooms, starting and
 * verifying a session between caller and called users, and pushing stream data. It also covers
 * billing and end-of-call reports, video verification and call token lookup. Retrofit generates
 * the implementation, and each method returns a Single that emits one BaseResp envelope or an
 * error. Most requests go to fixed absolute endpoints, while stream takes its address per call
 * through @Url.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.AvCallEndResult;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * audiojoin, join, session and sessionVerify all return JoinInfo, so one model carries the reply
 * from joining a room through session setup. The form methods drop null fields, so a null id is
 * simply absent from the request body.
 */
public interface VideoApi {

    /**
     * 加入语音房间
     *
     * @param userid - 当前登录的用户。
     *
     * */
    @POST("https://api.app.example/video/joinaudio.php")
    @FormUrlEncoded
    Single<BaseResp<JoinInfo>> audiojoin(@Field("userid") String userid);

    /**
     * 加入视频房间
     *
     * @param userid - 当前登录的用户。
     *
     * */
    @POST("https://api.app.example/video/join.php")
    @FormUrlEncoded
    Single<BaseResp<JoinInfo>> join(@Field("userid") String userid);

    /**
     * 视频开始
     *
     * @param caller_userid - 主叫用户id。
     * @param called_userid - 被呼叫用户id。
     * @param channelid - 当前主叫用户与被叫用户的通道。
     * @param streamtype - 流类型。
     * @param sign - 验证签名。
     *
     * */
    @POST("https://api.app.example/video/session.php")
    @FormUrlEncoded
    Single<BaseResp<JoinInfo>> session(@Field("caller_userid") String caller_userid,
                                       @Field("called_userid") String called_userid,
                                       @Field("channelid") String channelid,
                                       @Field("streamtype") String streamtype,
                                       @Field("sign") String sign);

    /**
     * Posts the same five fields as session, but to the verify endpoint. The caller and called
     * ids, channel and stream type form the request, and sign is sent exactly as the caller passes
     * it.
     */
    @POST("https://api.app.example/video/session/cdr_verify.php")
    @FormUrlEncoded
    Single<BaseResp<JoinInfo>> sessionVerify(@Field("caller_userid") String caller_userid,
                                       @Field("called_userid") String called_userid,
                                       @Field("channelid") String channelid,
                                       @Field("streamtype") String streamtype,
                                       @Field("sign") String sign);

    /**
     * Overload of sessionVerify that also sends cid to the same endpoint. Calling the
     * five-argument form leaves cid out of the form entirely, and a null cid passed here is left
     * out the same way. Both overloads therefore produce identical requests when cid is null.
     */
    @POST("https://api.app.example/video/session/cdr_verify.php")
    @FormUrlEncoded
    Single<BaseResp<JoinInfo>> sessionVerify(@Field("caller_userid") String caller_userid,
                                       @Field("called_userid") String called_userid,
                                       @Field("channelid") String channelid,
                                       @Field("streamtype") String streamtype,
                                       @Field("sign") String sign,
                                       @Field("cid") String cid);



    /**
     * 推送视频频流
     *
     * @param url - 推送地址。
     * @param stream - 视频文件。
     * @param channelid - 视频通道id。
     * @param streamsid - 视频会议id。
     *
     * */
    @POST
    @Multipart
    Single<BaseResp<VoidObject>> stream(@Url String url,
                                        @Part MultipartBody.Part stream,
                                        @Part("channelid") RequestBody channelid,
                                        @Part("streamsid") RequestBody streamsid,
                                        @Part("club_roomid") RequestBody club_roomid,
                                        @Part("s") RequestBody sign);

    /**
     * 视频计费通知
     *
     * @param called_userid - 被叫用户id。
     * @param caller_userid - 主叫用户id。
     * @param channelid - 双方聊天（音视频）的会议号。
     * @param status - 计费类型。
     * @param type - 通知类型。
     * @param hang_up - 挂断标记。
     * @param talk_time - 通话时间。
     * @param hang_up_user - 挂断用户。
     * @param sign - 验证签名。
     *
     * */
    @POST("https://api.app.example/video/cdr.php")
    @FormUrlEncoded
    Single<BaseResp<VoidObject>> cdr(@Field("called_userid") String called_userid,
                                     @Field("caller_userid") String caller_userid,
                                     @Field("channelid") String channelid,
                                     @Field("status") String status,
                                     @Field("type") String type,
                                     @Field("hang_up") String hang_up,
                                     @Field("talk_time") String talk_time,
                                     @Field("hang_up_user") String hang_up_user,
                                     @Field("sign") String sign);

    /**
     * 通话结束
     * */
    @POST("https://api.app.example/video/cdr/talk_clone.php")
    @FormUrlEncoded
    Single<BaseResp<AvCallEndResult>> sessionEnd(@Field("called_userid") String called_userid,
                                                 @Field("caller_userid") String caller_userid,
                                                 @Field("cdr_id") String cdr_id,
                                                 @Field("start_call_time") String start_call_time,
                                                 @Field("call_times") String call_times);



    /**
     * 视频鉴定视频
     * */
    @POST("https://api.app.example/video/videoverify.php")
    @Multipart
    Single<BaseResp<VoidObject>> videoverify(@Part MultipartBody.Part part);

    /**
     * 获取视频识别 配置信息
     */
    @GET("https://api.app.example/video/cdr/get_token")
    Single<BaseResp<Map>> getCallToken(@Query("uid") String uid);
}
