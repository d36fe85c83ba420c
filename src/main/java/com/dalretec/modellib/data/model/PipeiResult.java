/*
 * Holds two sets of user fields for accid, avatar and name, one plain and one prefixed with my_,
 * plus sex and userid. All of them are strings, and the object is Java-serializable.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PipeiResult implements Serializable {
    @SerializedName("accid")
    public String accid;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("my_avatar")
    public String my_avatar;
    @SerializedName("my_name")
    public String my_name;
    @SerializedName("name")
    public String name;
    @SerializedName("sex")
    public String sex;
    @SerializedName("userid")
    public String userid;
    @SerializedName("my_accid")
    public String my_accid;
}
