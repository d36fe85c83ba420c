/*
 * Holds sharing settings read by Gson: a Weixin block with appid and secrect, a Qq block with
 * appid, and an image string. A block stays null when its key is missing.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ShareConfig {
    @SerializedName("weixin")
    public Weixin weixin;
    @SerializedName("qq")
    public Qq qq;
    @SerializedName("image")
    public String image;

    public static class Weixin {
        @SerializedName("appid")
        public String appid;
        @SerializedName("secrect")
        public String secrect;
    }

    public static class Qq {
        @SerializedName("appid")
        public String appid;
    }
}
