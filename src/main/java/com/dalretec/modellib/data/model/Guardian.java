/*
 * Guardian status read from JSON, holding freecall as a long, is_angel as an int, an int
 * guardscore and "guardian_detail" read into ChatShellInfo. It is Serializable.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Guardian implements Serializable {
    @SerializedName("freecall")
    public long freecall;
    @SerializedName("is_angel")
    public int isAngel;
    @SerializedName("guardscore")
    public int guardscore;
    @SerializedName("guardian_detail")
    public ChatShellInfo shellInfo;
}
