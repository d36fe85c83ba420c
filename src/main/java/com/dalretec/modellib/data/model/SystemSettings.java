package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Only one row is ever kept, because every instance uses primary key 1.
 */
public class SystemSettings extends RealmObject {

    @PrimaryKey
    @Expose
    public long _id;//单例，永远只有一条数据
    @SerializedName("userid")
    public String userid;
    @SerializedName("msgcharge")
    public int msgcharge;
    @SerializedName("callaccept")
    public int callaccept;
    @SerializedName("msgaccept")
    public int msgaccept;
    @SerializedName("is_say_hello")
    public String is_say_hello;

    /**
     * Setting _id to 1 makes a save replace the existing row instead of adding a second.
     */
    public SystemSettings() {
        _id = 1;
    }
}
