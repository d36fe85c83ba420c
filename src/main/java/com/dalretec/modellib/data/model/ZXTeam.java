/*
 * Message entry that Realm can persist and Gson can also fill from JSON. It extends RealmObject
 * and implements the ZXTeamRealmProxyInterface accessors, and each realmGet$ and realmSet$ pair
 * reads or writes the matching public field directly. The constructor injects the Realm object
 * context only when the runtime instance is a RealmObjectProxy, so a plain new ZXTeam stays
 * unmanaged.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ZXTeamRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ZXTeam extends RealmObject implements ZXTeamRealmProxyInterface {
    // 内容介绍
    @SerializedName("describe")
    public String describe;
    // 整个点击回调
    @SerializedName("href")
    public String href;

    @SerializedName("icon")
    public String icon;

    @SerializedName("title")
    public String title;

    @SerializedName("status")
    public String status;

    @SerializedName("userid")
    public String userid;
    /**
     * Primitive int, so a missing is_read key reads as 0.
     */
    @SerializedName("is_read")
    public  int is_read;

    public ZXTeam() {
        // False for a plain instance, so nothing happens; only a proxy subclass running through
        // this constructor binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A proxy subclass can override these accessors; on this class itself each one only returns or
     * assigns its field.
     */
    @Override
    public String realmGet$describe() {
        return describe;
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public int realmGet$is_read() {
        return is_read;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$describe(String describe) {
        this.describe = describe;
    }

    @Override
    public void realmSet$href(String href) {
        this.href = href;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$is_read(int is_read) {
        this.is_read = is_read;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }
}
