package io.realm;

/**
 * Both fields are Strings, and each getter has a setter of the same type.
 */
public interface BannerInfo_GalleryRealmProxyInterface {
    public String realmGet$src();
    public String realmGet$href();
    public void realmSet$src(String value);
    public void realmSet$href(String value);
}
