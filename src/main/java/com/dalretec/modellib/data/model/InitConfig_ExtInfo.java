/*
 * Stores the "ext_info" object, which holds a single notice URL.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class InitConfig_ExtInfo extends RealmObject {

    @SerializedName("notice_url")
    public String notice_url;//逃票提示地址
}
