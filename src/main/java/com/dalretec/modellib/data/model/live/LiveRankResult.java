/*
 * Gson-mapped reply reading LiveRankInfo entries from the data key.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRankResult {

    @SerializedName("data")
    public List<LiveRankInfo> data;

}
