/*
 * Sends one real-time ad request to the request method that fits its channel and render settings,
 * then turns the outcome into a report status and a RealTimeRequestListener call. requestAd
 * chooses the method from the channel, renderType and subType. The requestSucceed and
 * requestFailed overrides each stop the inherited timeout first, then write the AdReportLog status
 * before notifying the listener. The listener may be null, in which case results only reach the
 * report log.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.util.Log;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.BaseAdChannel;
import com.open.ad.polyunion.view.NativeAdsResponse;

import java.util.List;

public class RealTimeChannel extends BaseAdChannel {
    private final RealTimeRequestListener listener;

    /**
     * The listener may be null; every use below checks it first.
     */
    public RealTimeChannel(RealTimeRequestListener listener, AdRequestConfig adRequestConfig, int networkType, boolean needCustomBidPrice) {
        super(adRequestConfig, null, needCustomBidPrice);
        this.listener = listener;
    }

    @Override
    public void requestAd(Context context, DspResponse.DspAdItem channelInfo, int adCount, AdReportLog reportLog) {
        try {
            Log.i("mChannel.getAdSource() 开始请求" + channelInfo.getChannel().getName() + ",renderType = " + channelInfo.getRenderType());
            // For KUAISHOU and TOUTIAO, subType 1 selects video whatever the renderType is;
            // otherwise renderType 0 selects native and any other value selects feed. For example,
            // renderType 0 with subType 1 goes to video, and renderType 2 with subType 0 goes to
            // feed. GDT, BAIDU, TANX, JD and QM look only at renderType: 0 means native, anything
            // else means feed.
            switch (channelInfo.getChannel()) {
                case CLOOOUD:
                    requestCloudAd(context, channelInfo, reportLog, true, adCount);
                    break;
                case KUAISHOU:
                    if (channelInfo.getRenderType() == 0 && channelInfo.getSubType() != 1) {
                        requestKsNative(context, channelInfo, reportLog, true, adCount);
                    } else if (channelInfo.getSubType() == 1) {
                        requestKsVideo(context, channelInfo, reportLog, true, adCount);
                    } else {
                        requestKsFeed(context, channelInfo, reportLog, true, adCount);
                    }
                    break;

                case TOUTIAO:
                    if (channelInfo.getRenderType() == 0 && channelInfo.getSubType() != 1) {
                        requestTtNative(context, channelInfo, reportLog, true, adCount);
                    } else if (channelInfo.getSubType() == 1) {
                        requestTtVideo(context, channelInfo, reportLog, true, adCount);
                    } else {
                        requestTtFeed(context, channelInfo, reportLog, true, adCount);
                    }
                    break;

                case GDT:
                    if (channelInfo.getRenderType() == 0) {
                        requestGdtNative(context, channelInfo, reportLog, true, adCount);
                    } else {
                        requestGdtFeed(context, channelInfo, reportLog, true, adCount);
                    }
                    break;

                case BAIDU:
                    if (channelInfo.getRenderType() == 0) {
                        requestBaiduNative(context, channelInfo, reportLog, adCount);
                    } else {
                        requestBaiduFeed(context, channelInfo, reportLog, true, adCount);
                    }
                    break;

                case TANX:
                    if (channelInfo.getRenderType() == 0) {
                        requestTanxNative(context, channelInfo, reportLog, adCount);
                    } else {
                        requestTanxFeed(context, channelInfo, reportLog, true, adCount);
                    }
                    break;

                case JD:
                    if (channelInfo.getRenderType() == 0) {
                        requestJdNative(context, channelInfo, reportLog, adCount);
                    } else {
                        requestJdFeed(context, channelInfo, reportLog, adCount);
                    }
                    break;

                case IFLY:
                    // Only renderType 1 is served here. Any other value is reported as a failure,
                    // queued on BackgroundExecutor instead of being called inline.
                    if (channelInfo.getRenderType() == 1) {
                        requestIflyExpress(context, channelInfo, reportLog, true, adCount);
                    } else {
                        if (listener != null) {
                            BackgroundExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    listener.realTimeRequestFailure(reportLog, "IFLY NO EXPRESS AD！ 讯飞目前不支持模板广告！");
                                }
                            });
                        }
                    }
                    break;

                case QM:
                    if (channelInfo.getRenderType() == 0) {
                        requestQmNative(context, channelInfo, reportLog, adCount);
                    } else {
                        requestQmFeed(context, channelInfo, reportLog, adCount);
                    }
                    break;

                default:
                    // Unlike the IFLY failure above, this failure is delivered synchronously on
                    // the calling thread.
                    if (listener != null) {
                        listener.realTimeRequestFailure(reportLog, "Request data is null");
                    }
                    break;
            }
        } catch (Exception e) {
            // An exception thrown while dispatching is only printed, and no listener call is made
            // from here.
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailed(AdReportLog reportLog, String errorMsg) {
        stopTimeout();
        // A null report log still reaches the listener, but with a fixed message in place of
        // errorMsg.
        if (reportLog == null) {
            if (listener != null) {
                listener.realTimeRequestFailure(null, "requestInfo data is null");
            }
            return;
        }

        // The error message also becomes the report status.
        reportLog.setStatus(errorMsg);

        if (listener != null) {
            listener.realTimeRequestFailure(reportLog, errorMsg);
        }
    }

    @Override
    public void requestSucceed(Context context, AdReportLog reportLog, List<NativeAdsResponse> nativeAdsResponses, int adCount, DspResponse.DspAdItem channelInfo, int timeout) {
        stopTimeout();
        // reportLog must be non-null: a null one throws on the next step, and the catch below then
        // reports a failure.
        try {
            // A result that arrives after the timeout is still delivered. It is marked TimeOut in
            // the report, and timeOut.get() is passed as the listener's last argument.
            if (timeOut.get()) {
                reportLog.setStatus("TimeOut");
            } else {
                reportLog.setStatus("success");
            }

            // A missing context or channel info, or a null or empty ad list, counts as a failure,
            // even though the status was already set above.
            if (context == null || nativeAdsResponses == null || nativeAdsResponses.size() == 0 || channelInfo == null) {
                if (listener != null) {
                    listener.realTimeRequestFailure(reportLog, "nativeAdsResponses data is null");
                }
                return;
            }
            reportLog.setTanxAppId(channelInfo.getTanxAppId());
            // The ads are bound before their count is recorded and before the listener sees them.
            bindAds(context, nativeAdsResponses);
            reportLog.setAdCount(nativeAdsResponses.size());
            if (listener != null) {
                listener.realTimeRequestSucceed(nativeAdsResponses, reportLog, channelInfo.getSlotId(), timeOut.get());
            }
        } catch (Throwable throwable) {
            // String.valueOf turns a null message into the text "null", so the listener gets a
            // non-null string.
            throwable.printStackTrace();
            if (listener != null) {
                listener.realTimeRequestFailure(reportLog, String.valueOf(throwable.getMessage()));
            }
        }
    }

}
