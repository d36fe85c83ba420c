package io.realm;

/**
 * Three String fields, each with a matching realmGet$ and realmSet$ pair.
 */
public interface LabelInfoRealmProxyInterface {
    public String realmGet$copy();
    public String realmGet$name();
    public String realmGet$value();
    public void realmSet$copy(String value);
    public void realmSet$name(String value);
    public void realmSet$value(String value);
}
