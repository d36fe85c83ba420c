/*
 * Holds one growth entry for a user as a Realm-persisted object that Gson fills from JSON. Each
 * field is bound to the JSON key named in its SerializedName annotation. The realmGet$ and
 * realmSet$ methods read or write the matching public field directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfo_Growing extends RealmObject{
        @SerializedName("name")
        public String name;
        @SerializedName("height")
        public int height;
        /**
         * label is the Realm primary key, so one Realm stores at most one UserInfo_Growing per
         * label. Inserting a second object with the same label as a new object fails instead of
         * replacing the first.
         */
        @SerializedName("label")
        @PrimaryKey
        public String label;
        @SerializedName("level")
        public int level;
        @SerializedName("value")
        public int value;
        @SerializedName("src")
        public String src;
        @SerializedName("width")
        public int width;

        /**
         * No-argument constructor, which Realm needs in order to create instances.
         */
        public UserInfo_Growing() {
        }

        /**
         * Sets only the primary key. The int fields keep their default of 0 and the other strings
         * stay null.
         */
        public UserInfo_Growing(String label) {
                this.label = label;
        }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public int realmGet$height() {
        return height;
    }

    public void realmSet$height(int height) {
        this.height = height;
    }

    public String realmGet$label() {
        return label;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public int realmGet$level() {
        return level;
    }

    public void realmSet$level(int level) {
        this.level = level;
    }

    public int realmGet$value() {
        return value;
    }

    public void realmSet$value(int value) {
        this.value = value;
    }

    public String realmGet$src() {
        return src;
    }

    public void realmSet$src(String src) {
        this.src = src;
    }

    public int realmGet$width() {
        return width;
    }
}
