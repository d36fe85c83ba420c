/*
 * Serializable Gson holder for a title, content, status, avatar and background image link, plus a
 * list of ButtonInfo entries that stays null when the button key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErrorDialogInfo  implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("status")
    public String status;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("bgimg_url")
    public String bgimg_url;

    @SerializedName("button")
    public List<ButtonInfo> button;

}
