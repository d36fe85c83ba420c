/*
 * Gson wrapper that holds the single DynamicModel read from the blog key.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

/**
 * Describe : 详情的model
 */

public class DynamicDetailModel {
    @SerializedName("blog")
    public DynamicModel blog;
}
