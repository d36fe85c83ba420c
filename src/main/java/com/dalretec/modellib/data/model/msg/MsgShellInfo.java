/*
 * Gson entry pairing a userid with an IconInfo. NimMsgUserInfo holds a list of these under
 * guardme_detail.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconInfo;

public class MsgShellInfo {
    @SerializedName("userid")
    public String userid;
    @SerializedName("icon")
    public IconInfo icon;
}
