/*
 * Runs one ad request for a slot. setupRequest resets state, then loadAd either seeds a ready
 * cached loader (stage 3) or asks the dispatcher for fresh bids (stage 1). The dispatcher's answer
 * arrives in onDspInfosBack, which hands it to handleGroupResponse or handleDspResponse; these
 * fill currentItems, and requestItems starts one DspAdLoader per item. Each item's outcome comes
 * back through onItemResult, which counts finished items and then either moves to the next group
 * or lets selectFloorAd pick the loader stored under currentFloor. Listener callbacks are posted
 * to the main thread, and showAd or presentAd displays the chosen ad.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.open.ad.polyunion.bean.CAdInfo;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.listener.InitCallback;
import com.open.ad.polyunion.util.Log;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as the load callback for each DspAdLoader, the response callback for the dispatcher, and
 * an AdViewListener that forwards events to the outer listener.
 */
public class AdLoader implements AdLoadCallback, DspResponseCallback, AdViewListener {
    /**
     * Created in the constructor. If it is null, selectFloorAd reports failure and the cache and
     * dispatch steps are skipped.
     */
    public AdRequestDispatcher adLoader;
    /**
     * Position in itemGroups of the group now loading; advanced only by advanceOrFail.
     */
    public int groupIndex;
    /**
     * Set to the number of groups in handleGroupResponse and lowered by one per exhausted group;
     * once it reaches zero, advanceOrFail ends the request with a failure.
     */
    public int remainingGroups;
    /**
     * Items of the active group. Once itemIndex reaches its size, every item has reported. It is
     * set to null when a cached ad is used, so later item results only bump the counter.
     */
    public List<DspResponse.DspAdItem> currentItems = new ArrayList<>();
    /**
     * Shared with every DspAdLoader built in startAdLoad and cleared on each new dispatcher
     * response; checkAborted and checkRequestTimeout append entries to it.
     */
    public List<AdReportLog> failLogs = new ArrayList<>();
    /**
     * Read by checkAborted before items are loaded; advanceOrFail sets it to false when no item or
     * group is left.
     */
    public AtomicBoolean requesting = new AtomicBoolean(true);
    /**
     * Set once, when the first item load begins, because only a null value is overwritten.
     */
    public Long startTime;
    /**
     * Copied from the config. isReadyToShow, showAd and presentAd act only for two specific
     * values.
     */
    public int adType = 0;
    public DspResponse dspResponse;
    /**
     * Weak, so the loader does not keep the activity alive. destroy sets it to null, which also
     * blocks the fallback load in reportFailure.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Created lazily in loadAd and reused across retries. It is stopped whenever an outcome is
     * final, and its timeout state makes onItemReady ignore late results.
     */
    public RequestSession requestSession;
    public AdViewListener listener;
    public AdRequestConfig requestConfig;
    /**
     * Taken from the first entry of the response's group list; groups are tried in order.
     */
    public List<List<DspResponse.DspAdItem>> itemGroups;
    public boolean destroyed;
    /**
     * Last error info passed to onDspInfosBack or onDspFail.
     */
    public DspErrorInfo errorInfo;

    public AdLoader(Activity activity, AdViewListener adListener) {
        activityRef = new WeakReference<>(activity);
        listener = adListener;
        adLoader = new AdRequestDispatcher();
    }

    /**
     * Counts finished items rather than indexing them. onItemResult raises it, it is reset to zero
     * on each new group, and onItemReady sets it to the group size to mark a group as done.
     */
    public int itemIndex;

    /**
     * Loaded ads keyed by their item price. Two items with the same price keep only the loader
     * stored last.
     */
    public final ConcurrentHashMap<Float, DspAdLoader> floorAds = new ConcurrentHashMap<>();

    /**
     * Loaders parked by onItemReady (settle mode 2, bid type 1, price above the floor price) or
     * carried over when skipping a group; promoteLowerFloors moves them into floorAds.
     */
    public final ConcurrentHashMap<Float, DspAdLoader> lowerFloorAds = new ConcurrentHashMap<>();

    /**
     * Key in floorAds of the ad to show. It is also the base of the value sent to onAdReady:
     * currentFloor times density, truncated, so 2.5 at density 3.0 gives 7.
     */
    public float currentFloor;
    public float highestFloor;

    // 1: no usable cached ad, 3: a cached ad is available
    public int stage = 1;

    /**
     * Must run before loadAd, which reads requestConfig. Only floorAds, currentFloor and itemIndex
     * are reset here.
     */
    public void setupRequest(AdView adView, @NonNull AdRequestConfig config) {
        requestConfig = config;
        adType = config.getAdType();
        requesting.set(true);
        floorAds.clear();
        currentFloor = 0;
        itemIndex = 0;
        loadAd();
    }

    public void loadAd() {
        try {
            if (activityRef == null) {
                reportFailure("activity == null");
            }
            // One session is kept for the whole request, including the recursive loadAd calls.
            if (requestSession == null) {
                requestSession = new RequestSession();
            }
            String slotId = requestConfig.getSlotId();

            // The cache path is taken only when the slot id is non-empty, the cache map has
            // entries and the config allows caching.
            if (!TextUtils.isEmpty(slotId) && AdCacheManager.getInstance().cacheEntries != null && AdCacheManager.getInstance().cacheEntries.size() != 0 && requestConfig.isCache()) {
                cacheEntry = AdCacheManager.getInstance().cacheEntries.get(requestConfig.getSlotId());

                if (cacheEntry == null) {
                    stage = 1;
                } else {
                    DspAdLoader dspAdLoader = null;
                    if (cacheEntry.getAdLoaders() != null) {
                        if (adLoader != null) {
                            adLoader.applyCache(cacheEntry);
                        }
                        if (cacheEntry.getAdLoaders() != null && cacheEntry.getAdLoaders().size() > 0) {
                            // The entry's loaders are grouped by floor; only the first loader
                            // under the entry's own floor is considered.
                            List<DspAdLoader> dspAdLoaderList = cacheEntry.getAdLoaders().get(cacheEntry.getFloor());
                            if (dspAdLoaderList != null && dspAdLoaderList.size() > 0)
                                dspAdLoader = dspAdLoaderList.get(0);
                        }
                    }
                    // No cached loader, so a fresh stage-1 request is sent and the cached branch
                    // ends.
                    if (dspAdLoader == null) {
                        if (adLoader != null) {
                            adLoader.request(activityRef.get(), requestSession, requestConfig, slotId, 1, this);
                        }
                        return;
                    } else if (!dspAdLoader.isReady()) {
                        AdReporter.getInstance().report(dspAdLoader.getItem(), 1, System.currentTimeMillis());
                        notifyCacheUsed(true);
                        loadAd();
                        return;
                    } else {
                        // A ready cached loader is seeded into floorAds at the cache floor, so
                        // fresh bids must beat it. Stage 3 tells the dispatcher and onDspInfosBack
                        // that a cached ad exists.
                        currentFloor = cacheEntry.getFloor();
                        floorAds.put(currentFloor, dspAdLoader);
                        currentAd = dspAdLoader;
                        stage = 3;
                    }
                }

                if (adLoader != null) {
                    adLoader.request(activityRef.get(), requestSession, requestConfig, slotId, stage, this);
                }
            } else {
                if (adLoader != null) {
                    adLoader.request(activityRef.get(), requestSession, requestConfig, slotId, 1, this);
                }
            }
        } catch (Exception e) {
            // Any exception on the cache path ends the request through reportFailure.
            reportFailure("gainCache:" + e.getMessage());
            e.printStackTrace();
        }

    }


    public AdCacheEntry cacheEntry;


    /**
     * Gated by callbackClosed, and the work is posted to the main thread so the counters and floor
     * maps change on one thread. A result code of 0 counts the item as finished. The init-failure
     * path in loadDspItem uses 0, so a failed init still lets the group complete.
     */
    @Override
    public synchronized void onItemResult(DspResponse.DspAdItem item, DspAdLoader loader, String message, boolean loaded, int resultCode) {

        if (callbackClosed.get()) {
            return;
        }
        MainThreadExecutor.runOnMain(new Runnable() {

            @Override
            public void run() {
                if (requestSession != null && currentItems != null) {
                    if (resultCode == 0) {
                        itemIndex++;
                    }

                    // A null loader means the item failed. If this was the last item and no loader
                    // sits in either map, advanceOrFail moves on; otherwise onItemReady runs
                    // without a loader to finish selecting among the loaded ones.
                    if (loader == null) {
                        // Failures that arrive while other items are still pending do nothing more
                        // than count.
                        if (itemIndex >= currentItems.size()) {

                            if (floorAds.size() <= 0 && lowerFloorAds.size() <= 0) {
                                advanceOrFail(message);
                                return;
                            }

                            onItemReady(item, null);
                        }

                        return;
                    }

                    onItemReady(item, loader);
                    return;
                }
                // With no session or no item list (a cached ad was already chosen), only the
                // counter moves.
                itemIndex++;
            }
        });
    }

    /**
     * Asks the dispatcher to refresh this slot's cache entry; the flag is passed through as the
     * background marker.
     */
    public void notifyCacheUsed(boolean isBackground) {
        if (adLoader != null) {
            adLoader.refreshCache(cacheEntry, requestConfig.getSlotId(), isBackground);
        }
    }

    /**
     * Records a loaded ad and decides when a group's results are complete. For example, if a group
     * ends with only a price-5 bid-type-1 loader and the next group starts at price 8, the loader
     * is parked in lowerFloorAds and loading skips to that group.
     */
    public void onItemReady(DspResponse.DspAdItem item, DspAdLoader loader) {
        try {
            // Results arriving after the session timed out are dropped.
            if (requestSession.isTimedOut()) {
                return;
            }
            if (item == null) {
                return;
            }
            if (loader != null) {

                // currentFloor follows the highest price loaded so far.
                if (currentFloor < item.getPrice()) {
                    currentFloor = item.getPrice();
                }

                floorAds.put(item.getPrice(), loader);
            }

            // Settle mode 2 with bid type 1, priced above its own floor, also becomes highestFloor
            // and is parked for promoteLowerFloors.
            if (item.getSettleMode() == 2 && item.getBidType() == 1 && item.getPrice() > item.getFloorPrice()) {
                highestFloor = item.getPrice();
                if (loader != null) {
                    lowerFloorAds.put(item.getPrice(), loader);
                }
            }


            // Nothing is chosen until every item in the group has reported.
            if (itemIndex >= currentItems.size()) {

                if (dspResponse.getBidMode() == 2) {
                    promoteLowerFloors(item);
                    DspAdLoader currentAd = floorAds.get(currentFloor);

                    int bidType = 0;
                    if (currentAd != null) {
                        DspResponse.DspAdItem dspAdItem = currentAd.getItem();
                        if (dspAdItem != null) {
                            bidType = dspAdItem.getBidType();
                        }
                    }
                    // A jump to the next group is considered only when exactly one ad is loaded,
                    // it has bid type 1 and groups remain.
                    if (floorAds.size() == 1 && bidType == 1 && remainingGroups > 0) {
                        if (itemGroups != null && groupIndex < itemGroups.size() - 1) {
                            currentItems = itemGroups.get(groupIndex + 1);
                            if (currentItems != null && currentItems.size() > 0) {
                                // The jump happens only if the next group's first price is above
                                // the loaded ad's price.
                                if (currentAd.getItem().getPrice() < currentItems.get(0).getPrice()) {
                                    lowerFloorAds.put(currentAd.getItem().getPrice(), currentAd);
                                    // Setting itemIndex to the size of the new group makes
                                    // advanceOrFail treat it as exhausted, so it advances
                                    // groupIndex onto that group and starts its items with
                                    // itemIndex reset to zero.
                                    itemIndex = currentItems.size();
                                    currentFloor = 0;
                                    floorAds.clear();
                                    advanceOrFail("Request data is null");
                                    return;
                                }
                            }

                        }
                    }
                }
                selectFloorAd();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each guard reports the same failure text. On success, the loader under currentFloor becomes
     * the shown ad and has this object as its listener, the session stops, and every floor loader
     * learns whether it won before onAdReady fires.
     */
    public final void selectFloorAd() {

        if (adLoader == null) {
            reportFailure("null or AdTimeout");
            return;
        }
        if (floorAds.size() == 0) {
            reportFailure("null or AdTimeout");
            return;
        }
        if (listener == null) {
            reportFailure("null or AdTimeout");
            return;
        }
        currentAd = floorAds.get(currentFloor);

        if (currentAd != null) {
            currentAd.setListener(this);
            if (requestSession != null) {
                requestSession.stop();
            }
            DspResponse.DspAdItem dspAdItem = currentAd.getItem();
            if (dspAdItem != null) {
                dspAdItem.getBidType();
            }
            // A loader wins when its key equals currentFloor; all others are told they lost.
            notifyFloorAds(floorAds);
            onAdReady((int) (currentFloor * DensityUtil.getDensity(activityRef.get())));
        } else {
            reportFailure("null or AdTimeout");
        }
    }

    public DspAdLoader currentAd;
    public DspResponse.DspAdItem currentItem;

    /**
     * Handles the response in stage 3, when a cached ad is already seeded. The first bid's price
     * is lifted to the cache floor when lower, so a 3.0 bid against a 4.5 cache floor is stored at
     * 4.5.
     */
    public final void handleDspResponse(DspResponse response) {
        if (currentItems == null) {
            currentItems = new ArrayList<>();
        }
        currentItems.clear();
        // Bid mode 2 accepts any non-empty list. Other modes need the first item's status and
        // sub-status both equal to "0".
        if (response.getBidMode() == 2 && response.getBidItems() != null && response.getBidItems().size() > 0) {
            currentItem = response.getBidItems().get(0);
            float itemFloor = currentItem.getPrice();
            if (cacheEntry.getFloor() > itemFloor) {
                itemFloor = cacheEntry.getFloor();
            }
            currentItem.setPrice(itemFloor);
            currentItems.addAll(response.getBidItems());
            requestItems();
        } else if (response.getBidItems() != null && response.getBidItems().size() > 0
                && response.getBidItems().get(0) != null
                && response.getBidItems().get(0).getStatus().equals("0")
                && response.getBidItems().get(0).getSubStatus().equals("0")) {
            currentItem = response.getBidItems().get(0);
            highestFloor = currentItem.getPrice();
            float itemFloor = currentItem.getPrice();
            if (cacheEntry.getFloor() > itemFloor) {
                itemFloor = cacheEntry.getFloor();
            }
            currentItem.setPrice(itemFloor);

            currentItems.addAll(response.getBidItems());
            requestItems();
        } else if (currentAd != null && adLoader != null) {
            currentItems = null;
            if (cacheEntry != null && cacheEntry.getAdLoaders() != null) {
                List<DspAdLoader> dspAdLoaderList = cacheEntry.getAdLoaders().get(cacheEntry.getFloor());
                if (dspAdLoaderList != null && dspAdLoaderList.size() > 0)
                    currentAd = dspAdLoaderList.get(0);
            }
            if (requestSession != null) {
                requestSession.stop();
            }
            onAdReady((int) (currentFloor * DensityUtil.getDensity(activityRef.get())));
        }
    }

    /**
     * Handles the response in stage 1. Only the first entry of the group list is used. In bid mode
     * 2 the bid items are appended to the first group, so they load together with it.
     */
    public final void handleGroupResponse(DspResponse response) {
        if (response.getItemGroups() != null && response.getItemGroups().size() > 0) {
            itemGroups = response.getItemGroups().get(0);
            remainingGroups = response.getItemGroups().get(0).size();

            groupIndex = 0;
            currentItems = itemGroups.get(0);
            if (response.getBidMode() == 2 && response.getBidItems() != null && response.getBidItems().size() > 0) {
                currentItems.addAll(response.getBidItems());
            }
            // If the last group's first item has bid type 1, its price sets highestFloor.
            if (itemGroups.get(itemGroups.size() - 1).get(0).getBidType() == 1) {
                highestFloor = itemGroups.get(itemGroups.size() - 1).get(0).getPrice();
            }
            requestItems();
        } else {
            // Without groups, bid-mode-2 items can still extend an existing item list; otherwise
            // the listener gets the empty-data failure.
            if (response.getBidMode() == 2 && response.getBidItems() != null && response.getBidItems().size() > 0) {
                if (currentItems != null) {
                    currentItems.addAll(response.getBidItems());
                    requestItems();
                    return;
                }
            }
            if (listener != null) {
                listener.onAdFailed("返回数据为空");
            }
        }
    }

    /**
     * Stores the response and clears the failure logs. It turns off the config's cache flag, saves
     * the response to the cache, and then picks the handler by stage.
     */
    @Override
    public void onDspInfosBack(DspResponse response, long timeStamp, String dspInfoMd5, DspErrorInfo errorInfo) {
        try {
            if (failLogs == null) {
                failLogs = new ArrayList<>();
            }
            failLogs.clear();
            dspResponse = response;
            this.errorInfo = errorInfo;
            requestConfig.setCache(false);
            AdCacheManager.getInstance().saveResponse(response, requestConfig);
            // When the md5 argument equals this marker value, the session is stopped and loading
            // restarts at stage 1.
            if (!TextUtils.isEmpty(dspInfoMd5) && dspInfoMd5.equals("900011")) {
                if (requestSession != null) {
                    requestSession.stop();
                }
                stage = 1;
                loadAd();
            } else {
                switch (stage) {
                    case 1:
                        handleGroupResponse(response);
                        break;
                    case 3:
                        handleDspResponse(response);
                        break;

                }
                // A cloud splash ad is built alongside; onAdClick and onAdShow report click and
                // impression to it once it is loaded.
                if (response.getCloudSplashFlag() == 1) {
                    splashAd = new CloudSplashAd(activityRef.get(),
                            response.splashInfo, requestConfig.getWidthDp(), requestConfig.getHeightDp());
                    Log.i("adx loadCloooudSplashAd 开始请求: " + (splashAd != null));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true after logging a stop entry for the current item and reporting failure, so
     * requestItems starts nothing more.
     */
    public final boolean checkAborted() {
        if (!requesting.get()) {
            if (currentItem != null) {
                AdReportLog adReportLog = new AdReportLog(currentItem.getDspId(), currentItem.getDspSlotId(), "STOP_REQUESTAD,isAdDestroyed: " + destroyed, "CloooudSDK", currentItem.getRequestType()
                        , currentItem.getRequestTag(), currentItem.getPrice());
                if (failLogs == null) {
                    failLogs = new ArrayList<>();
                }
                failLogs.add(adReportLog);
            }
            reportFailure("请求被中断");
            return true;
        }
        return false;
    }

    /**
     * Same pattern as checkAborted, triggered by the session timeout instead of the requesting
     * flag.
     */
    public final boolean checkRequestTimeout() {
        if (requestSession != null && requestSession.isTimedOut()) {
            if (failLogs == null) {
                failLogs = new ArrayList<>();
            }

            if (currentItem != null) {
                AdReportLog adReportLog = new AdReportLog(currentItem.getDspId(),
                        currentItem.getDspSlotId(),
                        "合并接口调用超时",
                        "CloooudSDK", currentItem.getRequestType(), currentItem.getRequestTag(), currentItem.getPrice());
                failLogs.add(adReportLog);
            }
            reportFailure("请求超时");
            return true;
        }
        return false;
    }

    /**
     * Runs only when highestFloor exceeds the item's floor price. Every parked loader moves into
     * floorAds, and currentFloor and highestFloor rise to the largest key; parked {5.0} with
     * currentFloor 3.0 makes both 5.0.
     */
    public final void promoteLowerFloors(DspResponse.DspAdItem item) {
        if (lowerFloorAds.size() > 0 && highestFloor > item.getFloorPrice()) {
            Set<Float> keySet = lowerFloorAds.keySet();
            for (float floor : keySet) {
                DspAdLoader loadedItem = lowerFloorAds.get(floor);
                if (loadedItem != null) {
                    // 刷新消费层
                    floorAds.put(floor, loadedItem);
                    if (currentFloor < floor) {
                        currentFloor = floor;
                    }
                    if (highestFloor < floor) {
                        highestFloor = floor;
                    }
                }
            }
            // 清理消费层
            lowerFloorAds.clear();
        }
    }

    /**
     * Forwards on the main thread. The listener is read when the task runs, so after destroy sets
     * it to null, pending callbacks do nothing.
     */
    @Override
    public void onAdReady(int width) {

        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdReady(width);
                }
            }
        });
    }

    /**
     * Also reports the click to the cloud splash ad if it has loaded.
     */
    @Override
    public void onAdClick() {
        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
        if (splashAd != null) {
            if (splashAd.isLoaded()) {
                Log.i("adx 补 SplashAd onAdClicked 点击");
                splashAd.reportClick();
            }
        }
    }

    /**
     * For a loaded cloud splash ad, a full-size container is built only to carry its impression
     * report.
     */
    @Override
    public void onAdShow(CAdInfo cAdInfo) {
        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(cAdInfo);
                }
            }
        });
        if (splashAd != null) {
            if (splashAd.isLoaded()) {
                Log.i("adx 补 SplashAd setAdImpression 展示");
                View adContainer = new FrameLayout(activityRef.get());
                adContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                splashAd.reportImpression(adContainer);
            }
        }
    }

    @Override
    public void onAdDismissed(String message) {
        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdDismissed(message);
                }
            }
        });
    }

    @Override
    public void onAdFailed(String result) {
        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(result);
                }
            }
        });
    }

    public CloudSplashAd splashAd;

    /**
     * Result 40000 goes straight to selection among loaded ads. Any other result falls back to the
     * current ad only if it exists and is ready, the dispatcher exists and the cache entry has
     * loaders; otherwise the listener gets the failure message.
     */
    @Override
    public void onDspFail(int result, String message, DspErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
        if (requestSession != null) {
            requestSession.stop();
        }
        if (result == 40000) {
            selectFloorAd();
        } else {
            if (currentAd == null) {
                if (listener != null) {
                    listener.onAdFailed(message);
                }
                return;
            }
            if (adLoader == null) {
                if (listener != null) {
                    listener.onAdFailed(message);
                }
                return;
            }

            if (!currentAd.isReady()) {
                if (listener != null) {
                    listener.onAdFailed(message);
                }
                return;
            }

            if (cacheEntry == null || cacheEntry.getAdLoaders() == null) {
                if (listener != null) {
                    listener.onAdFailed(message);
                }
                return;
            }

            // Nulling the item list makes late item results only bump the counter.
            currentItems = null;
            int width = (int) (currentFloor * DensityUtil.getDensity(activityRef.get()));
            onAdReady(width);
        }
    }


    /**
     * True only for the two allowed ad types with a ready current ad; any throwable counts as not
     * ready.
     */
    public boolean isReadyToShow() {
        try {
            if (adType == 20151020 || adType == 20151022) {
                if (currentAd != null && currentAd.isReady()) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Passes this object as both callbacks and shares failLogs with the new DspAdLoader.
     */
    public void startAdLoad(DspResponse.DspAdItem item) {
        if (activityRef == null) {
            reportFailure("Context empty");
            return;
        }

        DspAdLoader dspAdLoad = new DspAdLoader(activityRef.get(), this, this, requestConfig,
                item, failLogs, requestConfig.getWidthDp(), requestConfig.getHeightDp());
    }

    public final void loadDspItem(DspResponse.DspAdItem item) {
        try {
            // An initialized adapter loads at once; otherwise the SDK is initialized first and the
            // load continues in the success callback.
            if (item.getAdapter().isInitialized()) {
                startAdLoad(item);
            } else {
                // When init fails, the item reports as a failed result, so its group can still
                // finish.
                AdInitializer.getInstance().initSdk(activityRef.get(), item, new InitCallback() {
                    @Override
                    public void success(DspResponse.DspAdItem item) {
                        startAdLoad(item);
                    }

                    @Override
                    public void fail(int result, String failReason) {
                        onItemResult(item, null, failReason, false, 0);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. The current ad is destroyed only if it is not ready. The listener
     * and activity are cleared, so later callbacks and fallback loads are skipped.
     */
    public void destroy() {
        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (requestSession != null) {
                    requestSession.stop();
                }
                if (currentAd != null && !currentAd.isReady()) {
                    currentAd.destroy();
                }
                if (floorAds != null) {
                    floorAds.clear();
                }
                if (lowerFloorAds != null) {
                    lowerFloorAds.clear();
                }
                currentAd = null;

                AdLoader.this.listener = null;
                AdLoader.this.activityRef = null;

                AdLoader.this.destroyed = true;
            }
        });
    }


    /**
     * When set, onItemResult drops item results.
     */
    public final AtomicBoolean callbackClosed = new AtomicBoolean(false);

    /**
     * Runs on the main thread. After notifying the listener it clears the listener, so each
     * loader delivers at most one failure. When caching is on, a fallback load starts with a
     * timeout of at least 10 000 ms.
     */
    public void reportFailure(final String message) {
        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                try {
                    if (requestSession != null) {
                        requestSession.stop();
                    }
                    if (listener != null) {
                        listener.onAdFailed(message);
                    }

                    if (requestConfig.isCache()) {
                        if (activityRef != null) {
                            if (requestConfig.getRequestTimeout() < 10 * 1000) {
                                requestConfig.setRequestTimeout(10 * 1000);
                            }
                            AdFallbackLoader adFallbackLoader = new AdFallbackLoader(activityRef.get(),
                                    requestConfig, 4, null);
                        }

                    }

                    listener = null;

                } catch (Exception e) {
                    Log.e(e);
                }

            }
        });
    }

    /**
     * Shows the ad only for the two allowed types and a live activity. A refresh is requested in
     * stage 3 when currentFloor beats highestFloor, and a type-4 fallback load starts with a
     * timeout of at least 10 000 ms when caching is on.
     */
    public void showAd(final Activity splashActivity) {
        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (adType == 20151020 || adType == 20151022) {
                    if (currentAd != null && splashActivity != null && !splashActivity.isFinishing()) {
                        currentAd.show(splashActivity);
                    }
                } else {

                    Log.e("other type can't show()");
                }
                if (stage == 3 && currentFloor > highestFloor) {
                    notifyCacheUsed(true);
                }

                if (requestConfig.isCache()&&splashActivity!=null) {
                    if (requestConfig.getRequestTimeout() < 10 * 1000) {
                        requestConfig.setRequestTimeout(10 * 1000);
                    }
                    AdFallbackLoader adFallbackLoader = new AdFallbackLoader(splashActivity,
                            requestConfig, 4, null);
                }
            }
        });
    }

    /**
     * Same steps as showAd, but calls present on the chosen loader.
     */
    public void presentAd(final Activity activity) {
        MainThreadExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (adType == 20151020 || adType == 20151022) {
                    if (currentAd != null && activity != null && !activity.isFinishing()) {
                        currentAd.present(activity);
                    }
                } else {

                    Log.e("other type can't show()");
                }
                if (stage == 3 && currentFloor > highestFloor) {
                    notifyCacheUsed(true);
                }

                if (requestConfig.isCache()&&activity!=null) {
                    if (requestConfig.getRequestTimeout() < 10 * 1000) {
                        requestConfig.setRequestTimeout(10 * 1000);
                    }
                    AdFallbackLoader adFallbackLoader = new AdFallbackLoader(activity,
                            requestConfig, 4, null);
                }
            }
        });
    }

    /**
     * Ends the request when no items exist. With groups, an exhausted group moves to the next one;
     * with 3 groups, exhausting group 2 makes groupIndex 3 and reports failure. Without groups,
     * failure comes only once every item has reported.
     */
    public void advanceOrFail(String message) {
        try {
            if (currentItems == null || currentItems.size() == 0) {
                requesting.set(false);
                reportFailure(message);
                return;
            }
            if (itemGroups != null) {
                if (itemIndex >= currentItems.size()) {
                    groupIndex++;
                    remainingGroups--;
                    if (remainingGroups <= 0 || groupIndex >= itemGroups.size()) {
                        requesting.set(false);
                        reportFailure(message);
                        return;
                    }

                    itemIndex = 0;
                    currentItems = itemGroups.get(groupIndex);
                    requestItems();
                }

            } else {
                // 失败逻辑
                if (itemIndex >= currentItems.size()) {
                    reportFailure(message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the timeout, then the abort flag, then starts every item. currentItem is left as the
     * last item and feeds the abort and timeout logs.
     */
    public final void requestItems() {
        try {
            if (currentItems == null || currentItems.size() == 0) {
                reportFailure("40001 dsp返回数据为空");
                return;
            }

            if (checkRequestTimeout()) {
                return;
            }

            if (checkAborted()) {
                return;
            }

            for (int i = 0; i < currentItems.size(); i++) {
                currentItem = currentItems.get(i);
                if (startTime == null) {
                    startTime = System.currentTimeMillis();
                }
                loadDspItem(currentItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Iterates a snapshot-style key set of the concurrent map; entries removed meanwhile come back
     * null and are skipped.
     */
    public final void notifyFloorAds(ConcurrentHashMap<Float, DspAdLoader> floorAds) {
        Set<Float> floorSet = floorAds.keySet();
        for (float floor : floorSet) {
            DspAdLoader floorItem = floorAds.get(floor);
            if (floorItem != null) {
                floorItem.notifyBidResult(currentFloor == floor, 1);
            }
        }
    }


}
