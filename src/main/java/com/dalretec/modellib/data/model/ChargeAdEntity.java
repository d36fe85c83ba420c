/*
 * Gson wrapper holding a response code, an info message and an optional AdEntity payload.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ChargeAdEntity {
    @SerializedName("code")
    public String code;
    @SerializedName("info")
    public String info;
    @SerializedName("ad")
    public AdEntity ad;
}
