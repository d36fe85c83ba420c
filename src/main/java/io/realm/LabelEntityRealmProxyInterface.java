package io.realm;

/**
 * Both fields, id included, are Strings with a realmGet$ and realmSet$ pair each.
 */
public interface LabelEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
}
