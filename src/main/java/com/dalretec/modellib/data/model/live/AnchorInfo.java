/*
 * Realm-persisted, Gson-mapped badge with icon, level, title and value; the realmGet$/realmSet$
 * methods read and write those same public fields, and several live models embed it under the
 * xingguang key.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.AnchorInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AnchorInfo extends RealmObject implements Serializable, AnchorInfoRealmProxyInterface {
    @SerializedName("icon")
    public String icon;
    /**
     * level stays 0 when the JSON omits it, while the String fields stay null.
     */
    @SerializedName("level")
    public int level;
    @SerializedName("title")
    public String title;
    @SerializedName("value")
    public String value;

    /**
     * Context injection runs only for RealmObjectProxy instances; plain objects built by Gson or
     * by code skip it.
     */
    public AnchorInfo() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
