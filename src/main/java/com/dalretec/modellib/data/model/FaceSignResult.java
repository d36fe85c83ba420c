/*
 * Serializable Gson holder for one string read from the img key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FaceSignResult implements Serializable {

    @SerializedName("img")
    public String img;

}
