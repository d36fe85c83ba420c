// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): a native request that the cache can start.
package com.open.ad.polyunion;

public interface RealTimeRequestCallback extends RealTimeRequestListener {
    void NativeRequest(int requestMode);
}
