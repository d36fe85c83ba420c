/*
 * Gson target for a club's level, nested in ClubDetailInfo; level and grade are both kept as raw
 * strings.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubLevelInfo {
    @SerializedName("level") public String level;
    @SerializedName("level_icon") public String level_icon;
    @SerializedName("level_text") public String level_text;
    @SerializedName("grade") public String grade;
}
