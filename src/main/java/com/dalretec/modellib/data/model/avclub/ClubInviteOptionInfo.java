/*
 * Gson model holding only the target string of a club invite option; it is null when the key is
 * absent.
 */
package com.dalretec.modellib.data.model.avclub;

import com.google.gson.annotations.SerializedName;

public class ClubInviteOptionInfo {
    @SerializedName("target")
    public String target;
    
}
