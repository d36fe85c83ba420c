package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One user shown in the leave dialog of MainActivity. All fields, age and is_callaccept included,
 * are strings as received.
 */
public class LeaveRecommendInfo {
    @SerializedName("userid")
    private String userid;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("address")
    private String address;
    @SerializedName("age")
    private String age;
    @SerializedName("is_callaccept")
    private String is_callaccept;

    public String getUserid() {
        return userid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getIs_callaccept() {
        return is_callaccept;
    }
}
