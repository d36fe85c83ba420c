// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): result of loading one ad item.
package com.open.ad.polyunion;

public interface AdLoadCallback {
    void onItemResult(DspResponse.DspAdItem item, DspAdLoader loader, String message, boolean loaded, int resultCode);
}
