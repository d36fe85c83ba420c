/*
 * Holds one team message as Gson parses it from JSON and Realm stores it: a remaining time, bubble
 * and text colours, the text, and the sender's details. The realmGet$ and realmSet$ methods
 * implement the Realm proxy interface by reading and writing the public fields directly, so a
 * plain unmanaged instance keeps its values in those fields. The constructor lets a Realm proxy
 * subclass inject its object context as soon as it is created.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.PlacementSenduser;

import io.realm.RealmObject;
import io.realm.TeamMsgInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TeamMsgInfo extends RealmObject implements TeamMsgInfoRealmProxyInterface {

    /**
     * bubble_color : 气泡颜色
     * content : 内容
     * content_color : 内容字体颜色
     */
    @SerializedName("residue_time")
    public int residue_time;
    @SerializedName("bubble_color")
    public String bubble_color;
    @SerializedName("content")
    public String content;
    @SerializedName("content_color")
    public String content_color;
    /**
     * Nested object from the senduserinfo key; it stays null when the JSON has no such key.
     */
    @SerializedName("senduserinfo")
    public PlacementSenduser senduserinfo;

    public TeamMsgInfo() {
        // The check is false for a plain new TeamMsgInfo(), so only a Realm proxy subclass injects
        // its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$residue_time() {
        return residue_time;
    }

    @Override
    public String realmGet$bubble_color() {
        return bubble_color;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$content_color() {
        return content_color;
    }

    @Override
    public PlacementSenduser realmGet$senduserinfo() {
        return senduserinfo;
    }

    @Override
    public void realmSet$residue_time(int residue_time) {
        this.residue_time = residue_time;
    }

    @Override
    public void realmSet$bubble_color(String bubble_color) {
        this.bubble_color = bubble_color;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$content_color(String content_color) {
        this.content_color = content_color;
    }

    @Override
    public void realmSet$senduserinfo(PlacementSenduser senduserinfo) {
        this.senduserinfo = senduserinfo;
    }
}
