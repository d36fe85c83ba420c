/*
 * Serializable Gson model of a random box: its state, boxid and type, all held as strings.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RandomBoxData implements Serializable {
    @SerializedName("state")
    public String state;

    @SerializedName("boxid")
    public String boxid;

    @SerializedName("type")
    public String type;
}
