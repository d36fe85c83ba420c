// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): callbacks of a native ad request.
package com.open.ad.polyunion.listener;

import com.open.ad.polyunion.view.NativeAdsResponse;

import java.util.List;

public interface NativeAdsListener {
    void onAdReady(List<NativeAdsResponse> response);

    void onAdFailed(String message);
}
