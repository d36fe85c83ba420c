/*
 * Describes an upgrade offer from the init configuration: title, description, download, version
 * and an integer upgrade value. Realm stores it, and Gson fills it from the matching JSON keys. As
 * in the other models here, the constructor injects the Realm context only for proxy instances.
 * The realmGet$/realmSet$ methods are the path Realm uses; on an unmanaged object they read and
 * write the plain fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.InitConfig_UpgradeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class InitConfig_Upgrade extends RealmObject implements InitConfig_UpgradeRealmProxyInterface {
    @SerializedName("description")
    public String description;

    @SerializedName("download")
    public String download;

    @SerializedName("title")
    public String title;

    /**
     * Gson maps the upgrade key to an int, so a missing key leaves 0 and a non-numeric value makes
     * parsing fail.
     */
    @SerializedName("upgrade")
    public int upgrade;

    @SerializedName("version")
    public String version;

    public InitConfig_Upgrade() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$download() {
        return download;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$upgrade() {
        return upgrade;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$download(String download) {
        this.download = download;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$upgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
