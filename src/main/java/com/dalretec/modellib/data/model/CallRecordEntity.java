/*
 * One call-history row parsed by Gson, with every value kept as a raw string, including dateline
 * and duration. It is Serializable so it can go through Java serialization.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallRecordEntity implements Serializable{
    @SerializedName("status")
    public String status;
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("dateline")
    public String dateline;
    /**
     * The snake_case JSON keys call_type and call_icon map to the camelCase fields.
     */
    @SerializedName("call_type")
    public String callType;
    @SerializedName("call_icon")
    public String callIcon;
    @SerializedName("duration")
    public String duration;
}
