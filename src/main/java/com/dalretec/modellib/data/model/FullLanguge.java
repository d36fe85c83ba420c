/*
 * Carries one language entry from JSON: id, content, media type, url, status and delete, all as
 * strings. It is Serializable, so it can go through Java serialization.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FullLanguge implements Serializable{

    @SerializedName("id")
    public String id;
    @SerializedName("content")
    public String content;
    @SerializedName("mediatype")
    public String mediatype;
    @SerializedName("url")
    public String url;
    @SerializedName("status")
    public String status;
    @SerializedName("delete")
    public String delete;

}
