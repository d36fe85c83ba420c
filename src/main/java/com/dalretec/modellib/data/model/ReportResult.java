/*
 * Gson fills an info string and an int code from the keys info and code.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ReportResult {

    @SerializedName("info")
    public String info;
    @SerializedName("code")
    public int code;
}
