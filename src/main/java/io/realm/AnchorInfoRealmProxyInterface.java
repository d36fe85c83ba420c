package io.realm;

public interface AnchorInfoRealmProxyInterface {
    public String realmGet$icon();
    /**
     * Primitive int, so unlike the String accessors it can never be null.
     */
    public int realmGet$level();
    public String realmGet$title();
    public String realmGet$value();
    public void realmSet$icon(String value);
    public void realmSet$level(int value);
    public void realmSet$title(String value);
    public void realmSet$value(String value);
}
