package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * Label shown on a user, with its icon, value and level.
 */
@RealmClass
public class UserLabelInfo extends RealmObject{

    @SerializedName("icon")
    public String icon;
    @SerializedName("value")
    public int value;
    @SerializedName("name")
    public String name;
    @SerializedName("level")
    public int level;
}
