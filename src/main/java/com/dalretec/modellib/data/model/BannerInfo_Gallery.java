/*
 * Realm-stored gallery entry of a banner: a src and href pair filled by Gson and exposed through
 * the realmGet$/realmSet$ proxy accessors. It has no primary key and no cascade logic of its own;
 * BannerInfo.cascadeDelete deletes the entries in its gallery list.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.BannerInfo_GalleryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class BannerInfo_Gallery extends RealmObject implements BannerInfo_GalleryRealmProxyInterface {
    /** Src */
    @SerializedName("src") public String src;
    /** Href */
    @SerializedName("href") public String href;

    public BannerInfo_Gallery() {
        // Only a managed proxy binds its Realm context here; a plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public void realmSet$href(String href) {
        this.href = href;
    }

    @Override
    public void realmSet$src(String src) {
        this.src = src;
    }
}
