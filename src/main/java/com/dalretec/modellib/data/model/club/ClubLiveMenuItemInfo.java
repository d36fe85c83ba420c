/*
 * Gson target for one live menu entry; state is a raw string and live_category matches the field
 * of the same name in ClubLiveInfo.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubLiveMenuItemInfo {
    @SerializedName("state")public String state;
    @SerializedName("name")public String name;
    @SerializedName("icon")public String icon;
    @SerializedName("live_category")public String live_category;
    @SerializedName("describe")public String describe;
}
