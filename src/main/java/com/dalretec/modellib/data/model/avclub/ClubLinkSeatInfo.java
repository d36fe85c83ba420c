/*
 * Gson model of one linked seat: link type, room and connection ids, location, and audio and video
 * states. All of them are kept as strings, so any flag or number needs parsing by the reader.
 */
package com.dalretec.modellib.data.model.avclub;

import com.google.gson.annotations.SerializedName;

public class ClubLinkSeatInfo {

    @SerializedName("linkType")
    public String linkType;
    // 房间id
    @SerializedName("roomID")
    public String roomID;
    @SerializedName("connectId")
    public String connectId;
    @SerializedName("location")
    public String location;
    @SerializedName("audioStatus")
    public String audioStatus;
    @SerializedName("videoStatus")
    public String videoStatus;
}
