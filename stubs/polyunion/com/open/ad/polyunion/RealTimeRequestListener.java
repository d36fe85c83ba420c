// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): result of one real-time channel request.
package com.open.ad.polyunion;

import com.open.ad.polyunion.view.NativeAdsResponse;

import java.util.List;

public interface RealTimeRequestListener {
    void realTimeRequestFailure(AdReportLog reportLog, String error);

    void realTimeRequestSucceed(List<NativeAdsResponse> responses, AdReportLog reportLog, Float price, boolean requestSuccess);
}
