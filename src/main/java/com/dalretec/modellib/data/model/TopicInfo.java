/*
 * Gson fills id, title and name by key; textBg has no SerializedName, so Gson matches it by field
 * name.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class TopicInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;

    public int textBg;

}
