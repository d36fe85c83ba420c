/*
 * Holds a small server reply, an int code and three strings, that Gson fills from JSON keys and
 * that can also be stored as a Realm row. It has no primary key, so each saved copy becomes a
 * separate row. The realmGet$/realmSet$ pairs give a Realm proxy subclass a place to redirect
 * reads and writes to the database.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UrlResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UrlResult extends RealmObject implements UrlResultRealmProxyInterface {
    @SerializedName("code")
    public int code;
    @SerializedName("info")
    public String info;
    @SerializedName("ca")
    public String ca;
    @SerializedName("dm")
    public String dm;

    /**
     * On a Realm proxy this injects the object context the overridden accessors rely on; on a
     * plain instance it does nothing.
     */
    public UrlResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$ca() {
        return ca;
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$dm() {
        return dm;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$ca(String ca) {
        this.ca = ca;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$dm(String dm) {
        this.dm = dm;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }
}
