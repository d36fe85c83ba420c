/*
 * Declares the get/set pairs for the three nullable string fields is_show, msg_one and msg_two,
 * which NoticeConfigRealmProxy implements.
 */
package io.realm;

public interface NoticeConfigRealmProxyInterface {
    public String realmGet$is_show();
    public void realmSet$is_show(String value);
    public String realmGet$msg_one();
    public void realmSet$msg_one(String value);
    public String realmGet$msg_two();
    public void realmSet$msg_two(String value);
}
