package io.realm;

/**
 * One getter and one setter per field: userid as String and number as int.
 */
public interface MsgToFriendNumCacheRealmProxyInterface {
    public String realmGet$userid();
    public int realmGet$number();
    public void realmSet$userid(String value);
    public void realmSet$number(int value);
}
