// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): result of a channel SDK initialisation.
package com.open.ad.polyunion.listener;

import com.open.ad.polyunion.DspResponse;

public interface InitCallback {
    void success(DspResponse.DspAdItem adInfo);

    void fail(int errorCode, String errorMsg);
}
