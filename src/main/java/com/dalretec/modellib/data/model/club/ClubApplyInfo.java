/*
 * Gson target for one entry of a club application or invite list, holding the applicant's identity
 * and display details plus the action buttons to show for it.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

import java.util.List;

public class ClubApplyInfo {
    @SerializedName("userid") public String userid;
    @SerializedName("nickname") public String nickname;
    /**
     * Filled from the JSON key "id", so code reading the response must use applyId.
     */
    @SerializedName("id") public String applyId;
    @SerializedName("describe") public String describe;
    @SerializedName("icons") public List<String> icons;
    @SerializedName("button") public List<ButtonInfo> button;
    @SerializedName("invite_status") public String invite_status;
    @SerializedName("avatar") public String avatar;
    @SerializedName("gender") public String gender;
}
