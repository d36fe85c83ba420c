package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Gson fills data from the JSON key "products".
 */
public class QuickListResult extends RealmObject {
    @SerializedName("products")
    public RealmList<InitConfig_Product> data;
}
