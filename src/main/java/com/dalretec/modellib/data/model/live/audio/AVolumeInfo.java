/*
 * Gson pair of a user's uid, kept as a string, and that user's volume level.
 */
package com.dalretec.modellib.data.model.live.audio;

import com.google.gson.annotations.SerializedName;

public class AVolumeInfo {
    @SerializedName("uid")
    public String uid;
    @SerializedName("volume")
    public int volume;
}
