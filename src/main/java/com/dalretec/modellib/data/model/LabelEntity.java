/*
 * Stores one label as an id and name pair that Gson fills from JSON and Realm can persist. The
 * constructor injects the Realm context only when the instance is a proxy, and the
 * realmGet$/realmSet$ pairs are the accessors Realm uses.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.LabelEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * @类描述:资料的基础标签
 */
public class LabelEntity extends RealmObject implements LabelEntityRealmProxyInterface {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    public LabelEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
