/*
 * Declares realmGet$/realmSet$ accessors for seven reward properties, each setter taking the type
 * its getter returns.
 */
package io.realm;

public interface GiftRewardRealmProxyInterface {
    public String realmGet$style();
    public String realmGet$giftid();
    public String realmGet$image();
    /**
     * gold is the only int property here, so unlike the rest it can never return null.
     */
    public int realmGet$gold();
    public String realmGet$sign();
    public String realmGet$winning();
    public String realmGet$new_img();
    public void realmSet$style(String value);
    public void realmSet$giftid(String value);
    public void realmSet$image(String value);
    public void realmSet$gold(int value);
    public void realmSet$sign(String value);
    public void realmSet$winning(String value);
    public void realmSet$new_img(String value);
}
