package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPacketInfo implements Serializable {
    /**
     * Gson leaves this null when the JSON has no redpacket key.
     */
    @SerializedName("redpacket")
    public UserUpdateResp.Redpacket redpacket;
}
