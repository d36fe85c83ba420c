/*
 * Serializable Gson result of checking a random box: a message and a status, both held as strings.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RandomBoxCheckInfo implements Serializable {
    @SerializedName("msg")
    public String msg;

    @SerializedName("status")
    public String status;


}
