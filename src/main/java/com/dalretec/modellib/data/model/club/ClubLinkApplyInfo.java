/*
 * Gson target for one request to connect to a club, with requester identity, connect_type and
 * location all kept as raw strings.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyInfo {
    @SerializedName("userid") public String userid;
    @SerializedName("nickname") public String nickname;
    @SerializedName("avatar")  public String avatar;
    @SerializedName("connect_type") public String connect_type;
    @SerializedName("location")  public String location;
}
