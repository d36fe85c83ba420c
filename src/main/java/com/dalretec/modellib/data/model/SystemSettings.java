/*
 * Stores system settings as a Realm row filled by Gson from the keys shown on each field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SystemSettings extends RealmObject {

    @PrimaryKey
    @Expose
    public long _id;//单例，永远只有一条数据
    @SerializedName("userid")
    public String userid;
    /**
     * msgcharge, callaccept and msgaccept are ints that stay 0 when their keys are absent.
     */
    @SerializedName("msgcharge")
    public int msgcharge;
    @SerializedName("callaccept")
    public int callaccept;
    @SerializedName("msgaccept")
    public int msgaccept;
    @SerializedName("is_say_hello")
    public String is_say_hello;

    /**
     * Every instance starts with _id 1, so while _id is left unchanged, all instances share one
     * primary key and the table holds at most one row under it.
     */
    public SystemSettings() {
        _id = 1;
    }

    public long realmGet$_id() {
        return _id;
    }

    public void realmSet$_id(long _id) {
        this._id = _id;
    }

    public String realmGet$userid() {
        return userid;
    }

    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public int realmGet$callaccept() {
        return callaccept;
    }

    public void realmSet$callaccept(int callaccept) {
        this.callaccept = callaccept;
    }

    public int realmGet$msgaccept() {
        return msgaccept;
    }

    public void realmSet$msgaccept(int msgaccept) {
        this.msgaccept = msgaccept;
    }

    public String realmGet$is_say_hello() {
        return is_say_hello;
    }
}
