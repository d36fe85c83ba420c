/*
 * Label shown on a comment, parsed by Gson and stored in Realm as a linked object of
 * BlogCommentInfo; being Serializable lets the comment serialize together with it. Accessors read
 * and write the public fields, and icons has none.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class BlogLabelInfo extends RealmObject implements Serializable {
    @SerializedName("level")
    public String level;
    /**
     * icons is a single string separate from icon; each comes from its own JSON key.
     */
    @SerializedName("icons")
    public String icons;
    @SerializedName("icon")
    public String icon;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    public String realmGet$level() {
        return level;
    }

    public void realmSet$level(String level) {
        this.level = level;
    }

    public String realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
