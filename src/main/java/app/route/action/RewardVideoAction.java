/*
 * Loads and plays a rewarded video ad for the slot id taken from the route's adid parameter.
 * Execute needs a cached user; without one it opens the login screen and finishes. Otherwise it
 * creates an ad loader, shows a loading dialog if an earlier ad init succeeded, and calls loadAd.
 * The load listener keeps the delivered ad, attaches the interaction, play-again and download
 * listeners, and shows the ad from the no-argument cache callback. The asynchronous callbacks
 * share state through fields: the loaded ad, the cached flag, the reward callback and the dialog.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.UserInfo;

import app.navigation.IntentNavigator;
import app.main.core.ads.AdManager;
import app.main.core.ads.RewardAdCallback;
import app.main.core.ads.RewardResult;
import app.loading.LoadingDialog2;

public class RewardVideoAction extends BaseAction2 {

    /**
     * Slot id from the adid parameter; loadAd sets it as the slot's code id.
     */
    private String adId;
    /**
     * Filled from the cached user in execute before loadAd runs; sent as the slot's user id.
     */
    private String userId;
    /**
     * Never reassigned, so it is always true and valid rewards from both listeners are forwarded.
     */
    private boolean rewardEnabled = true;
    /**
     * Replaced on each ad load; both interaction listeners report close and reward events to it.
     */
    private RewardAdCallback mRewardCallback;
    /**
     * Bridges onRewardVideoAdLoad and the cache callback; set to null once shown so the same ad is
     * not shown twice.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Same activity as the constructor argument; used for the dialog, the ad loader, showing the
     * ad and the login fallback.
     */
    private Activity activity2;
    /**
     * Set by the first active-download callback and cleared on idle, so the first-progress branch
     * runs once per download.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Created lazily and reused until it reports itself invalid.
     */
    private LoadingDialog2 loadingDialog;
    private TTAdNative mTTAdNative;
    /**
     * Stored ad-init success flag, default false; it alone decides whether execute shows the
     * loading dialog.
     */
    private boolean isAdSucess;
    /**
     * True between a cache callback and the next ad load.
     */
    private boolean mIsRewardCached = false;

    public RewardVideoAction(Activity activity, Uri uri) {
        super(activity);
        this.activity2 = activity;
        adId = uri.getQueryParameter("adid");
    }

    public static RewardVideoAction create(Activity activity, Uri uri) {
        return new RewardVideoAction(activity, uri);
    }


    /**
     * Replaces a missing or invalid dialog before showing, so repeated calls reuse one dialog
     * instance.
     */
    public void showLoading() {
        if (loadingDialog == null || loadingDialog.isInvalid()) {
            loadingDialog = new LoadingDialog2(activity2);
        }
        // the dialog is only shown when called on the main thread
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadingDialog.show();
        }

    }

    /**
     * Does nothing when no dialog was ever created; called on load error and in both cache
     * callbacks.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fallback for a missing user: the TPLogin screen is started while this activity is still
     * alive, and then the activity is finished.
     */
    private void finishActivity() {
        IntentNavigator.openTPLogin(activity2);
        activity2.finish();
    }

    @Override
    public void execute() {
        Log.d("wwwdd", "run: " + adId);
        TTAdManager mTTAdManager = AdManager.get();

        // Permission request happens before the user check, so it runs even when execute later
        // bails out to login.
        AdManager.get().requestPermissionIfNecessary(activity2);

        // With no cached user the login screen is opened, this activity finished, and no ad is
        // loaded.
        UserInfo user = DbCacheManager.getInstance().getUserInfo();
        if (user != null) {
            userId = user.realmGet$userid();
        } else {
            finishActivity();
            return;
        }
        // loadAd uses this field, so it has to be set before the loadAd call below.
        mTTAdNative = mTTAdManager.createAdNative(activity2);
        // With the stored flag absent (false), no dialog is shown; the later dismiss calls then
        // find no dialog, or an older one.
        isAdSucess = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.INIT_AD_SUCESS, false);
        if (isAdSucess) {
            showLoading();
        }

        // Initializes the ad manager with this app id after the ad native above was already
        // created from AdManager.get().
        AdManager.init(activity2, "YOUR_APP_ID");
        // Orientation 1 is passed here; the slot itself is built from the adId and userId fields.
        loadAd(adId, 1);
    }

    /**
     * Builds a rewarded-video slot with a 500 by 500 express size and the user id, then registers
     * one listener that handles the error, load and cache events.
     */
    private void loadAd(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(userId)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error the dialog is closed and the code and message are logged;
                // nothing retries and the user gets no message.
                dismissLoading();
                Log.e("TTAdManagerHolder", "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoCached() {
                dismissLoading();
                Log.e("TTAdManagerHolder", "Callback --> onRewardVideoCached");

                mIsRewardCached = true;
                // Shows only if onRewardVideoAdLoad has already delivered the ad; if this callback
                // comes first, nothing is shown here.
                if (mttRewardVideoAd != null) {
                    //广告缓存好后，在合适的时机展示广告
                    mttRewardVideoAd.showRewardVideoAd(activity2, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Clearing the field keeps a later cache callback from showing the same ad
                    // again.
                    mttRewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("TTAdManagerHolder", "Callback --> onRewardVideoAdLoad");

                // A newly delivered ad starts out uncached until a cache callback fires.
                mIsRewardCached = false;
                mttRewardVideoAd = ad;
                // Each load replaces the callback that both interaction listeners report to.
                mRewardCallback = new RewardAdCallback();
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TTAdManagerHolder", "Callback --> rewardVideoAd close");
                        // Close goes to the reward callback only for the first play; the
                        // play-again listener below just logs it.
                        if (mRewardCallback != null) {
                            mRewardCallback.onClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TTAdManagerHolder", "Callback --> rewardVideoAd error");
                    }


                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        // Only a valid reward is forwarded; false marks it as coming from the
                        // first play.
                        RewardResult result = new RewardResult(extraInfo);
                        // Invalid rewards are dropped without notice, though the result is still
                        // built from extraInfo.
                        if (rewardEnabled && isRewardValid) {
                            if (mRewardCallback != null) {
                                mRewardCallback.onReward(result, false);
                            }
                        }
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" +
                                rewardAmount +
                                " name:" +
                                rewardName +
                                " errorCode:" +
                                errorCode +
                                " errorMsg:" +
                                errorMsg;
                        Log.e("TTAdManagerHolder", "Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TTAdManagerHolder", "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // Mirrors the first listener but only logs, except onRewardArrived, which forwards
                // valid rewards with true to mark them as coming from the play-again round.
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("TTAdManagerHolder", "Callback --> rewardPlayAgain show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TTAdManagerHolder", "Callback --> rewardPlayAgain bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TTAdManagerHolder", "Callback --> rewardPlayAgain close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TTAdManagerHolder", "Callback --> rewardPlayAgain complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TTAdManagerHolder", "Callback --> rewardPlayAgain error");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        RewardResult result = new RewardResult(extraInfo);
                        if (rewardEnabled && isRewardValid) {
                            if (mRewardCallback != null) {
                                mRewardCallback.onReward(result, true);
                            }
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" +
                                rewardAmount +
                                " name:" +
                                rewardName +
                                " errorCode:" +
                                errorCode +
                                " errorMsg:" +
                                errorMsg;
                        Log.e("TTAdManagerHolder", "Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TTAdManagerHolder", "Callback --> rewardPlayAgain has onSkippedVideo");
                    }
                });
                // Tracks app downloads started from the ad: it only notes whether active progress
                // has been seen and logs pause, failure, finish and install.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Only the first progress callback after idle flips the flag; later ones
                        // skip the branch.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;

                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);

                    }
                });
            }

            // Overload that also receives the ad; it closes the dialog and marks the ad cached,
            // but unlike the no-argument version it does not show the ad.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                dismissLoading();
                Log.e("TTAdManagerHolder", "Callback --> onRewardVideoCached");
                mIsRewardCached = true;
            }
        });
    }
}
