package io.realm;

public interface BannerInfoRealmProxyInterface {
    /**
     * pos is a primitive int, so only the reference-typed accessors can return null.
     */
    public int realmGet$pos();
    public String realmGet$url();
    public String realmGet$container();
    public RealmList<com.dalretec.modellib.data.model.BannerInfo_Gallery> realmGet$gallery();
    public void realmSet$pos(int value);
    public void realmSet$url(String value);
    public void realmSet$container(String value);
    public void realmSet$gallery(RealmList<com.dalretec.modellib.data.model.BannerInfo_Gallery> value);
}
