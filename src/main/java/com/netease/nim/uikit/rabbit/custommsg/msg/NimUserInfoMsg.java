package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserInfo;

public class NimUserInfoMsg extends BaseCustomMsg {

    /**
     * Serialized under the key "otherUser". Renaming the field leaves the wire key unchanged.
     */
    @SerializedName("otherUser")
    public UserInfo otherUser;

    public NimUserInfoMsg() {
        super(CustomMsgType.NIM_USER_INFO_DATA);
    }
}
