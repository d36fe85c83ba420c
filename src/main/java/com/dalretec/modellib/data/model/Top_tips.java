/*
 * Stores a color string and text in Realm, filled by Gson from color and text; it can also be
 * Java-serialized.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Top_tips extends RealmObject implements Serializable {
    @SerializedName("color")
    public String color;
    @SerializedName("text")
    public String text;

    public String realmGet$text() {
        return text;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }
}
