/*
 * Declares get/set pairs for the string fields userid, nickname, nickname_color and data_color and
 * for the int field data, which can't be null.
 */
package io.realm;

public interface PkUserInfoRealmProxyInterface {
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$nickname_color();
    public void realmSet$nickname_color(String value);
    public String realmGet$data_color();
    public void realmSet$data_color(String value);
    public int realmGet$data();
    public void realmSet$data(int value);
}
