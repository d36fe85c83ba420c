/*
 * Gson-mapped popup holding a title and a describe text, both plain strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AvEndPopTip {

    @SerializedName("title")
    public String title;
    @SerializedName("describe")
    public String describe;
}
