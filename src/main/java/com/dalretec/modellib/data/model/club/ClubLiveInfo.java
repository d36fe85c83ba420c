/*
 * Gson target for the live room info nested in ClubLiveMenuInfo: target, cover image and category.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubLiveInfo {
    @SerializedName("target")
    public String target;
    @SerializedName("cover_img")
    public String cover_img;
    @SerializedName("live_category")
    public String live_category;
}
