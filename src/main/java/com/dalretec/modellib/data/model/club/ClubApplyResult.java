/*
 * Gson wrapper whose invite_list array becomes applyInfoList, which is null when the key is
 * absent.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubApplyResult {
    @SerializedName("invite_list") public List<ClubApplyInfo> applyInfoList;
}
