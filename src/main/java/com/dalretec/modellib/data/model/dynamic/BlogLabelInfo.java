package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-stored label used for the tuhao and charm badges; icons is a single string here, not a
 * list.
 */
public class BlogLabelInfo extends RealmObject implements Serializable {
    @SerializedName("level")
    public String level;
    @SerializedName("icons")
    public String icons;
    @SerializedName("icon")
    public String icon;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;
}
