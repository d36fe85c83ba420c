/*
 * Declares the get/set pairs for a UserInfo_Growing record, the element type of the user record's
 * growing list: three String fields and four int fields, each read and written through its own
 * pair.
 */
package io.realm;

public interface UserInfo_GrowingRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$src();
    public void realmSet$src(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public int realmGet$value();
    public void realmSet$value(int value);
}
