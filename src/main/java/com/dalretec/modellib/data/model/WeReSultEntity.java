/*
 * Result panel read by Gson: title, subtitle, tips and describe text, plus a list of ButtonInfo
 * entries.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WeReSultEntity {
 
    @SerializedName("title")
    public String title;
    
    @SerializedName("subtitle")
    public String subtitle;
    
    @SerializedName("tips")
    public String tips;
    
    @SerializedName("describe")
    public String describe;
    
    /**
     * Starts as an empty ArrayList so code iterating it needs no null check when the key is
     * absent; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("button")
    public List<ButtonInfo> button = new ArrayList<>();
 
}
