/*
 * Wraps the JSON key list as a RealmList of Plist entries so that an album can be stored and
 * linked as a Realm row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserAlbumInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserAlbumInfo extends RealmObject implements CascadeDelete, UserAlbumInfoRealmProxyInterface {
    @SerializedName("list")
    public RealmList<Plist> album;

    public UserAlbumInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes each Plist the list refers to from the Realm, not just the links, and skips a null
     * list. This UserAlbumInfo row itself is not deleted. Like any Realm delete, it needs an open
     * write transaction.
     */
    @Override
    public void cascadeDelete() {
        if(realmGet$album()!=null){
            realmGet$album().deleteAllFromRealm();
        }
    }

    @Override
    public RealmList<Plist> realmGet$album() {
        return album;
    }

    @Override
    public void realmSet$album(RealmList album) {
        this.album = album;
    }
}
