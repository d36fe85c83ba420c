package io.realm;

/**
 * Each getter has a matching setter; code is a primitive int, so it can never hold null.
 */
public interface UrlResultRealmProxyInterface {
    public int realmGet$code();
    public String realmGet$info();
    public String realmGet$ca();
    public String realmGet$dm();
    public void realmSet$code(int value);
    public void realmSet$info(String value);
    public void realmSet$ca(String value);
    public void realmSet$dm(String value);
}
