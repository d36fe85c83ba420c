/*
 * Gson target carrying a count from the number key; a missing key leaves 0.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class BlogNewFocusInfo {
    @SerializedName("number")
    public int number;
}
