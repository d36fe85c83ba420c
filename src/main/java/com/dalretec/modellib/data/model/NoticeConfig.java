/*
 * Holds one announcement setting that Gson fills from JSON and Realm can store, with all three
 * values kept as raw strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * 公告
 *
 */
public class NoticeConfig extends RealmObject {

    @SerializedName("is_show")
    public String is_show;
    @SerializedName("msg_one")
    public String msg_one;
    @SerializedName("msg_two")
    public String msg_two;

    public NoticeConfig() {
    }

}
