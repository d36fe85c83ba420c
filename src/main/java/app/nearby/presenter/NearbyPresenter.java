/*
 * Builds the home feed for HomeView from friend search results. Each result becomes a
 * BaseMultiItem row whose itemType comes from the current user's gender, video verification and
 * the sayHello flag, with an optional inline block of image banners. loadSearchResult merges three
 * requests (friend list, banners from loadBanners, top friends) with combineLatest, while
 * loadFriends loads a single friend page. loadSettings reports the say-hello setting to the view.
 * sendHello posts a greeting and, for non-audio replies, stores a local outgoing chat message
 * built by the static helpers.
 */
package app.nearby.presenter;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.home.BaseMultiItem;
import com.dalretec.modellib.data.model.live.SearchData;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.HomeView;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NearbyPresenter extends RxPresenter<HomeView> {

    /**
     * Read each time a result is turned into rows, not when the request starts, so setSayHello
     * affects the next emission that arrives. With showHelloBtn or gender 1, it picks itemType 3
     * over 1.
     */
    public boolean sayHello = false;

    public NearbyPresenter(HomeView view) {
        super(view);
    }

    public void setSayHello(boolean sayHello) {
        this.sayHello = sayHello;
    }

    /**
     * Requests the given page for city, using the user's gender and video verification plus fixed
     * trailing arguments (0f, 0f, 0, 40, false). This path never adds banner rows.
     */
    public void loadFriends(String city, int page, UserInfo me, int bannerPosition) {
        addSubscribe(NearbyBiz.getFriendList(city, me.realmGet$gender(), me.realmGet$videoVerified(), 0f, 0f, page, 0, 40, false)
                .subscribeWith(new BaseRequestObserver<SearchResult>() {
                    @Override
                    public void onSafeNext(SearchResult bundle) {
                        super.onSafeNext(bundle);
                        // Worked cases for the type choice below: gender 2 with videoVerified 0
                        // and sayHello true gives 3, and gender 2 with videoVerified 1 gives 2.
                        // Gender 1 gives 1 or 3 by sayHello whatever its verification, and any
                        // other gender gives 2.
                        boolean showHelloBtn = me.realmGet$videoVerified() != 1 && me.realmGet$gender() == 2;
                        List<BaseMultiItem> datas = new ArrayList<>();
                        // A null result or null friend list still reaches showHomeItems, as an
                        // empty list.
                        if (bundle != null && bundle.realmGet$friendList() != null) {
                            for (int i = 0; i < bundle.realmGet$friendList().size(); i++) {
                               BaseMultiItem item = new BaseMultiItem();
                                // item type depends on gender, video verification and the say-hello switch
                                if (showHelloBtn) {
                                    if (sayHello) {
                                        item.itemType = 3;
                                    } else {
                                        item.itemType = 1;
                                    }
                                } else {
                                    if (me.realmGet$gender() == 1) {
                                        if (sayHello) {
                                            item.itemType = 3;
                                        } else {
                                            item.itemType = 1;
                                        }
                                    } else {
                                        item.itemType = 2;
                                    }
                                }
                                item.item = bundle.realmGet$friendList().get(i);
                                datas.add(item);
                            }
                        }
                        mView.showHomeItems(datas);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Passes false; loadSearchResult's error path passes true to the same
                        // callback.
                        mView.showHomeFlag(msg, false);
                    }
                }));
    }

    /**
     * Fetches two banners, the first with page*10 and the second with page (page 2 requests 20 and
     * 2). It returns the combined stream without subscribing to it.
     */
    public final Flowable<List<BannerInfo>> loadBanners(boolean refresh, int page) {
        // Each error is swapped for the INVALID_BANNER_INFO sentinel, so one failed banner cannot
        // fail this stream or the callers' merges.
        Flowable<BannerInfo> flowable1 = UserBiz.banner(page*10,
                refresh).onErrorResumeNext(Flowable.just(BannerInfo.INVALID_BANNER_INFO));
        Flowable<BannerInfo> flowable2 = UserBiz.banner(page,
                refresh).onErrorResumeNext(Flowable.just(BannerInfo.INVALID_BANNER_INFO));
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either emits, so callers may get several lists. The sentinel is compared by identity and
        // left out, so two failures yield an empty list.
        return Flowable.combineLatest(flowable1, flowable2, new BiFunction<BannerInfo, BannerInfo, List<BannerInfo>>() {
            @Override
            public List<BannerInfo> apply(BannerInfo bannerInfo, BannerInfo bannerInfo2) throws Exception {
                List<BannerInfo> data = new ArrayList<>();
                if (bannerInfo != BannerInfo.INVALID_BANNER_INFO) {
                    data.add(bannerInfo);
                }
                if (bannerInfo2 != BannerInfo.INVALID_BANNER_INFO) {
                    data.add(bannerInfo2);
                }
                return data;
            }
        });
    }

    /**
     * The friend list is always requested for page 0; page only reaches loadBanners. combineLatest
     * waits for all three sources. An error from the friend or top list, which have no fallback
     * unlike the banners, ends the merge in onError.
     */
    public void loadSearchResult(String city,
                                 boolean refresh,
                                 UserInfo me,
                                 int bannerPosition,
                                 int page, boolean needInsertBanner) {
        Flowable<SearchResult> flowable1 = NearbyBiz.getFriendList(city, me.realmGet$gender(), me.realmGet$videoVerified(), 0f, 0f, 0, 0, 40, refresh);
        Flowable<List<BannerInfo>> flowable2 = loadBanners(refresh, page);
        // Top friends are requested with fixed arguments 0 and 5.
        Flowable<List<Friend>> flowableTop = NearbyBiz.getFriendListTopFromNet(0, 5);

        addSubscribe(Flowable.combineLatest(flowable1, flowable2, flowableTop, new Function3<SearchResult, List<BannerInfo>, List<Friend>, SearchData>() {
            @Override
            public SearchData apply(SearchResult bundle, List<BannerInfo> banner, List<Friend> topResult) throws Exception {
                SearchData data = new SearchData();
                // A null search result leaves searchResult and floatAdInfo null, while the banner
                // and top lists are stored as received.
                if (bundle != null) {
                    data.searchResult = bundle.realmGet$friendList();
                    data.floatAdInfo = bundle.realmGet$floatAd();
                }
                data.banner = banner;
                data.topResult = topResult;
                return data;
            }
        }).subscribeWith(new BaseRequestObserver<SearchData>() {
            @Override
            public void onSafeNext(SearchData bundle) {
                super.onSafeNext(bundle);
                boolean showHelloBtn = me.realmGet$videoVerified() != 1 && me.realmGet$gender() == 2;
                List<BaseMultiItem> datas = new ArrayList<>();
                // A null merge result returns before any view call.
                if (bundle == null) {
                    return;
                }

                List<BannerInfo> imgBanners = new ArrayList<>();
                List<BannerInfo> woBanners = new ArrayList<>();

                // With no search result the banner split is skipped and both sorted lists stay
                // empty, so showHomeData gets an empty row list.
                if (bundle.searchResult != null) {
                    if (bundle.banner != null) {
                        for (int k = 0; k < bundle.banner.size(); k++) {
                            BannerInfo bannerInfo = bundle.banner.get(k);
                            // Banners sort by container. An "image" banner with a non-empty
                            // gallery goes inline and "webview" goes to the separate list. Any
                            // other container, or an image banner with no gallery, lands in
                            // neither.
                            if ("image".equals(bannerInfo.realmGet$container())
                                    && bannerInfo.realmGet$gallery() != null
                                    && !bannerInfo.realmGet$gallery().isEmpty()) {
                                imgBanners.add(bannerInfo);//类型为图片轮播
                            } else if ("webview".equals(bannerInfo.realmGet$container())) {
                                woBanners.add(bannerInfo);//类型为webview的
                            }
                        }
                    }
                    for (int i = 0; i < bundle.searchResult.size(); i++) {
                        // The banner row goes before friend index bannerPosition*2. With
                        // bannerPosition 3, it precedes the friend at index 6 and takes position 6
                        // of datas. It appears at most once, and only when that index exists,
                        // needInsertBanner is true and an image banner was found.
                        if (i == bannerPosition * 2) {
                            if (needInsertBanner && !imgBanners.isEmpty()) {
                                BaseMultiItem bannerItem = new BaseMultiItem();
                                bannerItem.itemType = 0;
                                bannerItem.banner = imgBanners;
                                datas.add(bannerItem);
                            }
                        }
                        BaseMultiItem item = new BaseMultiItem();
                        // item type depends on gender, video verification and the say-hello switch
                        if (showHelloBtn) {
                            if (sayHello) {
                                item.itemType = 3;
                            } else {
                                item.itemType = 1;
                            }
                        } else {
                            if (me.realmGet$gender() == 1) {
                                if (sayHello) {
                                    item.itemType = 3;
                                } else {
                                    item.itemType = 1;
                                }
                            } else {
                                item.itemType = 2;
                            }
                        }
                        item.item = bundle.searchResult.get(i);
                        datas.add(item);
                    }
                }
                // Without inlining, the view gets every banner received; with inlining, only the
                // webview ones, since the image ones are already a row. Each new combineLatest
                // emission rebuilds and resends the whole list.
                mView.showHomeData(datas, !needInsertBanner ? bundle.banner : woBanners
                        , bundle.topResult, bundle.floatAdInfo);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showHomeFlag(msg, true);
            }
        }));
    }

    /**
     * Refreshing is set true only when is_say_hello equals "1"; null settings or a failed request
     * both give false.
     */
    public void loadSettings() {
        addSubscribe(SettingBiz.get(false).subscribeWith(new BaseRequestObserver<SystemSettings>() {
            @Override
            public void onSafeNext(SystemSettings systemSettings) {
                super.onSafeNext(systemSettings);
                mView.setHomeRefreshing(systemSettings != null && "1".equals(systemSettings.realmGet$is_say_hello()));
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.setHomeRefreshing(false);
            }
        }));
    }

    public void sendHello(int position, String userId) {
        // Unix seconds as a string: 1700000000123 ms becomes "1700000000".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        NearbyBiz.sendHomeHello(userId, time).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object o) {
                // The reply is read as a raw Map, and without an "info" key nothing happens.
                Map result = (Map) o;
                if (result == null || !result.containsKey("info")) {
                    return;
                }
                Map<String, String> item = (Map) result.get("info");
                String text_ext = item.get("text_ext");
                String msg = item.get("msg");
                // Any text_ext other than "shouye_audio", null included, stores a custom P2P
                // message to userId locally and calls showHomeTab with nulls and the position. The
                // "shouye_audio" case instead passes msg, its duration and userId.
                if (!"shouye_audio".equals(text_ext)) {
                    CommonTextMsg attachment = new CommonTextMsg();
                    attachment.text_ext = text_ext;
                    attachment.msg = msg;
                    IMMessage textMsg = createMessage(userId, attachment, SessionTypeEnum.P2P, null, null);
                    // The message is created without a config, then given one with
                    // enableUnreadCount false and stored as outgoing and read.
                    CustomMessageConfig messageConfig = new CustomMessageConfig();
                    messageConfig.enableUnreadCount = false;
                    textMsg.setConfig(messageConfig);
                    textMsg.setDirect(MsgDirectionEnum.Out);
                    textMsg.setStatus(MsgStatusEnum.read);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(textMsg, false);

                    mView.showHomeTab(null, null, null, position);
                } else {
                    String duration = item.get("duration");

                    mView.showHomeTab(msg, duration, userId, position);

                }
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiError codes 200 and 205 reach the view: both show their message through
                // showHomeError, and 205 also calls showHomeTab with nulls and the position. Every
                // other error is dropped.
                if (e instanceof ApiError) {
                    ApiError error = (ApiError) e;
                    if (error.getCode() == 200 || error.getCode() == 205) {
                        String tip = error.getMsg();
                        mView.showHomeError(tip);
                        if (error.getCode() == 205) {
                            mView.showHomeTab(null, null, null, position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Static and keeps no state; it passes straight through to createCustomMessage.
     */
    public static IMMessage createMessage(String sessionId, MsgAttachment attachment, SessionTypeEnum sessionTypeEnum
            , String text, CustomMessageConfig config) {
        return createCustomMessage(sessionId, attachment, sessionTypeEnum, text, config);
    }

    /**
     * Reorders the arguments for MessageBuilder.createCustomMessage, which takes session id,
     * session type, text, attachment, then config.
     */
    @NonNull
    public static IMMessage createCustomMessage(String sessionId, MsgAttachment attachment, SessionTypeEnum sessionTypeEnum,
                                          String text, CustomMessageConfig messageConfig) {
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionTypeEnum, text, attachment, messageConfig);
        return message;
    }
}
