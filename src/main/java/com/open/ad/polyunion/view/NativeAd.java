/*
 * Runs one native ad request from start to delivery. setListener creates the loader and cache and
 * calls prepareAd, which either loads from the cache or sends a request through RequestSession.
 * The server answer arrives in onDspInfosBack or onDspFail and is split into price tiers held in
 * channelsTemp; the current tier sits in channels and NativeAdLoader loads it. Each channel's
 * result comes back through realTimeRequestSucceed or realTimeRequestFailure and is gathered by
 * price in realTimeAdResponse, until the best ads are delivered or the next tier is tried. The
 * isCallBack flag makes sure the listener gets at most one success or failure.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.open.ad.polyunion.NativeAdCache;
import com.open.ad.polyunion.DspResponse;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.RequestSession;
import com.open.ad.polyunion.SdkConfig;
import com.open.ad.polyunion.DspResponseCallback;
import com.open.ad.polyunion.DspErrorInfo;
import com.open.ad.polyunion.RealTimeRequestCallback;
import com.open.ad.polyunion.BroadcastDeduplication;
import com.open.ad.polyunion.listener.NativeAdsListener;
import com.open.ad.polyunion.AdCacheRequester;
import com.open.ad.polyunion.NativeAdLoader;
import com.open.ad.polyunion.CloudSplashAd;
import com.open.ad.polyunion.util.Log;
import com.open.ad.polyunion.util.PermissionsDialog;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.AdReportLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Acts as the listener for cached and loaded ads, the callback for the server response, and the
 * callback for each channel's result.
 */
public class NativeAd implements NativeAdsListener, DspResponseCallback, RealTimeRequestCallback {

    /**
     * The Context.
     */
    public Context context;

    public CloudSplashAd cloudSplashAd;
    public DspErrorInfo dspInfo;
    public DspResponse dspInfos;
    /**
     * A value of 1 sends the server answer to handleDspInfos and 3 sends it to
     * handleCachedDspInfos; any other value makes onDspInfosBack load nothing.
     */
    public int requestMode = 1;

    /**
     * The Client request builder.
     */
    public AdRequestConfig requestConfig;
    public NativeAdLoader adLoader;
    /**
     * The Listener
     */
    public NativeAdsListener listener;
    /**
     * The current channel
     */
    public DspResponse.DspAdItem currentChannel;
    /**
     * The ad channel list
     */
    public List<DspResponse.DspAdItem> channels = new ArrayList<>();
    /**
     * Each inner list is one tier of channels, and CacheGroups is the index of the tier being
     * loaded.
     */
    public List<List<DspResponse.DspAdItem>> channelsTemp = new ArrayList<List<DspResponse.DspAdItem>>();
    /**
     * Set back to 0 for every server response and raised by one in requestNextDsp each time a
     * further tier is tried.
     */
    public int CacheGroups = 0;
    /**
     * The SDK request manager
     */
    public RequestSession requestManager;
    /**
     * The top price
     */
    public float topPrice = 0, maxPrice = 0;

    /**
     * Counts the channels of the current tier that have answered, and is compared with
     * channels.size() to tell when the whole tier is done.
     */
    public int index = 0;
    // 失败上报
    public ArrayList<AdReportLog> lostList = new ArrayList<>();

    // 缓存广告管理类
    public NativeAdCache cache;

    // 判读广告是否销毁
    public boolean isDestroy = false;

    // 上一梯队保留的兜底广告
    public List<NativeAdsResponse> advAdResponse = new ArrayList<>();

    // 是否回调过结果
    public boolean isCallBack = false;
    /**
     * Keys are bid prices, so realTimeAdResponse.get(maxPrice) returns the highest-priced ads
     * received so far.
     */
    public final ConcurrentHashMap<Float, List<NativeAdsResponse>> realTimeAdResponse = new ConcurrentHashMap<>();

    /**
     * Instantiates a new native ad.
     *
     * @param context the context
     * @param builder the builder
     */
    public NativeAd(@NonNull Context context, @NonNull AdRequestConfig builder) {
        this.context = context;
        requestConfig = builder;
    }

    /**
     * CSJ permission dialog skip
     *
     * @param csjPermission
     */
    public static void CSJPermissionSkip(Context context, Map<String, String> csjPermission) {
        // The permission dialog is only shown for an Activity context; any other context is logged
        // and ignored.
        if (!(context instanceof Activity)) {
            Log.e("Context != Activity");
            return;
        }
        new PermissionsDialog(context, csjPermission).show();
    }

    @Override
    public void NativeRequest(int requestMode) {
        // Stored so that the later callbacks, including onDspInfosBack and realTimeRequestFailure,
        // branch on the same mode.
        this.requestMode = requestMode;

        // Without an app id the request fails at once, and the failure is reported to the loader
        // if one exists.
        if (!Util.checkStringAvailable(SdkConfig.getAppId())) {
            notifyFailure(true, "40003 应用ID为空");
            return;
        }

        String slotId = requestConfig.getSlotId();
        try {
            // The session is reused, so cancel() and isExpired() always refer to the request made
            // here.
            if (requestManager == null) {
                requestManager = new RequestSession();
            }

            // The price and size of the ad already cached for this slot are sent with the request.
            float cper = NativeCachedAdUtil.getInstance().getCachedAdPrice(slotId);
            JSONObject cachedAdSize = NativeCachedAdUtil.getInstance().getCachedAdSize(slotId);
            requestManager.request(context, requestConfig, requestMode, cper, cachedAdSize, this);
        } catch (Exception e) {
            // Any exception while building or sending the request ends in a single failure
            // callback.
            notifyFailure(true, " Interface request error");
        }
    }

    /**
     * 通知失败
     *
     * @param statistics
     */
    public final void notifyFailure(boolean statistics, String msg) {
        // The first outcome wins, because onAdReady sets the same flag before it delivers ads.
        if (isCallBack) return;
        isCallBack = true;

        if (requestManager != null) {
            // Cancels the session so that results still in flight are not acted on.
            requestManager.cancel();
        }

        // When statistics is false, as on the onDspFail path, the lost channels are not reported.
        if (adLoader != null && statistics) {
            adLoader.reportFailures(requestMode, lostList, dspInfo, topPrice);
        }

        // onAdFailed also starts a cache refill when the slot is a cache slot.
        if (adLoader != null && listener != null) {
            onAdFailed(msg);
        }
    }

    /**
     * 处理渠道分组数据
     *
     * @param response
     */
    public final void handleDspInfos(DspResponse response) {
        // Only the first entry of getChannelGroups is used, and it holds the list of tiers.
        if (response.getChannelGroups() != null && response.getChannelGroups().size() > 0) {
            channelsTemp = response.getChannelGroups().get(0);

            // The current tier is taken only when the first tier is non-empty; CacheGroups is 0
            // here because onDspInfosBack has just reset it.
            if (channelsTemp.size() > 0 && channelsTemp.get(0).size() > 0) {
                // 初始化渠道数据
                channels = channelsTemp.get(CacheGroups);

                // 保量渠道是否存在
                if (response.getGuaranteeMode() == 2 && response.getGuaranteeChannels() != null && response.getGuaranteeChannels().size() > 0) {
                    // In guarantee mode 2 the guarantee channels are loaded with the current tier
                    // and are also added as a final tier of their own.
                    channels.addAll(response.getGuaranteeChannels());
                    channelsTemp.add(response.getGuaranteeChannels());
                }
            } else {
                // 特殊情况下只有保量渠道数据
                if (response.getGuaranteeChannels() != null && response.getGuaranteeChannels().size() > 0) {
                    // Only guarantee channels are present, so they become a tier while channels
                    // keeps its earlier contents.
                    channelsTemp.add(response.getGuaranteeChannels());
                }
            }

            // The top price comes from the first channel of the last tier when that channel has
            // price type 1 or 3; for example, a price of 5.0 sets topPrice to 5.0.
            if (channelsTemp.size() > 0 && channelsTemp.get(channelsTemp.size() - 1).size() > 0 && (channelsTemp.get(channelsTemp.size() - 1).get(0).getPriceType() == 1 || channelsTemp.get(channelsTemp.size() - 1).get(0).getPriceType() == 3)) {
                topPrice = channelsTemp.get(channelsTemp.size() - 1).get(0).getPrice();
            }

            loadChannelAd();
        } else {
            // 渠道数组异常
            if (response.getGuaranteeMode() == 2 && response.getGuaranteeChannels() != null && response.getGuaranteeChannels().size() > 0) {
                // With no tier data, guarantee mode 2 still lets the guarantee channels be loaded
                // on their own.
                if (channels != null) {
                    channels.addAll(response.getGuaranteeChannels());
                    loadChannelAd();
                    return;
                }
            }

            // This goes to onAdFailed directly, so isCallBack is not set and no failures are
            // reported.
            onAdFailed("返回数据为空");
        }
    }

    /**
     * 竞价失败返回
     *
     * @param msg
     */
    public void biddingFailure(String msg) {

        // Once the session has expired, a late bidding result is ignored.
        if (requestManager.isExpired()) {
            return;
        }

        if (adLoader != null) {
            // In mode 3, ads already in the cache are delivered in place of a failure.
            if (requestMode == 3) {
                // 判断是否有缓存
                if (cache != null && cache.getCachedAds().size() > 0) {
                    onAdReady(cache.getCachedAds());
                    return;
                }
            }
        } else {
            // Without a loader nothing is reported and no callback is made.
            return;
        }

        notifyFailure(true, msg);
    }

    /**
     * Load first channel
     */
    public final void loadChannelAd() {
        // 判读是否超时
        if (isTimeout() || context == null || channels.size() == 0) {
            // isTimeout also records a timeout loss for the current channel when the session has
            // expired.
            notifyFailure(true, "Timeout or abnormal condition");
            return;
        }

        // 重置上报失败次数
        index = 0;

        // 当前渠道
        currentChannel = channels.get(index);

        // The whole tier is handed to the loader at once, together with the cache's top price;
        // each channel then answers through realTimeRequestSucceed or realTimeRequestFailure on
        // this object.
        if (adLoader != null) {
            adLoader.loadAds(context, requestConfig, channels, cache.getTopPrice(), requestMode, this);
        }
    }

    /**
     * Gets ad source.
     *
     * @return the ad source
     */
    public AdSource getAdSource() {
        // Returns null until a channel has been chosen by loadChannelAd or handleCachedDspInfos.
        return currentChannel != null ? currentChannel.getAdSource() : null;
    }

    /**
     * Play on ad failed.
     *
     * @param message the message
     */
    @Override
    public void onAdFailed(String message) {
        // After the failure is passed on, a cache request with mode 4 starts when caching is on
        // and the context is still set.
        if (listener != null) {
            listener.onAdFailed(message);
        }
        if (requestConfig.isCache() && context != null) {
            new AdCacheRequester(context).startCache(requestConfig, 4);
        }
    }

    @Override
    public void onAdReady(final List<NativeAdsResponse> response) {
        try {
            // Ads are delivered only when a listener exists and no earlier outcome has been sent.
            if (listener != null && !isCallBack) {
                isCallBack = true;

                if (requestManager != null) {
                    requestManager.cancel();
                }

                if (response != null && response.size() > 0) {
                    // The delivered top price is the first ad's channel price, but only for price
                    // type 1 or 3.
                    if (response.get(0).getCurrentChannel().getPriceType() == 1 || response.get(0).getCurrentChannel().getPriceType() == 3) {
                        topPrice = response.get(0).getCurrentChannel().getPrice();
                    }
                    if (channels != null && adLoader != null) {
                        // Channels that lost are reported against the final top price.
                        adLoader.reportFailures(requestMode, lostList, dspInfo, topPrice);
                    }

                    List<NativeAdsResponse> advAd = new ArrayList<>();
                    // When more than one ad is wanted, the output list is built by mergeCachedAds
                    // from an empty list, the live results and the cache, so response itself is
                    // not added; otherwise only the first ad of response is kept.
                    if (dspInfos != null && dspInfos.getAdCount() > 1) {
                        advAd = mergeCachedAds(advAd);
                    } else if (response.size() > 0) {
                        advAd.add(response.get(0));
                    }

                    // 判读去重合并
                    if (requestConfig.isAdNeedRemoveDuplicates()) {
                        // Duplicates are removed before the list is trimmed to the ad count.
                        advAd = BroadcastDeduplication.removeDuplicates(advAd);
                    }

                    if (advAd.size() > 0) {
                        // Only the first ad carries cloudSplashAd, which is null unless the
                        // response had adxMode 1.
                        advAd.get(0).setcAds(cloudSplashAd);
                    }
                    // Trims to the requested count; for example, an ad count of 3 with 5 merged
                    // ads delivers the first 3.
                    if (dspInfos != null && advAd.size() > dspInfos.getAdCount() && dspInfos.getAdCount() > 1) {
                        // 传递多个广告
                        listener.onAdReady(advAd.subList(0, dspInfos.getAdCount()));
                    } else {
                        listener.onAdReady(advAd);
                    }
                }

                // 如果当前缓存的top单价大于最终输出的top单价，则清除当前缓存
                if (cache != null && topPrice < cache.getTopPrice()) {
                    cache.clear();
                }

                // 发起缓存请求
                if (requestConfig.isCache() && context != null) {
                    new AdCacheRequester(context).startCache(requestConfig, 4);
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed; isCallBack may already be true, which blocks any later
            // outcome.
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        if (advAdResponse != null) {
            advAdResponse.clear();
        }
        // With context cleared, loadChannelAd and requestNextDsp end in failure and no cache
        // refill starts.
        context = null;
        isDestroy = true;
    }

    /**
     * On cp ad error
     *
     * @param code the code
     * @param msg  the msg
     */
    @Override
    public void onDspFail(int code, String msg, DspErrorInfo info) {
        // Kept so that later failure reports include the server's error details.
        dspInfo = info;

        // Code 40000 fails without using the cache or reporting statistics; any other code first
        // tries the cached ads.
        if (code == 40000) {
            notifyFailure(false, "广告数据为空");
        } else {
            if (adLoader != null && cache != null && cache.getCachedAds().size() > 0) {
                onAdReady(cache.getCachedAds());
            } else {
                notifyFailure(false, "广告数据为空");
            }
        }

    }

    @Override
    public void onDspInfosBack(DspResponse response, long startTime, String requestPatter, DspErrorInfo info) {
        try {
            // Per-response state is reset here: tier index, top price, and the cache flag, which
            // is turned back on only for cache slot ids.
            dspInfos = response;
            dspInfo = info;
            CacheGroups = 0;
            topPrice = 0;
            requestConfig.setCache(false);
            // Records which slot belongs to the response's scene.
            NativeCachedAdUtil.getInstance().updateSceneSlotMap(response.getSceneId(), response.getSlotId());
            // 判断是否缓存广告位
            if (Util.getIsCacheSlotIds(response.getSlotId())) {
                requestConfig.setCache(true);
            }
            // The slot id returned by the server replaces the configured one for every later step.
            requestConfig.setSlotId(response.getSlotId());

            // For this request pattern, the losses are reported, the mode is switched to 1 and
            // loading starts again through prepareAd, which may use the cache.
            if (!TextUtils.isEmpty(requestPatter) && requestPatter.equals("900011")) {
                adLoader.reportFailures(requestMode, lostList, info, topPrice);
                requestMode = 1;
                prepareAd();
                return;
            }

            if (response.getAdxMode() == 1) {
                // The splash ad is created before the mode branch starts loading channels.
                cloudSplashAd = new CloudSplashAd(context, response.adxInfo, requestConfig.getWidthDp(), requestConfig.getHeightDp());
                Log.i("adx loadCloooudSplashAd 开始请求: " + (cloudSplashAd != null));
            }
            // Which handler turns the response into channels depends on the mode stored in
            // NativeRequest.
            switch (requestMode) {
                case 1:
                    handleDspInfos(response);
                    break;
                case 3:
                    handleCachedDspInfos(response);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // Catching Throwable turns errors as well as exceptions into a single failure
            // callback.
            e.printStackTrace();
            notifyFailure(true, "Response handling error");
        }
    }

    /**
     * 准备广告（首次加载广告）
     */
    public void prepareAd() {
        try {
            String slotId = requestConfig.getSlotId();
            // The network is used when caching is off or no slot id is set; otherwise the cache
            // loads the slot and answers through this object.
            if (!requestConfig.isCache() || TextUtils.isEmpty(slotId)) {
                NativeRequest(1);
            } else {
                requestConfig.setSlotId(slotId);
                cache.load(requestConfig.getSlotId(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void realTimeRequestFailure(AdReportLog errorCode, String error) {
        // Results that arrive after expiry or after an outcome has been sent are ignored.
        if (requestManager.isExpired() || isCallBack) {
            return;
        }

        // This channel now counts as answered.
        index += 1;

        lostList.add(errorCode);

        // Once every channel of the tier has answered, the best collected ads are sent out; if
        // there are none, mode 3 falls back to bidding failure and other modes try the next tier.
        if (index >= channels.size()) {
            if (realTimeAdResponse != null && realTimeAdResponse.size() > 0) {
                realTimeRequestOutput(realTimeAdResponse, maxPrice);
                return;
            }

            if (requestMode == 3) {
                biddingFailure(error);
            } else {
                requestNextDsp(error);
            }
        }
    }

    // 实时返回输出
    public void realTimeRequestOutput(ConcurrentHashMap<Float, List<NativeAdsResponse>> realTimeAdResponse, Float maxPrice) {
        // task holds the ads at the highest price seen.
        List<NativeAdsResponse> task = realTimeAdResponse.get(maxPrice);

        // With more than one price collected, the best-priced ads are delivered at once.
        if (realTimeAdResponse.size() > 1) {
            onAdReady(task);
        } else {
            if (task != null && task.size() > 0) {
                // 代表有第二批广告未开始请求
                if ((task.get(0).getCurrentChannel().getPriceType() == 1 || task.get(0).getCurrentChannel().getPriceType() == 3) && channelsTemp.size() - 1 > CacheGroups) {
                    advAdResponse = task;
                    // 进行下一梯队请求
                    requestNextDsp("Request data is null");
                } else {
                    // The higher-priced of the fallback and the current result is delivered; for
                    // example, a fallback at 6.0 beats a task at 4.0, so topPrice becomes 6.0.
                    if (advAdResponse != null && advAdResponse.size() > 0 && (task.get(0).getCurrentChannel().getPriceType() == 1 || task.get(0).getCurrentChannel().getPriceType() == 3) && advAdResponse.get(0).getCurrentChannel().getPrice() > task.get(0).getCurrentChannel().getPrice()) {
                        topPrice = advAdResponse.get(0).getCurrentChannel().getPrice();
                        task = advAdResponse;
                    }

                    // 输出当前广告
                    onAdReady(task);
                }
            }
        }
    }

    @Override
    public synchronized void realTimeRequestSucceed(List<NativeAdsResponse> responses, AdReportLog errorCode, Float price, boolean requestSuccess) {
        // The method is synchronized, so concurrent successes update maxPrice and the map one at a
        // time.
        if (requestManager.isExpired() || isCallBack) {
            return;
        }

        // Topprice计算
        if (responses != null && responses.size() > 0 && maxPrice < price) {
            maxPrice = price;
        }

        // A successful answer with ads is stored and the best ads so far are delivered at once,
        // and that delivery ends the request.
        if (requestSuccess && responses != null && responses.size() > 0) {
            // 当前渠道存在广告, 将广告缓存
            realTimeAdResponse.put(price, responses);

            // 取当前最大出价的广告
            List<NativeAdsResponse> adsResponse = realTimeAdResponse.get(maxPrice);
            // If maxPrice has no stored ads, the whole request fails.
            if (adsResponse == null || adsResponse.size() == 0) {
                this.notifyFailure(true, "data is null");
                return;
            }

            onAdReady(adsResponse);
        } else {
            boolean hasAds = responses != null && responses.size() > 0;
            // An unsuccessful answer that still carries ads is recorded as a loss.
            if (!requestSuccess && hasAds) {
                lostList.add(errorCode);
            }

            // Only answers with ads are counted here; empty answers are counted inside
            // realTimeRequestFailure.
            if (hasAds) {
                index += 1;
            }

            // 判读是否已经超时
            if (isTimeout()) {
                notifyFailure(true, "Timeout or abnormal condition");
                return;
            }

            // Ads with an equal price are merged into the list already stored under that price.
            if (responses != null && responses.size() > 0) {
                List<NativeAdsResponse> adsResponse = realTimeAdResponse.get(price);

                // 当前渠道存在广告
                if (adsResponse == null) {
                    realTimeAdResponse.put(price, responses);
                } else {
                    adsResponse.addAll(responses);
                }

                // Output waits until the last channel of the tier has answered.
                if (index >= channels.size()) {
                    realTimeRequestOutput(realTimeAdResponse, maxPrice);
                }
            } else {
                // This call increments index for the channel and records its error.
                realTimeRequestFailure(errorCode, "Request data is null");
            }
        }
    }

    // 开始请求下一梯队数据
    public void requestNextDsp(String msg) {
        if (requestManager.isExpired()) {
            return;
        }

        // The tier index goes up before the checks, so it has advanced even when the method fails.
        CacheGroups += 1;

        // 广告任务是否已超时或上下文异常
        if (context == null || channelsTemp == null || channelsTemp.size() == 0 || isTimeout()) {
            notifyFailure(true, msg);
            return;
        }

        // Another tier exists; channels now points at it.
        if (channelsTemp.size() > CacheGroups) {
            channels = channelsTemp.get(CacheGroups);

            // A fallback with price type 1 that pays more than the next tier's first channel is
            // delivered instead; for example, 7.0 against 5.0 delivers the fallback.
            if (advAdResponse != null && advAdResponse.size() > 0 && advAdResponse.get(0).getCurrentChannel() != null && advAdResponse.get(0).getCurrentChannel().getPriceType() == 1) {
                if (advAdResponse.get(0).getCurrentChannel().getPrice() > channels.get(0).getPrice()) {
                    onAdReady(advAdResponse);
                } else {
                    loadChannelAd();
                }
            } else {
                loadChannelAd();
            }
        } else {
            // 对当前可返回广告进行处理
            if (advAdResponse != null && advAdResponse.size() > 0 && advAdResponse.get(0).getCurrentChannel() != null && advAdResponse.get(0).getCurrentChannel().getPriceType() == 1) {
                // 输出当前请求的广告
                onAdReady(advAdResponse);
                // When no tiers are left, the order is: a type 1 fallback, then the cached ads,
                // then failure.
                return;
            }

            // 判读是否有缓存广告
            if (adLoader != null && cache != null && cache.getCachedAds().size() > 0) {
                onAdReady(cache.getCachedAds());
            } else {
                notifyFailure(true, msg);
            }
        }
    }

    /**
     * Set native ad callback.
     *
     * @param listener the listener
     */
    public void setListener(@NonNull NativeAdsListener listener) {
        // Only the first listener is taken, so prepareAd runs once for each instance.
        if (this.listener != null) {
            return;
        }

        this.listener = listener;
        if (adLoader == null) {
            adLoader = new NativeAdLoader();
        }
        if (cache == null) {
            cache = new NativeAdCache();
        }

        // Loading starts as soon as the listener is set.
        prepareAd();
    }

    /**
     * 处理缓存渠道数据
     *
     * @param response
     */
    public final void handleCachedDspInfos(DspResponse response) {
        // The list is reused and emptied so that no channels from an earlier response remain.
        if (channels == null) {
            channels = new ArrayList<>();
        } else {
            channels.clear();
        }

        // In guarantee mode 2, all guarantee channels are loaded, with the first one as the
        // current channel.
        if (response.getGuaranteeMode() == 2 && response.getGuaranteeChannels() != null && response.getGuaranteeChannels().size() > 0) {
            currentChannel = response.getGuaranteeChannels().get(0);
            channels.addAll(response.getGuaranteeChannels());

            loadChannelAd();
        } else if (response.getGuaranteeChannels() != null && response.getGuaranteeChannels().size() > 0 && response.getGuaranteeChannels().get(0) != null && response.getGuaranteeChannels().get(0).getStatus().equals("0") && response.getGuaranteeChannels().get(0).getCode().equals("0")) {
            // Otherwise only the first guarantee channel is used, provided its status and code are
            // both "0", and its price becomes the top price.
            currentChannel = response.getGuaranteeChannels().get(0);
            topPrice = currentChannel.getPrice();
            channels.add(currentChannel);

            loadChannelAd();
        } else {
            // 缓存广告是否命中
            handleEmptyAd();
        }
    }

    /**
     * 判读请求是否超时
     *
     * @return
     */
    public final boolean isTimeout() {
        // 广告任务是否已超时
        if (requestManager.isExpired()) {
            // On expiry a timeout loss is recorded for the current channel, and every caller then
            // treats the request as failed.
            if (currentChannel != null) {
                lostList.add(new AdReportLog(SdkConfig.getAppId(), requestConfig.getSlotId(), "合并接口调用超时", "CloooudSDK", currentChannel.getChannelId(), currentChannel.getDspSlotId(), currentChannel.getPrice()));
            }

            return true;
        }
        return false;
    }

    /**
     * 处理空广告
     */
    public final void handleEmptyAd() {
        // 判读是否有缓存广告
        if (adLoader != null && cache != null && cache.getCachedAds().size() > 0) {
            // Cached ads are used when present; otherwise the request fails and a cache refill is
            // started if caching is on.
            onAdReady(cache.getCachedAds());
        } else {
            notifyFailure(true, "广告数据为空");

            // 判读是否新增缓存
            if (requestConfig.isCache() && context != null) {
                new AdCacheRequester(context).startCache(requestConfig, 4);
            } else {
                Log.e("cacheCall: 缓存未成功");
            }
        }
    }

    //合并批量广告
    public final List<NativeAdsResponse> mergeCachedAds(List<NativeAdsResponse> advAd) {
        try {
            // If dspInfos is null or the utility throws, the list that was passed in is returned
            // unchanged.
            if (dspInfos != null) {
                advAd = NativeCachedAdUtil.getInstance().getCacheAd(
                        requestConfig.getSlotId(),
                        dspInfos.getAdCount(),
                        advAd,
                        realTimeAdResponse
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advAd;
    }
}
