/*
 * Declares realmGet$ and realmSet$ pairs for five string fields: id, name, image, price and desc.
 * Code in this package reads and writes gift data through them.
 */
package io.realm;

public interface PartyGiftInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
}
