// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): result of a DSP request.
package com.open.ad.polyunion;

public interface DspResponseCallback {
    void onDspInfosBack(DspResponse response, long startTime, String requestPattern, DspErrorInfo info);

    void onDspFail(int code, String message, DspErrorInfo info);
}
