/*
 * Gson model of a web ad message; the JSON key error maps to the Java field erro.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WebAdInfo {

    @SerializedName("fullscreenid")
    public String fullscreenid;

    @SerializedName("error")
    public String erro;

    @SerializedName("target")
    public String target;
}
