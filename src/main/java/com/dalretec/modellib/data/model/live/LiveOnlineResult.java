/*
 * Gson-mapped reply reading LiveRankInfo entries from the list key, not data.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveOnlineResult {

    @SerializedName("list")
    public List<LiveRankInfo> rankInfo;

}
