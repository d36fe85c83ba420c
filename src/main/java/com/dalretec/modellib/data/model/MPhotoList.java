/*
 * Gson wrapper whose data key holds the list of Plist entries.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function:女神照片列表
 */

public class MPhotoList {

    @SerializedName("data")
    public List<Plist> data;


}
