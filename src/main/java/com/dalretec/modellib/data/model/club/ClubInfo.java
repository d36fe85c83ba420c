/*
 * Gson wrapper pairing one club's profile with its member list, read from the club_info and
 * members_info keys.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubInfo {
    @SerializedName("club_info") public ClubDetailInfo clubInfo;
    @SerializedName("members_info") public List<ClubMemberInfo> member;
}
