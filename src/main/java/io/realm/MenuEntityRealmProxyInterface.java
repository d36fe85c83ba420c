package io.realm;

/**
 * Eight String fields, each with a realmGet$ and realmSet$ pair. id is a String here, not a
 * number.
 */
public interface MenuEntityRealmProxyInterface {
    public String realmGet$label();
    public String realmGet$icon();
    public String realmGet$btn();
    public String realmGet$id();
    public String realmGet$img_src();
    public String realmGet$img_link();
    public String realmGet$tag();
    public String realmGet$target();
    public void realmSet$label(String value);
    public void realmSet$icon(String value);
    public void realmSet$btn(String value);
    public void realmSet$id(String value);
    public void realmSet$img_src(String value);
    public void realmSet$img_link(String value);
    public void realmSet$tag(String value);
    public void realmSet$target(String value);
}
