/*
 * Gson-mapped avatar and user id pair, the element type of LiveListInfo.con_list.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveListHostInfo {
    @SerializedName("avatar")
    public String avatar;

    @SerializedName("userid")
    public String userid;

}
