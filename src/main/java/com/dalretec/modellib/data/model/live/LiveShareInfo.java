package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so it can be passed as an extra; SerializedName fixes the JSON keys.
 */
public class LiveShareInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;
    @SerializedName("url")
    public String url;
    @SerializedName("imgurl")
    public String imgurl;
}
