// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): one filled native ad.
package com.open.ad.polyunion.view;

import com.open.ad.polyunion.CloudSplashAd;
import com.open.ad.polyunion.DspResponse;

public class NativeAdsResponse {
    private final DspResponse.DspAdItem currentChannel;
    private CloudSplashAd cAds;

    public NativeAdsResponse(DspResponse.DspAdItem currentChannel) {
        this.currentChannel = currentChannel;
    }

    public DspResponse.DspAdItem getCurrentChannel() {
        return currentChannel;
    }

    public void setcAds(CloudSplashAd cAds) {
        this.cAds = cAds;
    }
}
