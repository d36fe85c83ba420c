// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): one line of the request/failure report.
package com.open.ad.polyunion;

public class AdReportLog {
    public final String appId;
    public final String slotId;
    public final String message;
    public final String sdkName;
    public final String channelId;
    public final String dspSlotId;
    public final float price;
    public String status;
    public String tanxAppId;
    public int adCount;

    public AdReportLog(String appId, String slotId, String message, String sdkName, String channelId, String dspSlotId, float price) {
        this.appId = appId;
        this.slotId = slotId;
        this.message = message;
        this.sdkName = sdkName;
        this.channelId = channelId;
        this.dspSlotId = dspSlotId;
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTanxAppId(String tanxAppId) {
        this.tanxAppId = tanxAppId;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    @Override
    public String toString() {
        return sdkName + " " + channelId + "/" + dspSlotId + " " + price + " " + status + " " + message;
    }
}
