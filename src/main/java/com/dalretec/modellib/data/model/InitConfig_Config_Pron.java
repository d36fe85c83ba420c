/*
 * Video capture settings (screenshot interval, bitrate, segment length in milliseconds, address
 * and rate) read from the "pron" object. InitConfig_Config deletes it directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * 视频配置
 */
public class InitConfig_Config_Pron extends RealmObject {

    @SerializedName("shotinterval")
    public int shotinterval;//      * 截图间隔
    @SerializedName("second_rate")
    public int second_rate;//	 * 视频码率
    @SerializedName("division")
    public int division;//        * 分段时间    单位毫秒
    @SerializedName("addr")
    public String addr;
    @SerializedName("rate")
    public int rate;

    /**
     * Read-only accessors; the class declares no setters.
     */
    public int realmGet$shotinterval() {
        return shotinterval;
    }

    public int realmGet$second_rate() {
        return second_rate;
    }

    public int realmGet$division() {
        return division;
    }

    public String realmGet$addr() {
        return addr;
    }

    public int realmGet$rate() {
        return rate;
    }
}
