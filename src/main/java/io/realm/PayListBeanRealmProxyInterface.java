/*
 * Declares get/set pairs for pay_text, pay_icon, pay_mode and isSelected as strings and item_type
 * as an int. A primitive int field can't hold null, unlike the string ones.
 */
package io.realm;

public interface PayListBeanRealmProxyInterface {
    public String realmGet$pay_text();
    public void realmSet$pay_text(String value);
    public String realmGet$pay_icon();
    public void realmSet$pay_icon(String value);
    public String realmGet$pay_mode();
    public void realmSet$pay_mode(String value);
    public int realmGet$item_type();
    public void realmSet$item_type(int value);
    public String realmGet$isSelected();
    public void realmSet$isSelected(String value);
}
