package io.realm;

/**
 * click_time is a primitive long and is_shown a primitive boolean, so neither can be null.
 */
public interface UserFlowerRealmProxyInterface {
    public String realmGet$uid();
    public long realmGet$click_time();
    public boolean realmGet$is_shown();
    public void realmSet$uid(String value);
    public void realmSet$click_time(long value);
    public void realmSet$is_shown(boolean value);
}
