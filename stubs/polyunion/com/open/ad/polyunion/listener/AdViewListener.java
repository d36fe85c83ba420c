// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): callbacks of a shown ad.
package com.open.ad.polyunion.listener;

import com.open.ad.polyunion.bean.CAdInfo;

public interface AdViewListener {
    void onAdReady(int width);

    void onAdClick();

    void onAdShow(CAdInfo cAdInfo);

    void onAdDismissed(String message);

    void onAdFailed(String message);
}
