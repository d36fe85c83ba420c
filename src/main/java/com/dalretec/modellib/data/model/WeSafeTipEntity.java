/*
 * Safety-tip dialog content read by Gson: a title, a subtitle, a list of content lines and a
 * button label.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeSafeTipEntity {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("content")
    public List<String> content;
    
    @SerializedName("btn")
    public String btn;

    /**
     * Kept as text, so a countdown needs a parse first; an absent key leaves null.
     */
    @SerializedName("count_down")
    public String count_down;
 
}
