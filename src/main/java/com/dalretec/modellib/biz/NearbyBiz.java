/*
 * Wraps NearbyApi server calls as RxJava streams for friend and feed lists, chat, clubs, live
 * rooms, parties, uploads and face checks. Each method creates a NearbyApi through ApiGenerator,
 * issues one request and composes RespTransformer with the expected result type, sometimes turning
 * the Single into a Flowable. The friend and dynamic lists also keep the first page of each tab in
 * the default Realm: the network path writes it, the cache path reads a detached copy, and the
 * list methods can concatenate cache then network so a stored page is shown before fresh data.
 * Many calls add a sign built by CommonUtils from chosen fields, and chat-style messages encrypt
 * their content before it is signed and sent.
 */
package com.dalretec.modellib.biz;

import android.net.Uri;
import android.text.TextUtils;

import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FaceSignInfo;
import com.dalretec.modellib.data.model.FaceSignResult;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.GreetHelloResult;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.P2pNoticeEntity;
import com.dalretec.modellib.data.model.PipeiResult;
import com.dalretec.modellib.data.model.RecentTopResult;
import com.dalretec.modellib.data.model.ReportResult;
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
import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.api.NearbyApi;
import com.dalretec.modellib.net.resp.RespTransformer;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.CommonUtils;

import com.google.gson.reflect.TypeToken;

import app.base.AppHolder;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

/**
 * Has only static methods and no fields, so calls keep no shared state in memory; the one state
 * they share is the Realm default database, where the list methods store one cached page per tab.
 */
public class NearbyBiz {

    /**
     * Returns the nearby-friend page for a tab; when fromDb is true the cached page for that tab,
     * if any, is emitted first and then the network result, so a subscriber can receive zero, one
     * or two SearchResult items.
     */
    public static Flowable<SearchResult> getFriendList(final String tab, int type, int pageSize, float lat, float lng, final int offset, int startAge, int endAge, boolean fromDb) {
        // Building the network Flowable here sends nothing yet; the request starts only on
        // subscription, and with concat that happens after the cache stream has completed.
        Flowable<SearchResult> fromNet = getFriendListFromNet(tab, type, pageSize, lat, lng, offset, startAge, endAge);
        if (fromDb) {
            Flowable<SearchResult> fromDB = getFriendListFromCache(tab);
            // Example: tab "a", offset 0, fromDb true gives the stored page for "a" (or nothing
            // when none is stored or reading fails), then the fresh page, which the network path
            // also writes back as the new cache for "a".
            return Flowable.concat(fromDB, fromNet);
        } else {
            return fromNet;
        }
    }

    /**
     * Emits at most one detached copy of the SearchResult stored under this tab and then
     * completes; it never signals an error, since any failure is turned into an empty stream so a
     * following concat still reaches the network.
     */
    public static Flowable<SearchResult> getFriendListFromCache(String tab) {
        // The Realm sits in a one-element array so the anonymous callbacks below can close it and
        // clear the reference; it is opened when this method is called, not when the stream is
        // subscribed. Realm async queries need a thread with a Looper.
        final Realm[] realm = {Realm.getDefaultInstance()};
        // findFirstAsync returns a placeholder object at once and fills it later; asFlowable
        // re-emits it as it changes.
        Flowable<SearchResult> flowable = realm[0].where(SearchResult.class)
                .equalTo("tab", tab)
                .findFirstAsync()
                .<SearchResult>asFlowable()
                .filter(new Predicate<SearchResult>() {
                    @Override
                    public boolean test(SearchResult searchResult) throws Exception {
                        // Skips the first, still-unloaded emission of the async query so only the
                        // finished result goes on; firstOrError then takes that single loaded
                        // value.
                        return searchResult.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<SearchResult, Publisher<SearchResult>>() {
                    @Override
                    public Publisher<SearchResult> apply(SearchResult data) throws Exception {
                        // A loaded result with no matching row is not valid, so the stream
                        // completes empty. copyFromRealm detaches the object, which keeps it
                        // usable after the Realm is closed below.
                        if (data.isValid()) {
                            return Flowable.just(realm[0].copyFromRealm(data));
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.<SearchResult>empty())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on completion or error; the null check and reset make sure the
                        // Realm is closed once even when cancellation also fires.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes the Realm when the subscriber cancels before the stream ends, for
                        // example when concat is disposed while waiting for the async query.
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
        return flowable;
    }

    /**
     * Fetches one friend page from the server; on success, only the first page (offset 0) replaces
     * the cached row for the tab, so later pages are passed through without being stored.
     */
    public static Flowable<SearchResult> getFriendListFromNet(final String tab, int type, int pageSize, float lat, float lng, final int offset, int startAge, int endAge) {
        return ApiGenerator.createApi(NearbyApi.class)
                .search(tab, type, pageSize, lat, lng, offset, startAge, endAge)
                .compose(RespTransformer.<SearchResult>newInstance(SearchResult.class))
                .doOnSuccess(new Consumer<SearchResult>() {
                    @Override
                    public void accept(final SearchResult data) throws Exception {
                        // Example: offsets 0, 20, 40 with page size 20 cache only the offset-0
                        // page, so the cache path always returns the top of the list.
                        if (offset == 0) {
                            // The tab is stamped on the result so the cache query, which filters
                            // on the "tab" field, can find it again.
                            data.realmSet$tab(tab);
                            // This instance only starts the async transaction; the transaction
                            // body works on the Realm passed to execute, not on this one.
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Deletes the previous page for this tab together with its
                                    // linked objects before inserting, so one row per tab remains
                                    // and old nested items do not pile up.
                                    SearchResult cache = realm.where(SearchResult.class).equalTo("tab", tab).findFirst();
                                    if (cache != null) {
                                        cache.cascadeDelete();
                                    }
                                    realm.insertOrUpdate(data);
                                }
                            });
                            // Closed right after the transaction is queued; the async transaction
                            // itself does not use this instance.
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * 只从网络获取
     */
    public static Flowable<List<Friend>> getFriendListTopFromNet(int offset, int pageSize) {
        // Returns the top friend list straight from the server with no caching; the fixed string
        // between offset and pageSize is sent as the API's second argument on every call.
        return ApiGenerator.createApi(NearbyApi.class)
                .searchTop(offset, "dbt", pageSize)
                .compose(RespTransformer.<List<Friend>>newInstance(new TypeToken<List<Friend>>() {
                }.getType())).toFlowable();
    }

    /**
     * Same cache-then-network scheme as getFriendList, applied to the dynamic feed: with fromDb
     * true the stored first page for the tab is emitted before the server page.
     */
    public static Flowable<DynamicResult> getDynamicList(final String tab, final int offset, int pageSize, boolean fromDb) {
        Flowable<DynamicResult> fromNet = getDynamicListFromNet(tab, offset, pageSize);
        if (fromDb) {
            Flowable<DynamicResult> fromDB = getDynamicListFromCache(tab);
            return Flowable.concat(fromDB, fromNet);
        } else {
            return fromNet;
        }
    }

    /**
     * Emits at most one detached DynamicResult cached under the tab and then completes; errors and
     * missing rows both end as an empty stream, and the Realm is closed on termination or
     * cancellation.
     */
    public static Flowable<DynamicResult> getDynamicListFromCache(String tab) {
        final Realm[] realm = {Realm.getDefaultInstance()};
        Flowable<DynamicResult> flowable = realm[0].where(DynamicResult.class)
                .equalTo("tab", tab)
                .findFirstAsync()
                .<DynamicResult>asFlowable()
                .filter(new Predicate<DynamicResult>() {
                    @Override
                    public boolean test(DynamicResult dynamicResult) throws Exception {
                        // The first async emission is not loaded yet; only the loaded one passes
                        // and firstOrError keeps it.
                        return dynamicResult.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<DynamicResult, Publisher<DynamicResult>>() {
                    @Override
                    public Publisher<DynamicResult> apply(DynamicResult data) throws Exception {
                        if (data.isValid()) {
                            // copyFromRealm is needed because the Realm is closed in doOnTerminate
                            // right after this value is delivered.
                            return Flowable.just(realm[0].copyFromRealm(data));
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.<DynamicResult>empty())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realm[0] != null) {
                            realm[0].close();
                            realm[0] = null;
                        }
                    }
                });
        return flowable;
    }

    /**
     * Fetches one page of the dynamic feed; as with friends, only offset 0 replaces the tab's
     * cached row through an async Realm transaction.
     */
    public static Flowable<DynamicResult> getDynamicListFromNet(final String tab, final int offset, int pageSize) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dynamicList(tab, offset, pageSize)
                .compose(RespTransformer.<DynamicResult>newInstance(DynamicResult.class))
                .doOnSuccess(new Consumer<DynamicResult>() {
                    @Override
                    public void accept(final DynamicResult data) throws Exception {
                        if (offset == 0) {
                            data.realmSet$tab(tab);
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Removing the previous row and its linked objects first keeps
                                    // exactly one cached DynamicResult per tab.
                                    DynamicResult cache = realm.where(DynamicResult.class).equalTo("tab", tab).findFirst();
                                    if (cache != null) {
                                        cache.cascadeDelete();
                                    }
                                    realm.insertOrUpdate(data);
                                }
                            });
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * Always goes to the network through the gameTab variant; the returned page is not read from
     * the cache on this path.
     */
    public static Flowable<DynamicResult> getDynamicList(String tab, String gameTab, int offset, int pageSize, boolean fromDb) {
        Flowable<DynamicResult> fromNet = getDynamicListFromNet(tab, gameTab, offset, pageSize);
        return fromNet;
    }

    /**
     * Requests the feed filtered by both tab and gameTab, but the first page is cached under tab
     * alone.
     */
    public static Flowable<DynamicResult> getDynamicListFromNet(final String tab, String gameTab, final int offset, int pageSize) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dynamicList2(tab, gameTab, offset, pageSize)
                .compose(RespTransformer.<DynamicResult>newInstance(DynamicResult.class))
                .doOnSuccess(new Consumer<DynamicResult>() {
                    @Override
                    public void accept(final DynamicResult data) throws Exception {
                        if (offset == 0) {
                            data.realmSet$tab(tab);
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Because the cache key is only tab, a first page loaded here
                                    // replaces the row that getDynamicListFromCache(tab) returns,
                                    // whatever gameTab was used.
                                    DynamicResult cache = realm.where(DynamicResult.class).equalTo("tab", tab).findFirst();
                                    if (cache != null) {
                                        cache.cascadeDelete();
                                    }
                                    realm.insertOrUpdate(data);
                                }
                            });
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * The userId overload goes straight to the network and neither reads nor writes the Realm
     * cache.
     */
    public static Flowable<DynamicResult> getDynamicList(String tab, int offset, int pageSize, String userId) {
        return getDynamicListFromNet(tab, offset, pageSize, userId);
    }

    public static Flowable<DynamicResult> getDynamicListFromNet(String tab, int offset, int pageSize, String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dynamicList(tab, offset, pageSize, userId)
                .compose(RespTransformer.newInstance(DynamicResult.class)).toFlowable();
    }

    /**
     * Latitude and longitude are taken as strings here, unlike getFriendList, which takes floats;
     * the list type is given through a TypeToken so the generic element type survives erasure.
     */
    public static Flowable<List<LugModel>> getLugListFromNet(int offset, int pageSize, String lat, String lng) {
        return ApiGenerator.createApi(NearbyApi.class)
                .lugList(offset, pageSize, lat, lng)
                .compose(RespTransformer.newInstance(new TypeToken<List<LugModel>>() {
                }.getType()))
                .toFlowable();


    }

    /**
     * The detail is returned as a plain string-to-string map rather than a model class.
     */
    public static Flowable<Map<String, String>> getLugDetailFromNet(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .lugDetail(id)
                .compose(RespTransformer.newInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * Single-shot request; the result arrives or the Single fails with whatever error
     * RespTransformer or the network raises.
     */
    public static Single<GreetResult> getGreetList() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getGreetList()
                .compose(RespTransformer.newInstance(GreetResult.class));
    }

    /**
     * A TypeToken subclass carries the full List<TopicInfo> type to RespTransformer, which a Class
     * object cannot express.
     */
    public static Single<List<TopicInfo>> getHomeBlogTags() {
        return ApiGenerator.createApi(NearbyApi.class).getHomeBlogTags()
                .compose(RespTransformer.newInstance(new TypeToken<List<TopicInfo>>() {
                }.getType()));
    }

    public static Single<PipeiResult> getPipei() {
        return ApiGenerator.createApi(NearbyApi.class).getPipei()
                .compose(RespTransformer.newInstance(PipeiResult.class));
    }

    public static Single<RecentTopResult> getMsgHeader() {
        return ApiGenerator.createApi(NearbyApi.class).msgListHeader()
                .compose(RespTransformer.newInstance(RecentTopResult.class));
    }

    public static Single<List<String>> getGreetReplyList() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getGreetReplyList()
                .compose(RespTransformer.newInstance(new TypeToken<List<String>>() {
                }.getType()));
    }

    /**
     * The content is signed and sent as given, without the encryption used by sendChatMsg; the
     * session id is included in the sign under the key "scene" and is also passed to the request.
     */
    public static Single<GreetHelloResult> sendReplyMsg(String targetUserId, String content, String timestamp, String session_id) {
        String ecContent = content;
        // Sign fields are given as key/value pairs: userId, content, timestamp and scene.
        String param = CommonUtils.genReqParamSign("userId", targetUserId,
                "content", ecContent,
                "timestamp", timestamp,"scene",session_id);
        return ApiGenerator.createApi(NearbyApi.class).sendReplyMsg(targetUserId, ecContent, timestamp, param,session_id)
                .compose(RespTransformer.<GreetHelloResult>newInstance(new TypeToken<GreetHelloResult>() {
                }.getType()));
    }


    /**
     * Sends a private chat message with an extra scene value; the scene and session id travel with
     * the request but are not part of the sign.
     */
    public static Single<SendMsgResult> sendChatMsg(String targetUserId, String content, String timestamp, String session_id, String scene) {
        // The content is encrypted first so that the sign below covers the encrypted text that is
        // actually sent.
        String ecContent = CommonUtils.encryptReqParam(content);
        // Only userId, the encrypted content and the timestamp are signed; the caller supplies the
        // timestamp, so the same value must be used for the request and the sign, as done here.
        String param = CommonUtils.genReqParamSign("userId", targetUserId,
                "content", ecContent,
                "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class)
                .sendChatMsg(targetUserId, ecContent, timestamp, param, session_id, scene)
                .compose(RespTransformer.newInstance(SendMsgResult.class));
    }

    /**
     * Sends an invite to join the club and converts the result to a Flowable that emits one item
     * or an error.
     */
    public static Flowable<VoidObject> sendClubInvite(String clubId, String target_userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubInvite(clubId, target_userId)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    /**
     * Same as the scene overload but without a scene value; the sign is built from the same three
     * fields.
     */
    public static Single<SendMsgResult> sendChatMsg(String targetUserId, String content, String timestamp, String session_id) {
        String ecContent = CommonUtils.encryptReqParam(content);
        String param = CommonUtils.genReqParamSign("userId", targetUserId,
                "content", ecContent,
                "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class)
                .sendChatMsg(targetUserId, ecContent, timestamp, param, session_id)
                .compose(RespTransformer.newInstance(SendMsgResult.class));
    }

    /**
     * Sends a report against a user with a reason and message id.
     */
    public static Single<VoidObject> report(String userId, String reason, int msgId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .report(userId, reason, msgId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Variant without a reason: it passes an empty string as the reason to the same endpoint.
     */
    public static Single<VoidObject> report(String userId, int msgId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .report(userId, "", msgId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * The club admin calls from here down to clubInviteOption return Flowables that emit one
     * VoidObject or result, or an error.
     */
    public static Flowable<VoidObject> dissolveClub(String clubId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dissolveClub(clubId)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    public static Flowable<VoidObject> quitClub(String clubId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .quitClub(clubId)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    /**
     * Returns the club member list; the element type comes from the TypeToken.
     */
    public static Flowable<List<MsgUserInfo>> clubMember(String clubId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubMember(clubId)
                .compose(RespTransformer.newInstance(new TypeToken<List<MsgUserInfo>>() {
                }.getType())).toFlowable();
    }

    /**
     * Same shape as clubMember but calls the endpoint for active members.
     */
    public static Flowable<List<MsgUserInfo>> clubActiveMember(String clubId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubActiveMember(clubId)
                .compose(RespTransformer.newInstance(new TypeToken<List<MsgUserInfo>>() {
                }.getType())).toFlowable();
    }

    public static Flowable<VoidObject> clubKickOut(String clubId, String targetUserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubKickOut(clubId, targetUserId)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    public static Flowable<VoidObject> clubMute(String clubId, String targetUserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubMute(clubId, targetUserId)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    public static Flowable<VoidObject> clubUnMute(String clubId, String targetUserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubUnMute(clubId, targetUserId)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    public static Flowable<ClubInviteOptionInfo> clubInviteOption(String clubId, String targetUserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubInviteOption(clubId, targetUserId)
                .compose(RespTransformer.newInstance(ClubInviteOptionInfo.class)).toFlowable();
    }

    public static Flowable<ClubApplyResult> clubApply(String clubId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubApply(clubId)
                .compose(RespTransformer.newInstance(ClubApplyResult.class)).toFlowable();
    }

    public static Flowable<ClubSessionData> clubSessionData(String clubId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubSessionData(clubId)
                .compose(RespTransformer.newInstance(ClubSessionData.class)).toFlowable();
    }

    /**
     * Connects a user to a club audio/video channel and returns the server's link result.
     */
    public static Flowable<ClubLinkResult> clubConnect(String channelId, String userId, String clubId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubConnect(channelId, userId, clubId)
                .compose(RespTransformer.newInstance(ClubLinkResult.class)).toFlowable();
    }

    public static Flowable<VoidObject> clubDisconnect(String channelId, String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubDisonnect(channelId, userId)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    /**
     * The open flag is passed through as a string, exactly as the caller gives it.
     */
    public static Flowable<VoidObject> clubAVToggle(String channelId, String userId, String clubId, String open) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubAVToggle(channelId, userId, clubId, open)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    public static Single<ClubNoticeInfo> clubNotice(String channelId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubNotice(channelId)
                .compose(RespTransformer.newInstance(ClubNoticeInfo.class));
    }

    /**
     * Updates the club notice as a multipart form; the image part is added only when imagePath is
     * neither null nor empty, otherwise the three-field form without an image is sent.
     */
    public static Single<VoidObject> clubUpdateNotice(String clubId, String content, String cycle, String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // The form part is named "image" and its file name is the full imagePath given, with a
            // generic binary content type.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", imagePath,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return ApiGenerator.createApi(NearbyApi.class)
                    .clubUpdateNotice(RequestBody.create(MultipartBody.FORM, clubId),
                            RequestBody.create(MultipartBody.FORM, content), RequestBody.create(MultipartBody.FORM, cycle), part)
                    .compose(RespTransformer.newInstance(VoidObject.class));
        }
        // Text-only branch: each field is still sent as a form-data part, so the server receives
        // the same multipart request without the image.
        return ApiGenerator.createApi(NearbyApi.class)
                .clubUpdateNotice(RequestBody.create(MultipartBody.FORM, clubId), RequestBody.create(MultipartBody.FORM, content),
                        RequestBody.create(MultipartBody.FORM, cycle))
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<ClubCreateInfo> createClub(String clubName) {
        return ApiGenerator.createApi(NearbyApi.class)
                .createClub(clubName)
                .compose(RespTransformer.newInstance(ClubCreateInfo.class));
    }

    /**
     * Creates a club with a cover image; the part's file name is only the file's name, not its
     * full path, and the image is sent with a generic binary content type.
     */
    public static Single<ClubCreateInfo> createClub(String clubName, String imgPath) {
        File file = new File(imgPath);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return ApiGenerator.createApi(NearbyApi.class)
                .createClub(RequestBody.create(MultipartBody.FORM, clubName), part)
                .compose(RespTransformer.newInstance(ClubCreateInfo.class));
    }

    public static Flowable<ClubInviteDetailInfo> openCLubInvite(String clubId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .openClubInvitation(clubId)
                .compose(RespTransformer.newInstance(ClubInviteDetailInfo.class)).toFlowable();
    }

    /**
     * Returns the chat request data for a user; the success callback does nothing, so the result
     * passes through unchanged.
     */
    public static Single<ChatRequest> chatrequestFromNet(String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .chatrequest(userId)
                .compose(RespTransformer.newInstance(ChatRequest.class))
                .doOnSuccess(new Consumer<ChatRequest>() {
                    @Override
                    public void accept(ChatRequest chatRequest) throws Exception {

                    }
                });
    }

    /**
     * 根据roomid 获取直播间信息，网络请求
     */
    public static Single<LiveRoomResult> joinLiveRoom(String roomId, String userId, String code) {
        return ApiGenerator.createApi(NearbyApi.class)
                .joinLiveRoom(roomId, userId, code)
                .compose(RespTransformer.newInstance(LiveRoomResult.class));
    }

    /**
     * 根据roomid 刷新 直播间信息，网络请求
     */
    public static Single<LiveRoomResult> refreshLiveData(String roomId, String userId, String code) {
        return ApiGenerator.createApi(NearbyApi.class)
                .refreshLiveData(roomId, userId, code)
                .compose(RespTransformer.newInstance(LiveRoomResult.class));
    }

    /**
     * Requests a live list page; the cursor and page size are sent as strings together with the
     * current time in whole seconds.
     */
    public static Single<LiveListResult> liveList(String tab, int cursor, int pagesize) {
        // Example: currentTimeMillis 12345 gives the string "12", since integer division drops the
        // remaining milliseconds.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        return ApiGenerator.createApi(NearbyApi.class)
                .liveList(tab, String.valueOf(cursor), String.valueOf(pagesize), timeStamp)
                .compose(RespTransformer.newInstance(LiveListResult.class));
    }

    /**
     * Asks the server for the initial state of a live room for the given user.
     */
    public static Single<LiveInitResult> liveInit(String roomId, String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .liveInit(roomId, userId)
                .compose(RespTransformer.newInstance(LiveInitResult.class));
    }

    public static Single<StartLiveResult> startLive(String userId, String title, String image) {
        return ApiGenerator.createApi(NearbyApi.class)
                .startLive(userId, title, image)
                .compose(RespTransformer.newInstance(StartLiveResult.class));
    }

    public static Single<LiveAnchorEndResult> liveAnchorEnd(String roomId, String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .liveAnchorEndData(roomId, userId)
                .compose(RespTransformer.newInstance(LiveAnchorEndResult.class));
    }

    public static Single<LiveAudienceEndResult> liveAudienceEnd(String roomId, String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .liveAudienceEndData(roomId, userId)
                .compose(RespTransformer.newInstance(LiveAudienceEndResult.class));
    }

    public static Single<LiveRankResult> liveController() {
        return ApiGenerator.createApi(NearbyApi.class)
                .liveController()
                .compose(RespTransformer.newInstance(LiveRankResult.class));
    }

    public static Single<VoidObject> liveAddController(String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .addController(userId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> liveDelController(String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .deleteController(userId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 加载直播间在线用户信息
     */
    public static Single<LiveOnlineResult> liveRoomOnline(int cursor, String userId, String code) {
        // The page size for online users is fixed at 40 per request; the cursor selects the page.
        return ApiGenerator.createApi(NearbyApi.class)
                .liveRoomOnline(cursor, 40, userId, code)
                .compose(RespTransformer.newInstance(LiveOnlineResult.class));
    }

    /**
     * Uses the same fixed page size of 40, passed after the cursor in the API call.
     */
    public static Single<LiveRankResult> liveRoomRank(String roomId, String userId, int cursor, String code, int offset) {
        return ApiGenerator.createApi(NearbyApi.class)
                .liveRoomRank(roomId, cursor, 40, code, userId, offset)
                .compose(RespTransformer.newInstance(LiveRankResult.class));
    }

    /**
     * Also requests 40 entries per page, but here the 40 is passed before the cursor, matching
     * this endpoint's parameter order.
     */
    public static Single<LiveRankResult> clubPointRank(String roomId, String userId, int cursor) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubPointRank(roomId, userId, 40, cursor)
                .compose(RespTransformer.newInstance(LiveRankResult.class));
    }

    /**
     * 离开直播间
     */
    public static Single<VoidObject> liveClose(String userId, String roomId) {
        // The sign lists roomId before userId, which is the reverse of this method's parameter
        // order; the values must be passed in this order for the sign to match.
        String sign = CommonUtils.genReqParamListSign(roomId, userId);
        return ApiGenerator.createApi(NearbyApi.class)
                .liveClose(roomId, userId, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 直播间禁言
     */
    public static Single<VoidObject> liveForbid(String userId, String roomId) {
        // Same sign as liveClose: roomId first, then userId.
        String sign = CommonUtils.genReqParamListSign(roomId, userId);
        return ApiGenerator.createApi(NearbyApi.class)
                .liveForbid(roomId, userId, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 直播间警告
     */
    public static Single<VoidObject> liveWarn(String userId, String warn_reason, String warn_content, String roomId) {
        // All four values are signed in the same order as the method's parameters and the request
        // arguments.
        String sign = CommonUtils.genReqParamListSign(userId, warn_reason, warn_content, roomId);
        return ApiGenerator.createApi(NearbyApi.class)
                .liveWarn(userId, warn_reason, warn_content, roomId, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 直播间踢出
     */
    public static Single<VoidObject> liveKickout(String roomId, String sayhiMsg, String userId) {
        // The kick-out call carries a message string alongside the room and user ids and is not
        // signed.
        return ApiGenerator.createApi(NearbyApi.class)
                .liveKickout(roomId, sayhiMsg, userId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 直播间发起连麦请求
     */
    public static Single<VoidObject> liveLink(String liveUserId, String channelId, String roomId, int location) {
        // Starts a link request with non_streamer set to 0.
        return liveLink(liveUserId, channelId, roomId, location, 0);
    }

    /**
     * 直播间发起连麦请求
     */
    public static Single<VoidObject> liveLink(String liveUserId, String channelId, String roomId, int location, int non_streamer) {
        // Sends the link request with the given seat location and non_streamer flag; no sign is
        // added.
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLink(liveUserId, channelId, roomId, location, non_streamer)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 连麦成功
     */
    public static Single<VoidObject> liveLinkSuccess(String roomId, String channelId, String liveUserId, String userId, String token, int non_streamer) {
        // Convenience overload that reports a successful link with location, uid and status all
        // set to 0.
        return liveLinkSuccess(roomId, channelId, liveUserId, userId, token, non_streamer, 0, 0, 0);
    }

    /**
     * 连麦成功
     */
    public static Single<VoidObject> liveLinkSuccess(String roomId, String channelId, String liveUserId, String userId, String token, int non_streamer, int location, int uid, int status) {
        // Only location, channel id, live user id and user id are signed; the room id, token,
        // non_streamer flag, uid and status are sent unsigned.
        String sign = CommonUtils.genReqParamSign("location", location,
                "channelid", channelId,
                "live_userid", liveUserId,
                "userid", userId
        );
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLinkSuccess(roomId, location, channelId, liveUserId, userId, token, non_streamer, uid, status, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> liveLinkBroken(String channelId, String liveUserId, String userId, String roomId) {
        // Reports a broken link with non_streamer null and location and uid both 0.
        return liveLinkBroken(channelId, liveUserId, userId, roomId, null, 0, 0);
    }

    public static Single<VoidObject> liveLinkBroken(String channelId, String liveUserId, String userId, String roomId, String non_streamer, int location, int uid) {
        // Signs the live user id first, then channel id and user id, an order different from
        // liveLinkSuccess; room id, non_streamer, location and uid are not signed.
        String sign = CommonUtils.genReqParamSign(
                "live_userid", liveUserId,
                "channelid", channelId,
                "userid", userId);
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLinkBroken(roomId, channelId, liveUserId, userId, non_streamer, location, uid, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 直播间取消连麦
     */
    public static Single<VoidObject> liveLinkCancel(String channelId) {
        // Cancels a link with location 0, no user id and type 1.
        return liveLinkCancel(channelId, 0, null, 1);
    }

    /**
     * 直播间取消连麦
     */
    public static Single<VoidObject> liveLinkCancel(String channelId, int location, String userId, int type) {
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLinkCancel(channelId, location, userId, type)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> forbidAccount(String userId, int forbidTime, String forbidReason) {
        // Only the user id is signed; the forbid time and reason travel unsigned.
        String sign = CommonUtils.genReqParamListSign(userId);
        return ApiGenerator.createApi(NearbyApi.class)
                .forbidAccount(userId, forbidTime, forbidReason, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Lifting an account ban needs only the user id and adds no sign.
     */
    public static Single<VoidObject> unForbidAccount(String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .unForbidAccount(userId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> forbidMsg(String userId, int forbidTime, String forbidReason) {
        return ApiGenerator.createApi(NearbyApi.class)
                .forbidMsg(userId, forbidTime, forbidReason)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Removing a message ban requires the forbid id as well as the user id.
     */
    public static Single<VoidObject> unForbidMsg(String userId, String forbid_id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .unForbidMsg(userId, forbid_id)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> blocked(String targetUserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .blocked(targetUserId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> unBlocked(String targetUserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .unBlocked(targetUserId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * The response is parsed as a plain Object, so callers get whatever structure the JSON data
     * holds.
     */
    public static Single<Object> closeP2pNotify() {
        return ApiGenerator.createApi(NearbyApi.class)
                .closeP2pNotify()
                .compose(RespTransformer.newInstance(new TypeToken<Object>() {
                }.getType()));
    }

    public static Single<List<P2pNoticeEntity>> getP2pNotice() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getP2pMsgNotify()
                .compose(RespTransformer.newInstance(new TypeToken<List<P2pNoticeEntity>>() {
                }.getType()));
    }

    /**
     * 获取小视屏列表
     */
    public static Single<List<UserVideoEntity>> getHomeVideoList(String userId, String tab, String offset) {
        // The offset is taken as a string here, unlike most paged calls in this class.
        return ApiGenerator.createApi(NearbyApi.class).
                homeVideoChatList(userId, tab, offset).
                compose(RespTransformer.newInstance(new TypeToken<List<UserVideoEntity>>() {
                }.getType()));
    }

    public static Single<List<LeaveRecommendInfo>> getLeaveRecommend() {
        // The response is parsed as a LeaveRecommendInfo list, matching the declared return type.
        return ApiGenerator.createApi(NearbyApi.class).getLeaveCommend().
                compose(RespTransformer.newInstance(new TypeToken<List<LeaveRecommendInfo>>() {
                }.getType()));
    }

    public static Single<List<BlogBannerInfo>> getBlogBanner() {
        return ApiGenerator.createApi(NearbyApi.class).getBlogBanner().
                compose(RespTransformer.newInstance(new TypeToken<List<BlogBannerInfo>>() {
                }.getType()));
    }

    /**
     * 获取初始化信息，签名带毫秒时间戳
     */
    public static Single<ClubInitInfo> initClub(String roomId) {
        // This call uses milliseconds, while liveList and requestRoomInfo use seconds; the same
        // long value is signed and sent as a string, so both match.
        long timestamp = System.currentTimeMillis();
        // The room id and the millisecond timestamp are the signed fields; the sign helper
        // receives the timestamp as a long.
        String sign = CommonUtils.genReqParamSign("roomid", roomId, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class)
                .initClub(roomId, String.valueOf(timestamp), sign)
                .compose(RespTransformer.newInstance(ClubInitInfo.class));
    }

    /**
     * 获取连麦列表
     */
    public static Single<LiveRankResult> liveLinkList(int cursor) {
        // Fetches the link list with a fixed page size of 40; cursor picks the page.
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLinkList(40, cursor)
                .compose(RespTransformer.newInstance(LiveRankResult.class));
    }

    /**
     * 禁麦/解禁麦
     */
    public static Single<VoidObject> clubLinkLock(String roomId, int location, int is_lock) {
        // Room id, seat location and lock flag are all signed; the same values are then sent in
        // the request.
        String sign = CommonUtils.genReqParamSign("roomid", roomId,
                "location", location,
                "is_lock", is_lock);
        return ApiGenerator.createApi(NearbyApi.class)
                .clubLinkLock(roomId, location, is_lock, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> liveLinkLock(String stream_id, int location, int is_lock) {
        // Same lock scheme as clubLinkLock, keyed by stream id instead of room id.
        String sign = CommonUtils.genReqParamSign("stream_id", stream_id,
                "location", location,
                "is_lock", is_lock);
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLinkLock(stream_id, location, is_lock, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 断开连麦
     */
    public static Single<VoidObject> liveLinkKickOut(String stream_id, String channel_id, String usende, String is_forbid, String location) {
        // All five values, including the forbid flag and location, are passed as strings without a
        // sign.
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLinkKickOut(stream_id, channel_id, usende, is_forbid, location)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 是否可以连麦
     */
    public static Single<SendMsgResult> liveLinkPermission(String stream_id, String channelId, String userId) {
        return ApiGenerator.createApi(NearbyApi.class).
                liveLinkPermission(stream_id, channelId, userId).
                compose(RespTransformer.newInstance(SendMsgResult.class));
    }

    /**
     * Toggles audio and video for a channel; roomId is signed under "voice_id" and channelId under
     * "stream_id".
     */
    public static Single<VoidObject> agLiveToggle(String roomId, String channelId, int open_voice, int open_video) {
        String sign = CommonUtils.genReqParamSign("voice_id", roomId,
                "stream_id", channelId,
                "isaudio", open_voice,
                "isvideo", open_video);
        // The flags are signed as ints but sent as their decimal strings, so 1 is signed as 1 and
        // sent as "1".
        return ApiGenerator.createApi(NearbyApi.class)
                .agLiveToggle(roomId, channelId, String.valueOf(open_voice), String.valueOf(open_video), sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> agLiveJoinChannel(int uid, String liveId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .agLiveJoinChannel(uid, liveId)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 禁止某人上麦
     */
    public static Single<VoidObject> liveLinkSpeak(String roomId, String channel, int non_streamer) {
        // The non_streamer value is both sent and signed under the key "ban_speak".
        String sign = CommonUtils.genReqParamSign("voice_id", roomId,
                "stream_id", channel,
                "ban_speak", non_streamer);
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLinkSpeak(roomId, channel, non_streamer, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<ClubInfo> getClubInfo(String userid) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubInfo(userid)
                .compose(RespTransformer.newInstance(ClubInfo.class));
    }

    public static Single<List<ClubListInfo>> getCLubList() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubList()
                .compose(RespTransformer.newInstance(new TypeToken<List<ClubListInfo>>() {
                }.getType()));
    }

    /**
     * The empty success callbacks in the party methods leave the ReportResult unchanged.
     */
    public static Single<ReportResult> verifyParty(String partyId, String participant_id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .verifyParty(partyId, participant_id)
                .compose(RespTransformer.newInstance(ReportResult.class))
                .doOnSuccess(new Consumer<ReportResult>() {
                    @Override
                    public void accept(ReportResult reportResult) throws Exception {

                    }
                });
    }

    public static Single<ReportResult> callLog(String callId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .callLog(callId)
                .compose(RespTransformer.newInstance(ReportResult.class))
                .doOnSuccess(new Consumer<ReportResult>() {
                    @Override
                    public void accept(ReportResult reportResult) throws Exception {

                    }
                });
    }


    /**
     * Sends the enrollment counts and the apply list string to the party endpoint with no sign.
     */
    public static Single<ReportResult> bmParty(String partyId,int participants_number,int matching_number,int success_number,String applylist) {
        return ApiGenerator.createApi(NearbyApi.class)
                .bmParty(partyId,participants_number,matching_number,success_number,applylist)
                .compose(RespTransformer.newInstance(ReportResult.class))
                .doOnSuccess(new Consumer<ReportResult>() {
                    @Override
                    public void accept(ReportResult reportResult) throws Exception {

                    }
                });
    }

    public static Single<ReportResult> cancelEnroll(String partyId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .cancelEnroll(partyId)
                .compose(RespTransformer.newInstance(ReportResult.class))
                .doOnSuccess(new Consumer<ReportResult>() {
                    @Override
                    public void accept(ReportResult reportResult) throws Exception {

                    }
                });
    }

    public static Single<ReportResult> cancelParty(String partyId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .cancelParty(partyId)
                .compose(RespTransformer.newInstance(ReportResult.class))
                .doOnSuccess(new Consumer<ReportResult>() {
                    @Override
                    public void accept(ReportResult reportResult) throws Exception {

                    }
                });
    }



    /**
     * Forwards all fifteen party fields to the server in the same order; nothing is validated or
     * signed here.
     */
    public static Single<ReportResult> createParty(String info, String distance, String location, int number, String target,
                                                   String name, String banner, String social_media_number, String category_id,
                                                   String start_time, int creator_id, int creator_age, int creator_sex,
                                                   int party_type, int online) {
        return ApiGenerator.createApi(NearbyApi.class)
                .createParty(info, distance, location, number, target,
                        name, banner, social_media_number, category_id, start_time,
                        creator_id, creator_age, creator_sex, party_type, online)
                .compose(RespTransformer.newInstance(ReportResult.class))
                .doOnSuccess(new Consumer<ReportResult>() {
                    @Override
                    public void accept(ReportResult reportResult) throws Exception {

                    }
                });
    }


    public static Single<Object> setRemarkName(String targetuserId, String remark_name) {
        return ApiGenerator.createApi(NearbyApi.class)
                .setRemarkName(targetuserId, remark_name)
                .compose(RespTransformer.newInstance(Object.class));
    }


    public static Single<Object> sendFlower(String targetuserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .sendFlower(targetuserId)
                .compose(RespTransformer.newInstance(Object.class));
    }


    /**
     * Signs the target user id and the caller's timestamp, then sends both with the sign.
     */
    public static Single<Object> sendHomeHello(String toUid, String timestamp) {
        String sign = CommonUtils.genReqParamSign("userId", toUid, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class)
                .sendHomeHello(toUid, timestamp, sign)
                .compose(RespTransformer.newInstance(Object.class));
    }

    /**
     * 加载群信息，网络请求
     */
    public static Single<ChatRequest> requestRoomInfo(String roomId) {
        // Uses a timestamp in whole seconds, and the same string goes into the sign and the
        // request.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String param = CommonUtils.genReqParamSign("roomid", roomId, "timestamp", timeStamp);
        return ApiGenerator.createApi(NearbyApi.class)
                .roomInfo(roomId, timeStamp, param)
                .compose(RespTransformer.newInstance(ChatRequest.class));
    }

    public static Single<SendMsgResult> sendTeamMsg(final String liveId, int type, final String pid, final String content, String timeStamp) {
        // The content is encrypted before signing so the sign covers what is sent.
        final String ecContent = CommonUtils.encryptReqParam(content);
        // type and pid are sent with the message but are not part of the sign.
        String param = CommonUtils.genReqParamSign("roomid", liveId, "content", ecContent, "timestamp", timeStamp);
        return ApiGenerator.createApi(NearbyApi.class)
                .sendTeamMsg(liveId, ecContent, timeStamp, type, pid, param)
                .compose(RespTransformer.newInstance(SendMsgResult.class));
    }

    /**
     * 直播间发送消息
     */
    public static Single<SendMsgResult> sendLiveMsg(String roomId, String content, boolean isSilent, String timeStamp) {
        String ecContent = CommonUtils.encryptReqParam(content);
        String param = CommonUtils.genReqParamSign("roomid", roomId, "content", ecContent, "timestamp", timeStamp);
        // The isSilent flag is sent as 1 for true and 0 for false, and is not signed.
        return ApiGenerator.createApi(NearbyApi.class)
                .sendLiveMsg(roomId, ecContent, timeStamp, isSilent ? 1 : 0, param)
                .compose(RespTransformer.newInstance(SendMsgResult.class));
    }

    /**
     * 房间发送消息，签名带毫秒时间戳
     */
    public static Single<ClubSendMsgResult> sendClubMsg(String roomId, int msg_type, String username, String msgcontent) {
        // Timestamp in milliseconds, signed as a long and sent as its string form.
        long timeStamp = System.currentTimeMillis();
        String ecContent = CommonUtils.encryptReqParam(msgcontent);
        // Here the timestamp is signed before the content, unlike sendLiveMsg and sendTeamMsg,
        // which sign content first; msg_type and username are not signed.
        String param = CommonUtils.genReqParamSign("roomid", roomId, "timestamp", timeStamp, "content", ecContent);
        return ApiGenerator.createApi(NearbyApi.class)
                .sendClubMsg(roomId, ecContent, String.valueOf(timeStamp), msg_type, username, param)
                .compose(RespTransformer.newInstance(ClubSendMsgResult.class));
    }


    /**
     * 获取直播间管理菜单
     */
    public static Single<UserManagerMenuInfo> managerMenu(String targetUid, String roomId, String userId) {
        // Returns the menu of manager actions the user may apply to the target user in this room.
        return ApiGenerator.createApi(NearbyApi.class)
                .managerMenu(targetUid, roomId, userId)
                .compose(RespTransformer.newInstance(UserManagerMenuInfo.class));
    }

    public static Single<VoidObject> addBlogComments(String blogId, String content, String token) {
        return ApiGenerator.createApi(NearbyApi.class)
                .addBlogComments(blogId, content, token)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Pages blog comments by offset and limit; the list type is passed through a TypeToken.
     */
    public static Single<List<BlogCommentInfo>> blogComments(String userid, int offet, int limit) {
        return ApiGenerator.createApi(NearbyApi.class)
                .blogComments(userid, offet, limit)
                .compose(RespTransformer.newInstance(new TypeToken<List<BlogCommentInfo>>() {
                }.getType()));

    }

    /**
     * Posts a dynamic with optional image, video and a type value; no multipart upload happens
     * here, only the given strings are sent.
     */
    public static Single<VoidObject> dynamicAdd(String content, String img, String video, int type) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dynamicAdd(content, img, video, type)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<VoidObject> dynamicDelete(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dynamicDelete(id)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<DynamicDetailModel> dynamicDetail(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dynamicDetail(id)
                .compose(RespTransformer.newInstance(DynamicDetailModel.class));
    }

    public static Single<VoidObject> dynamicPraise(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dynamicPraise(id)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Unlocking returns the full detail model, the same type as dynamicDetail.
     */
    public static Single<DynamicDetailModel> dynamicUnLock(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .dynamicUnLock(id)
                .compose(RespTransformer.newInstance(DynamicDetailModel.class));
    }


    public static Single<ClubLiveMenuInfo> getClubLive(String roomId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubLive(roomId)
                .compose(RespTransformer.newInstance(ClubLiveMenuInfo.class));
    }

    public static Single<BlogNewFocusInfo> blogNewFocus() {
        return ApiGenerator.createApi(NearbyApi.class)
                .blogNewFocus()
                .compose(RespTransformer.newInstance(BlogNewFocusInfo.class));
    }

    /**
     * Pages blog news with offset and limit and returns a list parsed through a TypeToken.
     */
    public static Single<List<BlogNewsInfo>> blogNews(int offet, int limit) {
        return ApiGenerator.createApi(NearbyApi.class)
                .blogNews(offet, limit)
                .compose(RespTransformer.newInstance(new TypeToken<List<BlogNewsInfo>>() {
                }.getType()));

    }


    /**
     * The name and id code are wrapped as form-data parts; the two image parts must be built by
     * the caller.
     */
    public static Single<VoidObject> nameAuth(String auth_name, String id_code, MultipartBody.Part front, MultipartBody.Part back) {
        return ApiGenerator.createApi(NearbyApi.class)
                .nameAuth(RequestBody.create(MultipartBody.FORM, auth_name), RequestBody.create(MultipartBody.FORM, id_code), front, back)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<ErrorDialogInfo> getAvatarState() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getAvatarState()
                .compose(RespTransformer.newInstance(ErrorDialogInfo.class));
    }

    public static Single<TopicMoreInfo> getMoreBlogTags() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getMoreBlogTags()
                .compose(RespTransformer.newInstance(new TypeToken<TopicMoreInfo>() {
                }.getType()));

    }

    /**
     * Sends the given password to the young-mode endpoint.
     */
    public static Single<VoidObject> setyoung(String password) {
        return ApiGenerator.createApi(NearbyApi.class)
                .setyoung(password)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Updates club notices and category and emits one VoidObject or an error.
     */
    public static Flowable<VoidObject> updateClubInfo(String clubid, String notices, String category) {
        return ApiGenerator.createApi(NearbyApi.class)
                .updateClubInfo(clubid, notices, category)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    /**
     * Uploads a new club image as a form part named "image" with the file's name and a generic
     * binary type.
     */
    public static Flowable<VoidObject> updateClubImg(String clubid, String imgPath) {
        File file = new File(imgPath);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        return ApiGenerator.createApi(NearbyApi.class)
                .updateClubImg(RequestBody.create(MultipartBody.FORM, clubid), part)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }


    public static Single<FaceSignInfo> newsign() {
        return ApiGenerator.createApi(NearbyApi.class)
                .newsign()
                .compose(RespTransformer.newInstance(FaceSignInfo.class));
    }

    public static Single<VoidObject> clubLinkApplyCancel(String stream_id, String channel_id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubLinkApplyCancel(stream_id, channel_id)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Reports a successful audio link; the sign treats user_id as "live_userid" and target_user_id
     * as "userid", with location and channel id as in liveLinkSuccess.
     */
    public static Single<VoidObject> audioLinkSuccess(String stream_id, String channel_id, int location, String user_id, String target_user_id, String voice_pwd) {
        String sign = CommonUtils.genReqParamSign("location", location,
                "channelid", channel_id,
                "live_userid", user_id,
                "userid", target_user_id
        );
        // Uses the liveLinkSuccess API overload that takes a stream id and voice password; the
        // voice password is not signed.
        return ApiGenerator.createApi(NearbyApi.class)
                .liveLinkSuccess(stream_id, channel_id, location, user_id, target_user_id, voice_pwd, sign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Sends the decision code for a link application by the given user.
     */
    public static Single<VoidObject> clubLinkApplyDeal(String stream_id, String channel_id, String user_id, String code) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubLinkApplyDeal(stream_id, channel_id, user_id, code)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * Returns the pending link applications for a stream as a list.
     */
    public static Single<List<ClubLinkApplyInfo>> clubLinkApplies(String stream_id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubLinkApplies(stream_id)
                .compose(RespTransformer.newInstance(new TypeToken<List<ClubLinkApplyInfo>>() {
                }.getType()));
    }

    public static Single<VoidObject> clubLinkRequest(String stream_id, String channel_id, String app_id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .clubLinkRequest(stream_id, channel_id, app_id)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Single<WebMessageAdInfo> getMessagePopup() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getMessageAdPopup()
                .compose(RespTransformer.newInstance(WebMessageAdInfo.class));
    }

    public static Single<WebAdInfo> getAdPopup() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getAdPopup()
                .compose(RespTransformer.newInstance(WebAdInfo.class));
    }

    /**
     * Leaves a public club and emits one VoidObject or an error.
     */
    public static Flowable<VoidObject> quitPublicClub(String clubid) {
        return ApiGenerator.createApi(NearbyApi.class)
                .quitPublicClub(clubid)
                .compose(RespTransformer.newInstance(VoidObject.class)).toFlowable();
    }

    /**
     * Uploads an image for a blog post and returns the URL the server reports under "iconurl".
     */
    public static Single<String> blogsUpload(String path) {
        Uri uri = Uri.fromFile(new File(path));
        // The MIME type is looked up through the ContentResolver for the file URI.
        String type = AppHolder.getContext().getContentResolver().getType(uri);

        if (type == null) {
            type = "image/*";
        }
        RequestBody body = RequestBody.create(MediaType.parse(type), new File(path));

        // The form part is named "image" and uses only the file's name, not its directory.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", new File(path).getName(), body);
        return ApiGenerator.createApi(NearbyApi.class).blogsUpload(part)
                .compose(RespTransformer.newInstance(new TypeToken<Map<String, String>>() {
                }.getType())).map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        // If the map has no "iconurl" entry, this returns null, and RxJava 2 turns
                        // a null from map into a NullPointerException error on the Single.
                        String markUrl = map.get("iconurl");
                        return markUrl;
                    }
                });
    }


    /**
     * Uploads a face image with its stage value as a separate form field and returns the "img_url"
     * value from the response map.
     */
    public static Single<String> uploadFaceImg(String path,String stage) {
        Uri uri = Uri.fromFile(new File(path));
        String type = AppHolder.getContext().getContentResolver().getType(uri);

        if (type == null) {
            type = "image/*";
        }
        RequestBody body = RequestBody.create(MediaType.parse(type), new File(path));

        MultipartBody.Part part = MultipartBody.Part.createFormData("image", new File(path).getName(), body);
        return ApiGenerator.createApi(NearbyApi.class).upFaceImg(part ,RequestBody.create(MultipartBody.FORM, stage) )
                .compose(RespTransformer.newInstance(new TypeToken<Map<String, String>>() {
                }.getType())).map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        // A missing "img_url" key yields null, which makes the Single fail with a
                        // NullPointerException.
                        String markUrl = map.get("img_url");
                        return markUrl;
                    }
                });
    }

    /**
     * Uploads a party image with the party id as a form field and returns the value under "image"
     * in the response map.
     */
    public static Single<String> uploadParty(String path, String partyId) {
        Uri uri = Uri.fromFile(new File(path));
        String type = AppHolder.getContext().getContentResolver().getType(uri);

        if (type == null) {
            type = "image/*";
        }
        RequestBody body = RequestBody.create(MediaType.parse(type), new File(path));

        MultipartBody.Part part = MultipartBody.Part.createFormData("image", new File(path).getName(), body);
        return ApiGenerator.createApi(NearbyApi.class).uploadparty(RequestBody.create(MultipartBody.FORM, partyId), part)
                .compose(RespTransformer.newInstance(new TypeToken<Map<String, String>>() {
                }.getType())).map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        // As with the other uploads, a missing "image" entry makes the mapped
                        // Single fail with a NullPointerException.
                        String imageUrl = map.get("image");
                        return imageUrl;
                    }
                });
    }

    /**
     * Requests the face check sign data for the given stage.
     */
    public static Single<FaceSignInfo> faceGetSign(String stage) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getFaceSign(stage)
                .compose(RespTransformer.newInstance(FaceSignInfo.class));
    }

    /**
     * Fetches the result of the face check from the server.
     */
    public static Single<FaceSignResult> faceGetSignReslt() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getFaceSignResult()
                .compose(RespTransformer.newInstance(FaceSignResult.class));
    }


    /**
     * Sends one image URL to the login check endpoint; the response is parsed as a plain Object.
     */
    public static Single<Object> loginCompareVerify(String img_url) {
        return ApiGenerator.createApi(NearbyApi.class)
                .doLoginVerify(img_url)
                .compose(RespTransformer.newInstance(Object.class));
    }

    /**
     * Sends two image URLs to be compared by the server; the response is parsed as a plain Object.
     */
    public static Single<Object> faceCompareVerify(String c_img_url, String p_img_url) {
        return ApiGenerator.createApi(NearbyApi.class)
                .compareFaceVerify(c_img_url, p_img_url)
                .compose(RespTransformer.newInstance(Object.class));

    }

}
