/*
 * Stores message content in Realm as a content string and a ChatRequest_SendMsg, which Gson reads
 * from content and send_msg.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TeamMsgContentInfo extends RealmObject {
    @SerializedName("content")
    public String content;
    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;

    public String realmGet$content() {
        return content;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }
}
