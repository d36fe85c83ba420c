/*
 * One notice item with an image, a name and a status, all kept as raw strings and writable through
 * Java serialization.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe:公告数据
 */
public class NoticeTaskData implements Serializable {
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public String status;
}
