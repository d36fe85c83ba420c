// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): requests ads from one channel; with no channel SDK behind it, every request reports no fill through requestFailed.
package com.open.ad.polyunion.view;

import android.content.Context;

import com.open.ad.polyunion.AdReportLog;
import com.open.ad.polyunion.DspResponse;
import com.open.ad.polyunion.listener.NativeAdsListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseAdChannel {
    public final AdRequestConfig requestConfig;
    public final NativeAdsListener adsListener;
    public final boolean needCustomBidPrice;
    public final AtomicBoolean timeOut = new AtomicBoolean(false);

    public BaseAdChannel(AdRequestConfig requestConfig, NativeAdsListener adsListener, boolean needCustomBidPrice) {
        this.requestConfig = requestConfig;
        this.adsListener = adsListener;
        this.needCustomBidPrice = needCustomBidPrice;
    }

    public abstract void requestAd(Context context, DspResponse.DspAdItem channelInfo, int adCount, AdReportLog reportLog);

    public abstract void requestFailed(AdReportLog reportLog, String errorMsg);

    public abstract void requestSucceed(Context context, AdReportLog reportLog, List<NativeAdsResponse> nativeAdsResponses, int adCount, DspResponse.DspAdItem channelInfo, int timeout);

    public void stopTimeout() {
    }

    public void bindAds(Context context, List<NativeAdsResponse> nativeAdsResponses) {
    }

    private void noFill(DspResponse.DspAdItem channelInfo, AdReportLog reportLog) {
        requestFailed(reportLog, (channelInfo == null || channelInfo.getChannel() == null ? "unknown" : channelInfo.getChannel().getName()) + ": no ad fill");
    }

    public void requestCloudAd(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestKsNative(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestKsVideo(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestKsFeed(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestTtNative(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestTtVideo(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestTtFeed(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestGdtNative(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestGdtFeed(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestBaiduNative(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestBaiduFeed(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestTanxNative(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestTanxFeed(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestJdNative(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestJdFeed(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestIflyExpress(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, boolean realTime, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestQmNative(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, int adCount) {
        noFill(channelInfo, reportLog);
    }

    public void requestQmFeed(Context context, DspResponse.DspAdItem channelInfo, AdReportLog reportLog, int adCount) {
        noFill(channelInfo, reportLog);
    }
}
