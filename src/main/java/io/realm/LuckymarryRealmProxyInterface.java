package io.realm;

/**
 * Two String fields, each with its own realmGet$ and realmSet$ pair.
 */
public interface LuckymarryRealmProxyInterface {
    public String realmGet$status();
    public String realmGet$after_pop_up();
    public void realmSet$status(String value);
    public void realmSet$after_pop_up(String value);
}
