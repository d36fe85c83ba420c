// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): what one ad request asks for.
package com.open.ad.polyunion.view;

public class AdRequestConfig {
    private int adType;
    private String slotId;
    private boolean cache;
    private int requestTimeout = 5000;
    private int widthDp;
    private int heightDp;
    private boolean adNeedRemoveDuplicates;

    public AdRequestConfig(int adType, String slotId, int widthDp, int heightDp) {
        this.adType = adType;
        this.slotId = slotId;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getAdType() {
        return adType;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getHeightDp() {
        return heightDp;
    }

    public boolean isAdNeedRemoveDuplicates() {
        return adNeedRemoveDuplicates;
    }
}
