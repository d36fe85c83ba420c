/*
 * Holds a label's copy, name and value strings, parsed by Gson from the matching keys and storable
 * by Realm. Its constructor and accessors follow the pattern of the other Realm models here:
 * context injection only for proxy instances, and accessors that read and write the public fields
 * on an unmanaged object.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.LabelInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LabelInfo extends RealmObject implements LabelInfoRealmProxyInterface {

    @SerializedName("copy")
    public String copy;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    public LabelInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$copy() {
        return copy;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$copy(String copy) {
        this.copy = copy;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
