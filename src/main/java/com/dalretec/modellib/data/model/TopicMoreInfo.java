/*
 * Holds two TopicInfo lists, history and recent; each stays null when its JSON key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicMoreInfo {
    @SerializedName("history")
    public List<TopicInfo> history;
    @SerializedName("recent")
    public List<TopicInfo> recent;
}
