package io.realm;

/**
 * Three String fields, each with a matching realmGet$ and realmSet$ pair.
 */
public interface MedalModelRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$desc();
    public String realmGet$image();
    public void realmSet$name(String value);
    public void realmSet$desc(String value);
    public void realmSet$image(String value);
}
