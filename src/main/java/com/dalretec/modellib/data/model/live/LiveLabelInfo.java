/*
 * Gson-mapped label with two icons, level, name and value, used for the charm and tuhao entries of
 * LiveRankInfo; level is a String here.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveLabelInfo {

    @SerializedName("icon")
    public String icon;
    @SerializedName("icon_s")
    public String icon_s;
    @SerializedName("level")
    public String level;
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
}
