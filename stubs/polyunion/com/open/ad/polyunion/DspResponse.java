// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the DSP answer for one slot and its ad items.
package com.open.ad.polyunion;

import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.bean.CAdInfo;

import java.util.List;

public class DspResponse {
    public int bidMode;
    public List<DspAdItem> bidItems;
    public List<List<List<DspAdItem>>> itemGroups;
    public List<List<List<DspAdItem>>> channelGroups;
    public int guaranteeMode;
    public List<DspAdItem> guaranteeChannels;
    public int cloudSplashFlag;
    public CAdInfo splashInfo;
    public int adxMode;
    public CAdInfo adxInfo;
    public int adCount = 1;
    public String sceneId;
    public String slotId;

    public int getBidMode() {
        return bidMode;
    }

    public List<DspAdItem> getBidItems() {
        return bidItems;
    }

    public List<List<List<DspAdItem>>> getItemGroups() {
        return itemGroups;
    }

    public List<List<List<DspAdItem>>> getChannelGroups() {
        return channelGroups;
    }

    public int getGuaranteeMode() {
        return guaranteeMode;
    }

    public List<DspAdItem> getGuaranteeChannels() {
        return guaranteeChannels;
    }

    public int getCloudSplashFlag() {
        return cloudSplashFlag;
    }

    public int getAdxMode() {
        return adxMode;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class DspAdItem {
        public AdSource channel;
        public String appId;
        public String appKey;
        public String tanxAppId;
        public CloudConfig cloudConfig;
        public float price;
        public float floorPrice;
        public float slotId;
        public int priceType;
        public int settleMode;
        public int bidType;
        public int renderType;
        public int subType;
        public String status;
        public String subStatus;
        public String code;
        public String dspId;
        public String dspSlotId;
        public String channelId;
        public String requestType;
        public String requestTag;

        public AdSource getChannel() {
            return channel;
        }

        public AdSource getAdSource() {
            return channel;
        }

        public AdSource getAdapter() {
            return channel;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getTanxAppId() {
            return tanxAppId;
        }

        public CloudConfig getCloudConfig() {
            return cloudConfig;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getFloorPrice() {
            return floorPrice;
        }

        public float getSlotId() {
            return slotId;
        }

        public int getPriceType() {
            return priceType;
        }

        public int getSettleMode() {
            return settleMode;
        }

        public int getBidType() {
            return bidType;
        }

        public int getRenderType() {
            return renderType;
        }

        public int getSubType() {
            return subType;
        }

        public String getStatus() {
            return status;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public String getCode() {
            return code;
        }

        public String getDspId() {
            return dspId;
        }

        public String getDspSlotId() {
            return dspSlotId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getRequestTag() {
            return requestTag;
        }
    }
}
