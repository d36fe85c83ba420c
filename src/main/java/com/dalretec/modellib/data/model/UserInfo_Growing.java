package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Realm entity keyed by label, so storing another row with the same label replaces the stored one
 * instead of adding a second.
 */
@RealmClass
public class UserInfo_Growing extends RealmObject{
        @SerializedName("name")
        public String name;
        @SerializedName("height")
        public int height;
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

        public UserInfo_Growing() {
        }

        /**
         * Sets only the primary key; every other field keeps its default until filled.
         */
        public UserInfo_Growing(String label) {
                this.label = label;
        }
}
