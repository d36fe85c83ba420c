/*
 * Beauty filter settings that Gson reads from the "beauty" object and Realm stores.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * 美颜配置
 */
public class InitConfig_Beauty extends RealmObject {

    @SerializedName("tisdkkey")
    public String tisdkkey;
    /**
     * Named defaultSe because default is a Java keyword.
     */
    @SerializedName("default")
    public String defaultSe;

    public String realmGet$defaultSe() {
        return defaultSe;
    }
}
