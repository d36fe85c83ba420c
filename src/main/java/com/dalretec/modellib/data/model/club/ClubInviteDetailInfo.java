/*
 * Gson target for an invite card's text, club avatar and button; unlike ClubApplyInfo, button here
 * is a single object, not a list.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class ClubInviteDetailInfo {
    @SerializedName("title") public String title;
    @SerializedName("describe") public String describe;
    @SerializedName("club_avatar") public String club_avatar;
    @SerializedName("button") public ButtonInfo buttonInfo;
}
