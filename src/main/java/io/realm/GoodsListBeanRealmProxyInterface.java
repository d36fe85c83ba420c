/*
 * Declares a getter and a setter for each of 12 goods-list properties, letting callers read and
 * update an item through this interface alone, whatever class implements it.
 */
package io.realm;

public interface GoodsListBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$subtitle();
    /**
     * price is a String here, unlike the int price in the gift accessors, so arithmetic on it
     * needs parsing first.
     */
    public String realmGet$price();
    public String realmGet$price_text();
    public String realmGet$description();
    public String realmGet$target();
    public String realmGet$icon();
    /**
     * item_type is the only int property; isSelected is kept as a String, not a boolean.
     */
    public int realmGet$item_type();
    public String realmGet$pay_modes();
    public String realmGet$appstore_buyid();
    public String realmGet$isSelected();
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$subtitle(String value);
    public void realmSet$price(String value);
    public void realmSet$price_text(String value);
    public void realmSet$description(String value);
    public void realmSet$target(String value);
    public void realmSet$icon(String value);
    public void realmSet$item_type(int value);
    public void realmSet$pay_modes(String value);
    public void realmSet$appstore_buyid(String value);
    public void realmSet$isSelected(String value);
}
