/*
 * Gson-mapped response for the end of a call. It groups a status string with nested speed text, a
 * popup tip, earnings statistics and a recommend list.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvCallEndResult {

    @SerializedName("status")
    public String status;
    @SerializedName("extend_info")
    public AvEndSpeed extend_info;
    @SerializedName("popup_content")
    public AvEndPopTip popup_content;
    /**
     * The JSON key is statistics, while the field is named earnings.
     */
    @SerializedName("statistics")
    public AvEndEarnings earnings;
    @SerializedName("right_explain_target")
    public String right_explain_target;
    @SerializedName("recommend_list")
    public List<AvEndRecommend> recommends;


}
