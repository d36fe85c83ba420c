/*
 * Gson-mapped popup holding a title and copywriting text.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class CallFacePop {

    @SerializedName("title")
    public String title;
    @SerializedName("copywriting")
    public String copywriting;
}
