/*
 * Serializable holder of a tips list of ChatRoomUrlMsg. The list starts empty and unmanaged
 * because it is created with new RealmList.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;

public class ChatRoomListMsg implements Serializable {
    @SerializedName("tips")
    public RealmList<ChatRoomUrlMsg> tips = new RealmList<>();
}
