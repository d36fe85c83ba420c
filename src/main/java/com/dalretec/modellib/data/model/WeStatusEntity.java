/*
 * Top-level status reply. Gson fills it with a wx_status string and two nested blocks,
 * WeReSultEntity and WeSafeTipEntity, either of which is null when absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WeStatusEntity {
    @SerializedName("wx_status")
    public String wx_status;
    
    @SerializedName("result")
    public WeReSultEntity result;

    @SerializedName("safety_tips")
    public WeSafeTipEntity safety_tips;
}
