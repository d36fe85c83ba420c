/*
 * One medal entry with name, desc and image strings, decoded by Gson and storable by Realm, for
 * example as an element of MedalsInfo's medallist. The constructor injects the Realm context only
 * for proxy instances, and on an unmanaged object the realmGet$/realmSet$ pairs touch the public
 * fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MedalModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * @类描述: 勋章model
 */
public class MedalModel extends RealmObject implements MedalModelRealmProxyInterface {

    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;

    @SerializedName("image")
    public String image;

    public MedalModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
