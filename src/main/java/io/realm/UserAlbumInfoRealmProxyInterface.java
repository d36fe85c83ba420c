package io.realm;

/**
 * The album list is read and replaced as a whole RealmList of Plist.
 */
public interface UserAlbumInfoRealmProxyInterface {
    public RealmList<com.dalretec.modellib.data.model.Plist> realmGet$album();
    public void realmSet$album(RealmList<com.dalretec.modellib.data.model.Plist> value);
}
