/*
 * Gson-mapped text block of two describe lines, with describe_two_target carried as a separate
 * string next to the second line.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AvEndSpeed {

    @SerializedName("describe")
    public String describe;
    @SerializedName("describe_two")
    public String describe_two;
    @SerializedName("describe_two_target")
    public String describe_two_target;
}
