/*
 * Gson model of team extension data with "type" and "tag"; ExtType holds the club value.
 */
package com.netease.nim.uikit.impl.cache;

import com.google.gson.annotations.SerializedName;

public class TeamExtInfo {

    public interface ExtType {
        String EXT_CLUB = "club";
    }
    @SerializedName("type")
    public String type;
    @SerializedName("tag")
    public String tag;
}
