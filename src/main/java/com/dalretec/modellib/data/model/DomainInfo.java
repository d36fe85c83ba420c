/*
 * Gson holder for two strings read from the dm and ca keys.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class DomainInfo {

    @SerializedName("dm")
    public String dm;
    @SerializedName("ca")
    public String ca;

}
