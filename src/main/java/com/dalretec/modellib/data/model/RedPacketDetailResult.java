/*
 * Pairs one RedPacketDetailUser from userinfo with a list of the same type from list.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedPacketDetailResult {
    @SerializedName("userinfo")
    public RedPacketDetailUser userinfo;
    @SerializedName("list")
    public List<RedPacketDetailUser> list;
}
