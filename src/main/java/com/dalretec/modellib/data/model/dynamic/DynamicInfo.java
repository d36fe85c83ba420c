package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-stored list section; total is kept as a string and posts sit in a RealmList.
 */
public class DynamicInfo extends RealmObject {
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("total")
    public String total;
    @SerializedName("list")
    public RealmList<DynamicModel> dynamicModels;
}
