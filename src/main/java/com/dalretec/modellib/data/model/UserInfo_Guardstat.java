/*
 * Counters from JSON stored with Realm. follows and funs arrive as strings while guardme and
 * iguard are ints, so numeric use of the first two needs parsing.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfo_Guardstat extends RealmObject {

    @SerializedName("follows")
    public String follows;  //关注
    @SerializedName("funs")
    public String funs;     //粉丝
    @SerializedName("guardme")
    public int guardme;     //守护我的
    @SerializedName("iguard")
    public int iguard;      //收的守护

    public UserInfo_Guardstat() {
    }

    public String realmGet$follows() {
        return follows;
    }

    public String realmGet$funs() {
        return funs;
    }

    public int realmGet$guardme() {
        return guardme;
    }
}
