/*
 * Declares the HTTP endpoints behind the app's social features: blogs and comments, follows and
 * fans, clubs and their voice or video seats, live rooms, staff moderation, parties, chat messages
 * and face verification. Retrofit builds the implementation at runtime, and each method call
 * describes one request whose result comes back as a Single of the parsed body. Every endpoint
 * except queryfacerecord gives an absolute URL, which overrides the Retrofit base URL, and wraps
 * its payload in BaseResp. The methods share no state and their declarations impose no call order.
 * Several URLs are reached by two or more methods that differ only in the fields they send.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FaceSignInfo;
import com.dalretec.modellib.data.model.FaceSignResult;
import com.dalretec.modellib.data.model.Fan;
import com.dalretec.modellib.data.model.Follow;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.GreetHelloResult;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.P2pNoticeEntity;
import com.dalretec.modellib.data.model.PipeiResult;
import com.dalretec.modellib.data.model.QueryfacerecordInfo;
import com.dalretec.modellib.data.model.RecentTopResult;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.data.model.RequestRenLIanReq;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.TopicInfo;
import com.dalretec.modellib.data.model.TopicMoreInfo;
import com.dalretec.modellib.data.model.UserManagerMenuInfo;
import com.dalretec.modellib.data.model.UserVideoEntity;
import com.dalretec.modellib.data.model.WebAdInfo;
import com.dalretec.modellib.data.model.WebMessageAdInfo;
import com.dalretec.modellib.data.model.avclub.ClubInviteOptionInfo;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;
import com.dalretec.modellib.data.model.avclub.ClubSessionData;
import com.dalretec.modellib.data.model.club.ClubApplyResult;
import com.dalretec.modellib.data.model.club.ClubCreateInfo;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.club.ClubInitInfo;
import com.dalretec.modellib.data.model.club.ClubInviteDetailInfo;
import com.dalretec.modellib.data.model.club.ClubLinkApplyInfo;
import com.dalretec.modellib.data.model.club.ClubLinkResult;
import com.dalretec.modellib.data.model.club.ClubListInfo;
import com.dalretec.modellib.data.model.club.ClubLiveMenuInfo;
import com.dalretec.modellib.data.model.club.ClubSendMsgResult;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogNewFocusInfo;
import com.dalretec.modellib.data.model.dynamic.BlogNewsInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicResult;
import com.dalretec.modellib.data.model.dynamic.LugModel;
import com.dalretec.modellib.data.model.live.LiveAnchorEndResult;
import com.dalretec.modellib.data.model.live.LiveAudienceEndResult;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveListResult;
import com.dalretec.modellib.data.model.live.LiveOnlineResult;
import com.dalretec.modellib.data.model.live.LiveRankResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.SendMsgResult;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Never implemented by hand; Retrofit.create supplies a proxy that turns each annotated method
 * into a request. Form methods send application/x-www-form-urlencoded bodies, multipart methods
 * send multipart/form-data, and GET methods put their values in the query string. Form field and
 * query values that are null are left out of the request. Primitive int and float values cannot be
 * null and are always sent as their decimal text.
 */
public interface NearbyApi {

    /**
     * Field values are percent-encoded by Retrofit, so calling ("12", "0", "a&b") produces the
     * body blogid=12&replyto_id=0&content=a%26b.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/add_comments.php")
    Single<BaseResp<VoidObject>> addBlogComments(@Field("blogid") String blogId, @Field("replyto_id") String replyToId, @Field("content") String content);


    /**
     * Counterpart of deleteController. Both send only a userid field, each to its own path under
     * securitystaff.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/add.php")
    Single<BaseResp<VoidObject>> addController(@Field("userid") String userid);


    /**
     * The payload is a String-to-Integer map rather than a model class. Because null fields are
     * dropped, passing a null roomid sends only userid.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/addfollow.php")
    Single<BaseResp<Map<String, Integer>>> addfollow(@Field("userid") String userid, @Field("roomid") String roomid);

    /**
     * The int uid goes out as text, so 1001 becomes uid=1001.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/upjoinroom.php")
    Single<BaseResp<VoidObject>> agLiveJoinChannel(@Field("uid") int uid, @Field("streams_id") String streams_id);

    /**
     * isaudio and isvideo are typed as strings, so the exact text the caller passes is what gets
     * sent. clubAVToggle does the same job for clubs.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/toggle.php")
    Single<BaseResp<VoidObject>> agLiveToggle(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("isaudio") String isaudio, @Field("isvideo") String isvideo, @Field("s") String s);

    /**
     * The Java parameter is named blockid, but the value travels under the form key userid.
     * unBlocked sends the same key to unblock.php.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blocked.php")
    Single<BaseResp<VoidObject>> blocked(@Field("userid") String blockid);

    /**
     * Pages by offset and limit. Both are ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/comments.php")
    Single<BaseResp<List<BlogCommentInfo>>> blogComments(
            @Field("blogid") String blogid,
            @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * A parameterless GET, so the request carries no query string.
     */
    @GET("https://server.example/nearby/blogs/new_blogs")
    Single<BaseResp<BlogNewFocusInfo>> blogNewFocus();

    /**
     * Takes the same offset/limit pair as blogComments but sends no blog id.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/new_comments.php")
    Single<BaseResp<List<BlogNewsInfo>>> blogNews(
            @Field("offset") int offset,
            @Field("limit") int limit);


    /**
     * The single part is unnamed in the annotation, so the MultipartBody.Part the caller builds
     * must carry its own form-data name and filename. The upload's answer comes back as a
     * String-to-String map.
     */
    @Multipart
    @POST("https://server.example/nearby/blogs/upload.php")
    Single<BaseResp<Map<String, String>>> blogsUpload(@Part MultipartBody.Part file);


    /**
     * The three int fields (is_plane_ticket, is_hotel, arrival_time) are always sent. party_id and
     * desc are dropped when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/party/enroll.php")
    Single<BaseResp<ReportResult>> bmParty(@Field("party_id") String party_id, @Field("is_plane_ticket") int is_plane_ticket, @Field("is_hotel") int is_hotel, @Field("arrival_time") int arrival_time, @Field("desc") String desc);


    /**
     * The Java parameter pos is sent under the key content, and the URL points at the ad/task path
     * rather than nearby.
     */
    @FormUrlEncoded
    @POST("https://server.example/ad/task/addLogs.php")
    Single<BaseResp<ReportResult>> callLog(@Field("content") String pos);


    /**
     * cancelEnroll and cancelParty both send a single id field, each to a different party path.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/party/cancelEnroll.php")
    Single<BaseResp<ReportResult>> cancelEnroll(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://server.example/nearby/party/cancel.php")
    Single<BaseResp<ReportResult>> cancelParty(@Field("id") String id);


    /**
     * userid is appended as a query parameter and left off the URL entirely when it is null.
     */
    @GET("https://server.example/nearby/chatrequest.php")
    Single<BaseResp<ChatRequest>> chatrequest(@Query("userid") String userid);


    /**
     * A POST with neither fields nor a body parameter, so Retrofit sends an empty body. The
     * payload is typed Object, so the compiler gives callers no shape for it.
     */
    @POST("https://server.example/nearby/chatrequest/del_notice.php")
    Single<BaseResp<Object>> closeP2pNotify();


    /**
     * The status key is vedio_status exactly as written, while audio_status is spelled normally.
     * Renaming either one changes what is sent.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/av_on_off.php")
    Single<BaseResp<VoidObject>> clubAVToggle(@Field("roomid") String roomid, @Field("connect_id") String connect_id, @Field("audio_status") String audio_status, @Field("vedio_status") String vedio_status);


    /**
     * Returns the same MsgUserInfo list type as clubMember but from active_users.php. Both take
     * only roomid.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/active_users.php")
    Single<BaseResp<List<MsgUserInfo>>> clubActiveMember(@Field("roomid") String roomid);

    /**
     * The method name says apply, but the request goes to invite_list.php and is parsed as
     * ClubApplyResult.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/invite_list.php")
    Single<BaseResp<ClubApplyResult>> clubApply(@Field("roomid") String roomid);

    /**
     * Returns ClubLinkResult. clubDisonnect takes a connect_id alongside roomid, unlike the
     * connect_type and location sent here.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_connect.php")
    Single<BaseResp<ClubLinkResult>> clubConnect(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("location") String location);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_disconnect.php")
    Single<BaseResp<VoidObject>> clubDisonnect(@Field("roomid") String roomid, @Field("connect_id") String connect_id);


    /**
     * Several users are packed into the one userids string, and the caller decides how they are
     * joined. clubKickOut uses the same field shape.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/invite_club.php")
    Single<BaseResp<VoidObject>> clubInvite(@Field("roomid") String roomid, @Field("userids") String userids);

    /**
     * The invitation is identified by inviteid here, while openClubInvitation sends invite_id.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/choose_club.php")
    Single<BaseResp<ClubInviteOptionInfo>> clubInviteOption(@Field("inviteid") String inviteid, @Field("status") String status);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/kick_club.php")
    Single<BaseResp<VoidObject>> clubKickOut(@Field("roomid") String roomid, @Field("userids") String userids);

    /**
     * Returns a list of ClubLinkApplyInfo. clubLinkApplyDeal answers one of these applications by
     * userid, with a deal value chosen by the caller.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/connect_applys.php")
    Single<BaseResp<List<ClubLinkApplyInfo>>> clubLinkApplies(@Field("roomid") String roomid);

    /**
     * Sends the same roomid and connect_type pair as clubLinkRequest, with no location.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/cancel_ask")
    Single<BaseResp<VoidObject>> clubLinkApplyCancel(@Field("roomid") String roomid, @Field("connect_type") String connect_type);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/deal_ask.php")
    Single<BaseResp<VoidObject>> clubLinkApplyDeal(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("userid") String userid, @Field("deal") String deal);

    /**
     * The Java parameter is called stream_id, but the value is sent under the key roomid. location
     * and is_lock are ints and always present. liveLinkLock is the live-room equivalent and uses
     * the key stream_id.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/location_lock.php")
    Single<BaseResp<VoidObject>> clubLinkLock(@Field("roomid") String stream_id, @Field("location") int location, @Field("is_lock") int is_lock, @Field("s") String s);


    /**
     * location is a String here, while the lock endpoints take it as an int.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/connect_ask.php")
    Single<BaseResp<VoidObject>> clubLinkRequest(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("location") String location);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/get_member_list.php")
    Single<BaseResp<List<MsgUserInfo>>> clubMember(@Field("roomid") String roomid);

    /**
     * clubMute and clubUnMute send identical roomid and userid pairs to club_member_ban.php and
     * club_member_unbind.php respectively.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_member_ban.php")
    Single<BaseResp<VoidObject>> clubMute(@Field("roomid") String roomid, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/view_notice.php")
    Single<BaseResp<ClubNoticeInfo>> clubNotice(@Field("roomid") String roomid);


    /**
     * The parameter order is limit then offset, the reverse of blogComments, so positional calls
     * must follow this signature. type is sent as rank_type, and the result reuses LiveRankResult.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_rank.php")
    Single<BaseResp<LiveRankResult>> clubPointRank(@Field("roomid") String roomid, @Field("rank_type") String type, @Field("limit") int limit, @Field("offset") int offset);


    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_session_data.php")
    Single<BaseResp<ClubSessionData>> clubSessionData(@Field("roomid") String roomid);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_member_unbind.php")
    Single<BaseResp<VoidObject>> clubUnMute(@Field("roomid") String roomid, @Field("userid") String userid);

    /**
     * This overload adds an unnamed file part to the three named text parts. Each RequestBody
     * carries whatever media type the caller gave it.
     */
    @Multipart
    @POST("https://server.example/nearby/club/update_notice.php")
    Single<BaseResp<VoidObject>> clubUpdateNotice(@Part("roomid") RequestBody roomid, @Part("title") RequestBody title, @Part("descript") RequestBody descript, @Part MultipartBody.Part file);

    /**
     * Reaches the same URL without the file part, so the notice text can be updated without an
     * image.
     */
    @Multipart
    @POST("https://server.example/nearby/club/update_notice.php")
    Single<BaseResp<VoidObject>> clubUpdateNotice(@Part("roomid") RequestBody roomid, @Part("title") RequestBody title, @Part("descript") RequestBody descript);

    /**
     * Both image URLs are plain form strings. The payload is untyped Object.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/face_detection/compare_face")
    Single<BaseResp<Object>> compareFaceVerify(@Field("img_url_a") String img_url_a, @Field("img_url_b") String img_url_b);

    /**
     * Form-encoded variant of club creation, sending only the name.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/create_club.php")
    Single<BaseResp<ClubCreateInfo>> createClub(@Field("room_name") String room_name);

    /**
     * Same URL as the previous method, but sent as multipart, so an image part can travel with the
     * name. The name becomes a text part built by the caller.
     */
    @Multipart
    @POST("https://server.example/nearby/club/create_club.php")
    Single<BaseResp<ClubCreateInfo>> createClub(@Part("room_name") RequestBody room_name, @Part MultipartBody.Part file);


    /**
     * Fifteen fields in total. The six ints (party_limit_num, is_hotel_air_ticket, is_hidden,
     * party_pay, crowd, gift_id) are always sent. The nine strings, including the start and end
     * times, are sent as given or dropped when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/party/create.php")
    Single<BaseResp<ReportResult>> createParty(
            @Field("party_title") String party_title,
            @Field("party_cover_pic") String party_cover_pic,
            @Field("party_bg_pic") String party_bg_pic,
            @Field("party_limit_num") int party_limit_num,
            @Field("party_tags") String party_tags,
            @Field("party_start_time") String party_start_time,
            @Field("party_end_time") String party_end_time,
            @Field("party_city") String party_city,
            @Field("party_address") String party_address,
            @Field("party_desc") String party_desc,
            @Field("is_hotel_air_ticket") int is_hotel_air_ticket,
            @Field("is_hidden") int is_hidden,
            @Field("party_pay") int party_pay,
            @Field("crowd") int crowd,
            @Field("gift_id") int gift_id);


    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/del.php")
    Single<BaseResp<VoidObject>> deleteController(@Field("userid") String userid);


    /**
     * The path is spelled delfuns.php, matching funs.php used by fans, and the method sends only
     * userid.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/delfuns.php")
    Single<BaseResp<VoidObject>> delfans(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("https://server.example/nearby/delfollow.php")
    Single<BaseResp<VoidObject>> delfollow(@Field("userid") String userid);

    /**
     * Sends only roomid. quitClub and quitPublicClub use the same single field.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/disband_club.php")
    Single<BaseResp<VoidObject>> dissolveClub(@Field("roomid") String roomid);

    /**
     * A GET, so the image URL goes out as a query parameter, percent-encoded.
     */
    @GET("https://server.example/user/face_detection/login_face_verify")
    Single<BaseResp<Object>> doLoginVerify(@Query("img_url_a") String img_url_a);


    /**
     * pictures is a single string, so several images must be combined by the caller. locked is an
     * int and always present.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/add.php")
    Single<BaseResp<VoidObject>> dynamicAdd(@Field("description") String description, @Field("pictures") String pictures, @Field("video_url") String video_url, @Field("locked") int locked);


    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/delete.php")
    Single<BaseResp<VoidObject>> dynamicDelete(@Field("blogid") String blogId);


    /**
     * dynamicUnLock returns the same DynamicDetailModel, so an unlocked post can replace the one
     * loaded here.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/detail.php")
    Single<BaseResp<DynamicDetailModel>> dynamicDetail(@Field("blogid") String blogId);

    /**
     * The four dynamicList-style methods all post to blogs.php and differ only in which fields
     * they include. This one sends tab, offset and limit.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs.php")
    Single<BaseResp<DynamicResult>> dynamicList(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit);


    /**
     * Adds custom_id to the basic request. Java tells this overload apart from the userid one by
     * parameter type order: (String, int, int, String) versus (String, String, int, int).
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs.php")
    Single<BaseResp<DynamicResult>> dynamicList(@Field("tab") String tab, @Field("offset") int offset,
                                                @Field("limit") int limit, @Field("custom_id") String custom_id);

    /**
     * Sends userid between tab and the paging fields.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs.php")
    Single<BaseResp<DynamicResult>> dynamicList(@Field("tab") String tab, @Field("userid") String userId, @Field("offset") int offset, @Field("limit") int limit);


    /**
     * Has the same annotations and parameters as the userid overload of dynamicList, so both build
     * identical requests.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs.php")
    Single<BaseResp<DynamicResult>> dynamicList2(@Field("tab") String tab, @Field("userid") String userId, @Field("offset") int offset, @Field("limit") int limit);


    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/praise.php")
    Single<BaseResp<VoidObject>> dynamicPraise(@Field("blogid") String blogId);


    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/unlock.php")
    Single<BaseResp<DynamicDetailModel>> dynamicUnLock(@Field("blogid") String blogId);


    /**
     * Adds a keyword filter and an int lasttime to the offset/limit paging. A null keyword is
     * omitted.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/funs.php")
    Single<BaseResp<List<Fan>>> fans(@Field("keyword") String keyword, @Field("offset") int offset, @Field("limit") int limit, @Field("lasttime") int lasttime);

    @FormUrlEncoded
    @POST("https://server.example/nearby/followlist.php")
    Single<BaseResp<List<Follow>>> followlist(@Field("offset") int offset, @Field("limit") int limit);


    /**
     * Sends scene as an int together with roomid and s. unForbidAccount undoes this with only
     * userid.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/freeze_user.php")
    Single<BaseResp<VoidObject>> forbidAccount(@Field("userid") String userid, @Field("scene") int scene, @Field("roomid") String roomid, @Field("s") String s);


    /**
     * Same fields as forbidAccount minus s. unForbidMsg reverses it with userid and roomid.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/freeze_action.php")
    Single<BaseResp<VoidObject>> forbidMsg(@Field("userid") String userid, @Field("scene") int scene, @Field("roomid") String roomid);

    /**
     * Like the other parameterless GETs that follow, this sends no query string and simply parses
     * the payload type.
     */
    @GET("https://server.example/nearby/fullscreen.php")
    Single<BaseResp<WebAdInfo>> getAdPopup();


    @GET("https://server.example/nearby/fullscreen/avatar_not.php")
    Single<BaseResp<ErrorDialogInfo>> getAvatarState();

    @GET("https://server.example/nearby/blogs/blogs_banner")
    Single<BaseResp<List<BlogBannerInfo>>> getBlogBanner();


    @FormUrlEncoded
    @POST("https://server.example/nearby/club/get_club_info.php")
    Single<BaseResp<ClubInfo>> getClubInfo(@Field("roomid") String roomid);


    @GET("https://server.example/nearby/club/club_list.php")
    Single<BaseResp<List<ClubListInfo>>> getClubList();


    @FormUrlEncoded
    @POST("https://server.example/nearby/club/get_party.php")
    Single<BaseResp<ClubLiveMenuInfo>> getClubLive(@Field("roomid") String roomid);


    /**
     * The img value, however long, is placed in the URL query string. The result shares the
     * FaceSignInfo type with newsign.
     */
    @GET("https://server.example/user/face_detection/getFaceId")
    Single<BaseResp<FaceSignInfo>> getFaceSign(@Query("img") String imgStr);


    /**
     * Takes no arguments. Whatever it returns is tied to earlier requests only on the server side,
     * not by anything in this interface.
     */
    @GET("https://server.example/user/face_detection/getFaceResult")
    Single<BaseResp<FaceSignResult>> getFaceSignResult();


    @GET("https://server.example/nearby/fullscreen/say_hello.php")
    Single<BaseResp<GreetResult>> getGreetList();

    @GET("https://server.example/nearby/chatrequest/auto_send_msg")
    Single<BaseResp<List<String>>> getGreetReplyList();


    @GET("https://server.example/nearby/blogs/custom_tab")
    Single<BaseResp<List<TopicInfo>>> getHomeBlogTags();


    @GET("https://server.example/user/viewinfo/leave_app_recommend")
    Single<BaseResp<List<LeaveRecommendInfo>>> getLeaveCommend();

    @GET("https://server.example/nearby/fullscreen/messagelist.php")
    Single<BaseResp<WebMessageAdInfo>> getMessageAdPopup();


    @GET("https://server.example/nearby/blogs/more_custom_tab")
    Single<BaseResp<TopicMoreInfo>> getMoreBlogTags();

    @GET("https://server.example/nearby/chatrequest/get_notice.php")
    Single<BaseResp<List<P2pNoticeEntity>>> getP2pMsgNotify();


    @GET("https://server.example/user/luckmarry/lovemate.php")
    Single<BaseResp<PipeiResult>> getPipei();


    /**
     * offset, limit and tag are all strings here, unlike most paged endpoints, so the caller
     * supplies the digits as text.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/video_review")
    Single<BaseResp<List<UserVideoEntity>>> homeVideoChatList(@Field("offset") String offset, @Field("limit") String limit, @Field("tag") String tag);


    /**
     * Sends roomid with timestamp and s as strings, the same trio roomInfo sends as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club.php")
    Single<BaseResp<ClubInitInfo>> initClub(@Field("roomid") String roomid,
                                            @Field("timestamp") String timestamp,
                                            @Field("s") String s);

    /**
     * refreshLiveData posts the same three fields to sessiondata.php and returns the same
     * LiveRoomResult type.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/joinroom.php")
    Single<BaseResp<LiveRoomResult>> joinLiveRoom(@Field("roomid") String roomid,
                                                  @Field("streams_id") String streams_id,
                                                  @Field("category") String category);


    /**
     * liveAnchorEndData and liveAudienceEndData send the same roomid and streams_id pair to
     * different paths and parse different result types.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/endbroadcast.php")
    Single<BaseResp<LiveAnchorEndResult>> liveAnchorEndData(@Field("roomid") String roomid,
                                                            @Field("streams_id") String streams_id);


    @FormUrlEncoded
    @POST("https://server.example/nearby/liveroomrecommend.php")
    Single<BaseResp<LiveAudienceEndResult>> liveAudienceEndData(@Field("roomid") String roomid,
                                                                @Field("streams_id") String streams_id);

    /**
     * liveClose and liveForbid send identical streams_id, roomid and s fields to shut_down.php and
     * disabled.php.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/shut_down.php")
    Single<BaseResp<VoidObject>> liveClose(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("s") String s);

    /**
     * A GET with no parameters whose payload reuses LiveRankResult.
     */
    @GET("https://server.example/nearby/securitystaff.php")
    Single<BaseResp<LiveRankResult>> liveController();


    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/disabled.php")
    Single<BaseResp<VoidObject>> liveForbid(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("s") String s);


    /**
     * party_roomid is dropped from the form when null. startLive sends the same key.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/initcheck.php")
    Single<BaseResp<LiveInitResult>> liveInit(@Field("category") String category, @Field("party_roomid") String party_roomid);

    /**
     * The Java parameter stream_id is sent under the key streams_id.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/kickout.php")
    Single<BaseResp<VoidObject>> liveKickout(@Field("roomid") String roomid, @Field("streams_id") String stream_id, @Field("userid") String userid);


    /**
     * location and is_video_voice are ints and always sent. The three id fields are strings.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/live_voice_room.php")
    Single<BaseResp<VoidObject>> liveLink(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("location") int location, @Field("is_video_voice") int is_video_voice);


    /**
     * Eight fields, with uid and is_video_voice as ints. sign is passed through exactly as the
     * caller computed it.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/save_voice.php")
    Single<BaseResp<VoidObject>> liveLinkBroken(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("streams_id") String streams_id, @Field("uid") int uid, @Field("is_video_voice") int is_video_voice, @Field("sign") String sign);


    /**
     * cancel is an int, so it is always present in the form.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/cancel_video.php")
    Single<BaseResp<VoidObject>> liveLinkCancel(@Field("live_userid") String live_userid, @Field("is_video_voice") int is_video_voice, @Field("userid") String userid, @Field("cancel") int cancel);

    /**
     * Sends five string fields. A null voice_id or channelid is simply dropped from the form.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/kickout_voice.php")
    Single<BaseResp<VoidObject>> liveLinkKickOut(@Field("roomid") String roomid, @Field("voice_id") String voice_id, @Field("channelid") String channelid, @Field("streams_id") String stream_id, @Field("userid") String userid);

    /**
     * The parameter order is limit before offset, as in clubPointRank.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/connect.php")
    Single<BaseResp<LiveRankResult>> liveLinkList(@Field("limit") int limit, @Field("offset") int offset);


    @FormUrlEncoded
    @POST("https://server.example/nearby/live/location_lock.php")
    Single<BaseResp<VoidObject>> liveLinkLock(@Field("stream_id") String stream_id, @Field("location") int location, @Field("is_lock") int is_lock, @Field("s") String s);

    /**
     * The result is parsed as SendMsgResult, the same type the message senders return.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/video_room.php")
    Single<BaseResp<SendMsgResult>> liveLinkPermission(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid);


    /**
     * ban_speak is an int flag alongside the voice and stream ids.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/ban_speak.php")
    Single<BaseResp<VoidObject>> liveLinkSpeak(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("ban_speak") int ban_speak, @Field("s") String s);

    /**
     * Ten-field overload: it adds is_video_voice, isaudio and isvideo as ints. Its Java order is
     * (category, location, channelid), the reverse of the seven-field overload.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/add_voice.php")
    Single<BaseResp<VoidObject>> liveLinkSuccess(@Field("live_category") String live_category, @Field("location") int location, @Field("channelid") String channelid, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("voice_id") String voice_id, @Field("is_video_voice") int is_video_voice, @Field("isaudio") int isaudio, @Field("isvideo") int isvideo, @Field("sign") String sign);

    /**
     * Same URL with seven fields. It never sends is_video_voice, isaudio or isvideo.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/add_voice.php")
    Single<BaseResp<VoidObject>> liveLinkSuccess(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("location") int location, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("voice_id") String voice_id, @Field("sign") String sign);


    /**
     * Every field, including offset and limit, is a String.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/livelist.php")
    Single<BaseResp<LiveListResult>> liveList(@Field("tab") String tab, @Field("offset") String offset, @Field("limit") String limit, @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("https://server.example/nearby/live/onlineusers.php")
    Single<BaseResp<LiveOnlineResult>> liveRoomOnline(@Field("offset") int offset, @Field("limit") int limit, @Field("roomid") String roomid, @Field("streams_id") String streams_id);

    /**
     * isroom is an int and always sent. userid and stream_id are dropped when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/roomrank.php")
    Single<BaseResp<LiveRankResult>> liveRoomRank(@Field("type") String type, @Field("offset") int offset, @Field("limit") int limit, @Field("stream_id") String stream_id, @Field("userid") String userid, @Field("isroom") int isroom);


    /**
     * message carries free text, percent-encoded like any other form field.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/warning.php")
    Single<BaseResp<VoidObject>> liveWarn(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("userid") String userid, @Field("message") String message, @Field("s") String s);


    /**
     * Unlike lugList, this GET returns a raw String-to-String map.
     */
    @GET("https://server.example/nearby/party/ptDetail.php")
    Single<BaseResp<Map<String, String>>> lugDetail(@Query("id") String id);


    /**
     * offset and limit always appear in the query string. city and scene disappear from the URL
     * when null.
     */
    @GET("https://server.example/nearby/party/lists.php")
    Single<BaseResp<List<LugModel>>> lugList(@Query("offset") int offset, @Query("limit") int limit, @Query("city") String city, @Query("scene") String scene);


    /**
     * scene is a String here, while the freeze endpoints send it as an int.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/securitymenu.php")
    Single<BaseResp<UserManagerMenuInfo>> managerMenu(@Field("roomid") String roomid, @Field("userid") String userid, @Field("scene") String scene);


    @GET("https://server.example/nearby/chatroom/rooms.php")
    Single<BaseResp<RecentTopResult>> msgListHeader();


    /**
     * Two named text parts plus two unnamed file parts, in the order trueName, idNumber, file,
     * file2. Each file part must name itself.
     */
    @Multipart
    @POST("https://server.example/nearby/live/realnameauth.php")
    Single<BaseResp<VoidObject>> nameAuth(@Part("truename") RequestBody trueName, @Part("idnumber") RequestBody idNumber, @Part MultipartBody.Part file, @Part MultipartBody.Part file2);


    @GET("https://server.example/user/face_detection/newsign")
    Single<BaseResp<FaceSignInfo>> newsign();


    /**
     * Sends the key invite_id, with an underscore, unlike inviteid in clubInviteOption.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/view_invite.php")
    Single<BaseResp<ClubInviteDetailInfo>> openClubInvitation(@Field("invite_id") String invite_id);


    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @POST("base/queryfacerecord")
    Single<QueryfacerecordInfo> queryfacerecord(@Body RequestRenLIanReq body);


    /**
     * quitClub and quitPublicClub differ only in path, quit_club.php versus quit_club2.php.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/quit_club.php")
    Single<BaseResp<VoidObject>> quitClub(@Field("roomid") String roomid);


    @FormUrlEncoded
    @POST("https://server.example/nearby/club/quit_club2.php")
    Single<BaseResp<VoidObject>> quitPublicClub(@Field("roomid") String roomid);


    @FormUrlEncoded
    @POST("https://server.example/nearby/live/sessiondata.php")
    Single<BaseResp<LiveRoomResult>> refreshLiveData(@Field("roomid") String roomid,
                                                     @Field("streams_id") String streams_id, @Field("category") String category);

    /**
     * type is an int and always sent. userid and username are strings.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/report.php")
    Single<BaseResp<VoidObject>> report(@Field("userid") String userid, @Field("username") String username, @Field("type") int type);

    /**
     * A GET whose three values become query parameters, each omitted when null.
     */
    @GET("https://server.example/nearby/chatroom/init.php")
    Single<BaseResp<ChatRequest>> roomInfo(@Query("roomid") String roomid, @Query("timestamp") String timestamp, @Query("s") String s);


    /**
     * The eight fields mix ints and floats. A longitude of 120.5f is sent as longitude=120.5, and
     * timestamp is an int here rather than a String.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/search.php")
    Single<BaseResp<SearchResult>> search(
            @Field("tab") String tab, @Field("gender") int gender, @Field("verified") int verified, @Field("longitude") float longitude,
                                          @Field("latitude") float latitude, @Field("offset") int offset, @Field("timestamp") int timestamp, @Field("limit") int limit);

    /**
     * offset comes first in this signature, before tab and limit.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/search/index_top.php")
    Single<BaseResp<List<Friend>>> searchTop(@Field("offset") int offset, @Field("tab") String tab, @Field("limit") int limit);

    /**
     * The five-field overload. The six-field one adds type to the same send.php request.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/chatrequest/send.php")
    Single<BaseResp<SendMsgResult>> sendChatMsg(@Field("userid") String userid, @Field("content") String content, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("msgtype") String msgtype);


    @FormUrlEncoded
    @POST("https://server.example/nearby/chatrequest/send.php")
    Single<BaseResp<SendMsgResult>> sendChatMsg(@Field("userid") String userid, @Field("content") String content, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("msgtype") String msgtype, @Field("type") String type);


    /**
     * Posts to club_send.php and returns ClubSendMsgResult. The field shape matches sendTeamMsg,
     * including forcepushlist.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/club/club_send.php")
    Single<BaseResp<ClubSendMsgResult>> sendClubMsg(@Field("roomid") String roomid,
                                                    @Field("content") String content,
                                                    @Field("timestamp") String timestamp,
                                                    @Field("danmu") int danmu,
                                                    @Field("forcepushlist") String forcepushlist,
                                                    @Field("s") String s);


    /**
     * The id is sent as blog_id, not the blogid key the other blog endpoints use.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/blogs/send_flowers")
    Single<BaseResp<Object>> sendFlower(@Field("blog_id") String blog_id);


    @FormUrlEncoded
    @POST("https://server.example/user/accost.php")
    Single<BaseResp<Object>> sendHomeHello(@Field("userid") String userid, @Field("timestamp") String timestamp, @Field("sign") String sign);


    /**
     * Like sendTeamMsg but without forcepushlist, and posted to live_send.php.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/chatroom/live_send.php")
    Single<BaseResp<SendMsgResult>> sendLiveMsg(@Field("roomid") String roomid,
                                                    @Field("content") String content,
                                                    @Field("timestamp") String timestamp,
                                                    @Field("danmu") int danmu,
                                                    @Field("s") String s);


    /**
     * Several recipients travel in the single userids string. scene is a String.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/chatrequest/one_click_reply")
    Single<BaseResp<GreetHelloResult>> sendReplyMsg(@Field("userids") String userids, @Field("content") String content, @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("scene") String scene);


    @FormUrlEncoded
    @POST("https://server.example/nearby/chatroom/send.php")
    Single<BaseResp<SendMsgResult>> sendTeamMsg(@Field("roomid") String roomid,
                                                @Field("content") String content,
                                                @Field("timestamp") String timestamp,
                                                @Field("danmu") int danmu,
                                                @Field("forcepushlist") String forcepushlist,
                                                @Field("s") String s);

    /**
     * Sends toid and remark_name. The payload is untyped Object.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/chatrequest/update_remark")
    Single<BaseResp<Object>> setRemarkName(@Field("toid") String toid, @Field("remark_name") String remark_name);

    /**
     * status is sent as a String to the user setyoung path.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/setyoung/set.php")
    Single<BaseResp<VoidObject>> setyoung(@Field("status") String status);


    /**
     * party_roomid is omitted when null, as in liveInit.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/live/start.php")
    Single<BaseResp<StartLiveResult>> startLive(@Field("roomname") String roomname, @Field("party_roomid") String party_roomid, @Field("category") String category);

    @FormUrlEncoded
    @POST("https://server.example/nearby/unblock.php")
    Single<BaseResp<VoidObject>> unBlocked(@Field("userid") String blockid);


    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/unfreeze_user.php")
    Single<BaseResp<VoidObject>> unForbidAccount(@Field("userid") String userid);


    @FormUrlEncoded
    @POST("https://server.example/nearby/securitystaff/unfreeze_action.php")
    Single<BaseResp<VoidObject>> unForbidMsg(@Field("userid") String userid, @Field("roomid") String roomid);


    /**
     * The file part comes before the named type text part. The upload's answer comes back as a
     * String-to-String map.
     */
    @Multipart
    @POST("https://server.example/user/face_detection/update_img")
    Single<BaseResp<Map<String, String>>> upFaceImg(@Part MultipartBody.Part file, @Part("type") RequestBody type);


    /**
     * Shares update_club.php with updateClubInfo. This multipart form carries the image, while the
     * form-encoded one carries the name and notice.
     */
    @Multipart
    @POST("https://server.example/nearby/club/update_club.php")
    Single<BaseResp<VoidObject>> updateClubImg(@Part("roomid") RequestBody roomid, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("https://server.example/nearby/club/update_club.php")
    Single<BaseResp<VoidObject>> updateClubInfo(@Field("roomid") String roomid, @Field("room_name") String room_name, @Field("notice") String notice);


    /**
     * The Java parameter type is sent as the text part named scene, followed by an unnamed file
     * part.
     */
    @Multipart
    @POST("https://server.example/nearby/party/uploadPic.php")
    Single<BaseResp<Map<String, String>>> uploadparty(@Part("scene") RequestBody type, @Part MultipartBody.Part file);


    /**
     * is_agree is a String, so the caller's exact text is sent.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/party/enrollVerify.php")
    Single<BaseResp<ReportResult>> verifyParty(@Field("id") String id, @Field("is_agree") String is_agree);
}
