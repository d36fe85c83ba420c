/*
 * One name and value pair of profile data, both strings. It is read from JSON, stored with Realm
 * and Serializable for Java serialisation. The accessors read or write the fields directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class UserProfile extends RealmObject implements Serializable{

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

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
