/*
 * A user-defined tag text with its bg_color string, read from JSON, stored with Realm and
 * Serializable. The accessors read or write the fields directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

/**
 * 用户自定义标签实体
 */
@RealmClass
public class UserTag extends RealmObject implements Serializable{

    @SerializedName("tag")
    public String tag;
    @SerializedName("bg_color")
    public String bg_color;

    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    public String realmGet$bg_color() {
        return bg_color;
    }
}
