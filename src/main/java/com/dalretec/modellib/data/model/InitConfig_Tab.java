/*
 * Holds one tab entry of the init configuration as a Realm-storable record that Gson fills from
 * the JSON keys name, style, cols, title and type. Gson writes the public fields directly. Realm
 * reads and writes through the realmGet$/realmSet$ pairs, which on a plain instance just touch the
 * same fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.InitConfig_TabRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class InitConfig_Tab extends RealmObject implements InitConfig_TabRealmProxyInterface {
    @SerializedName("name")
    public String name;

    @SerializedName("style")
    public String style;

    @SerializedName("cols")
    public int cols;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public String type;

    /**
     * The proxy check is needed because a Realm proxy subclass also runs this constructor. Only
     * then is the object context injected; a plain instance made by Gson or new skips it.
     */
    public InitConfig_Tab() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$cols() {
        return cols;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$style() {
        return style;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$cols(int cols) {
        this.cols = cols;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$style(String style) {
        this.style = style;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
