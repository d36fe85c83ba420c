/*
 * Gson holder for a user record tied to a party_id and a take_part_user_id; every value, the ids
 * and the is_agree flag included, is kept as a String for callers to parse.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class Enroll {

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("id")
    public String id;
    @SerializedName("party_id")
    public String party_id;
    @SerializedName("take_part_user_id")
    public String take_part_user_id;
    @SerializedName("username")
    public String username;
    @SerializedName("is_agree")
    public String is_agree;


}
