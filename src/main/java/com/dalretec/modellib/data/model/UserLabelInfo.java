/*
 * One label entry for a user, made of icon, name, value and level, read from JSON and stored with
 * Realm. The class has no primary key, so Realm cannot update a stored row by key and identical
 * entries may be stored more than once. The accessors read or write the fields directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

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

    public String realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public int realmGet$value() {
        return value;
    }

    public void realmSet$value(int value) {
        this.value = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public int realmGet$level() {
        return level;
    }

    public void realmSet$level(int level) {
        this.level = level;
    }
}
