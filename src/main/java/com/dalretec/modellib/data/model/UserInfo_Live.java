/*
 * Live-stream state for a user, mapped from JSON by Gson and stored with Realm. It links an
 * AnchorInfo read from the xingguang key and carries room identifiers, a play address and a status
 * code.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfo_Live extends RealmObject{

    @SerializedName("live_category")
    public String live_category;
    @SerializedName("xingguang")
    public AnchorInfo xingguang;
    @SerializedName("msgroomid")
    public String msgroomid;
    @SerializedName("roomcode")
    public String roomcode;
    @SerializedName("playaddr")  //rtmp
    public String playaddr;
    /**
     * An int defaults to 0 when the status key is absent, which falls on the not-live value.
     */
    @SerializedName("status")  //0表示未开播，1表示直播中，2表示直播暂停
    public int status;
    @SerializedName("ID")
    public String ID;

    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }
}
