/*
 * Row model for a multi-type list adapter: getItemType hands back itemType, which is matched
 * against the Type constants.
 */
package com.dalretec.modellib.data.model.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.Friend;

import java.util.List;

public class BaseMultiItem implements MultiItemEntity {
    public static interface Type {
        int HOME_BANNER = 0;
        int HOME_TWO = 1;
        int HOME_ONE = 2;
        int HOME_THREE = 3;
    }
    /**
     * Defaults to 0, which is HOME_BANNER, unless set.
     */
    public int itemType;
    public List<BannerInfo> banner;
    public Friend item;

    @Override
    public int getItemType() {
        return itemType;
    }
}
