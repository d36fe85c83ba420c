/*
 * Notification switches serialised with Gson. Every flag starts true, so a JSON object that lacks
 * a key leaves that switch turned on.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserNotifyInfo  {
    @SerializedName("msgRing")
    public boolean msgRing = true;      //收到消息收声音提醒
    @SerializedName("msgVibrate")
    public boolean msgVibrate = true;
    @SerializedName("callRing")
    public boolean callRing = true;     //视频邀约声音提醒
    @SerializedName("callVibrate")
    public boolean callVibrate = true;
    @SerializedName("msgFloat")
    public boolean msgFloat = true;     //是否来视频消息通知
}
