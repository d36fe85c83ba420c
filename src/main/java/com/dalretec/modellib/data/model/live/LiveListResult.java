/*
 * Gson-mapped reply whose data array becomes a list of LiveListInfo.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveListResult {

    @SerializedName("data")
    public List<LiveListInfo> data;

}
