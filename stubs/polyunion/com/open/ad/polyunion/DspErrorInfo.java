// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): why a DSP request failed.
package com.open.ad.polyunion;

public class DspErrorInfo {
    public final int code;
    public final String message;

    public DspErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
