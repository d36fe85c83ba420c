/*
 * Club member entry, either parsed by Gson or built in code with only showType set. showType holds
 * a MemberType code and selected holds a choice flag.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubMemberInfo {
    @SerializedName("userid") public String userid;
    @SerializedName("username") public String username;
    @SerializedName("nickname") public String nickname;
    @SerializedName("icons") public List<String> icons;
    @SerializedName("avatar") public String avatar;
    @SerializedName("gender") public String gender;
    @SerializedName("age") public String age;
    @SerializedName("isowner") public String isowner;
    @SerializedName("roomid") public String roomid;
    @SerializedName("signtext") public String signtext;
    @SerializedName("selected") public boolean selected;
    /**
     * Read from the JSON key "type"; a missing key leaves 0, which is MemberType.DEF.
     */
    @SerializedName("type") public int showType;

    public interface MemberType{
        int DEF = 0;
        int ADD = 1;
        int REMOVE = 2;
    }

    public ClubMemberInfo(int showType){
        this.showType = showType;
    }
    /**
     * Gson uses this no-arg constructor, so parsed members start with showType 0 and selected
     * false unless the JSON sets them.
     */
    public ClubMemberInfo(){
    }
}
