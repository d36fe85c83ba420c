/*
 * Realm-stored banner parsed from JSON by Gson, holding a url, a container type and a list of
 * gallery images. The realmGet$/realmSet$ methods implement the generated proxy interface, so a
 * managed copy goes through the database while a plain one uses the fields. cascadeDelete removes
 * the gallery rows before the banner itself.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.BannerInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class BannerInfo extends RealmObject implements CascadeDelete, BannerInfoRealmProxyInterface {

    /**
     * String values that the container field is expected to match.
     */
    public interface Container {
        String IMG = "image";
        String WEB = "webview";
    }

    /**
     * One static, unmanaged instance shared by every user of this constant, so any change to its
     * fields is seen everywhere.
     */
    public static final BannerInfo INVALID_BANNER_INFO = new BannerInfo();

    @Expose
    @PrimaryKey public int pos;
    /** Url Address */
    @SerializedName("url") public String url;
    /** Container type */
    @SerializedName("container") public String container;
    /** Gallery array */
    @SerializedName("gallery") public RealmList<BannerInfo_Gallery> gallery;

    public BannerInfo() {
        // When Realm creates a managed proxy, this binds it to its Realm context; for a plain new
        // BannerInfo() the check is false.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void cascadeDelete() {
        // Read through realmGet$ so a managed proxy returns the stored list. The gallery goes
        // first because once deleteFromRealm runs, this banner can no longer be read.
        if (realmGet$gallery() != null) {
            realmGet$gallery().deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public String realmGet$container() {
        return container;
    }

    @Override
    public RealmList<BannerInfo_Gallery> realmGet$gallery() {
        return gallery;
    }

    @Override
    public int realmGet$pos() {
        return pos;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$container(String container) {
        this.container = container;
    }

    @Override
    public void realmSet$gallery(RealmList gallery) {
        this.gallery = gallery;
    }

    @Override
    public void realmSet$pos(int pos) {
        this.pos = pos;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
