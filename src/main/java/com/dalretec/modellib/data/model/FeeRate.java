/*
 * Realm model filled by Gson from the cid, name, desc, extdesc and selected keys; only name, desc
 * and type have realmGet$ and realmSet$ accessors, each of which just reads or assigns the field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class FeeRate extends RealmObject {

    @SerializedName("cid")
    public String cid;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;
    @SerializedName("extdesc")
    public String extdesc;
    @SerializedName("selected")
    public int selected;
    @Expose
    public int type;

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$desc() {
        return desc;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }
}
