/*
 * Declares a matching realmGet$/realmSet$ pair for each of 21 gift properties, so code holding an
 * object through this interface can read and write every property without knowing its concrete
 * class. Each setter takes the same type its getter returns. Only price and multi_amount are int;
 * the rest, including number and limit, are String.
 */
package io.realm;

public interface GiftRealmProxyInterface {
    public String realmGet$number();
    public String realmGet$id();
    public String realmGet$limit();
    public String realmGet$name();
    public String realmGet$bid();
    /**
     * price is a primitive int, so unlike the String getters it can never return null.
     */
    public int realmGet$price();
    public int realmGet$multi_amount();
    public String realmGet$type();
    public String realmGet$multi();
    public String realmGet$expires_time();
    public String realmGet$desc();
    public String realmGet$tips();
    public String realmGet$animType();
    public String realmGet$image();
    public String realmGet$frame_num();
    public String realmGet$special_zip_md5();
    public String realmGet$tag();
    public String realmGet$frame_zip();
    public String realmGet$special_zip();
    public String realmGet$frame_zip_md5();
    public String realmGet$gift_type();
    /**
     * Setters come in the same order as the getters above, one per property.
     */
    public void realmSet$number(String value);
    public void realmSet$id(String value);
    public void realmSet$limit(String value);
    public void realmSet$name(String value);
    public void realmSet$bid(String value);
    /**
     * price and multi_amount take int, so a caller holding these values as text must convert them
     * before calling.
     */
    public void realmSet$price(int value);
    public void realmSet$multi_amount(int value);
    public void realmSet$type(String value);
    public void realmSet$multi(String value);
    public void realmSet$expires_time(String value);
    public void realmSet$desc(String value);
    public void realmSet$tips(String value);
    public void realmSet$animType(String value);
    public void realmSet$image(String value);
    public void realmSet$frame_num(String value);
    public void realmSet$special_zip_md5(String value);
    public void realmSet$tag(String value);
    public void realmSet$frame_zip(String value);
    public void realmSet$special_zip(String value);
    public void realmSet$frame_zip_md5(String value);
    public void realmSet$gift_type(String value);
}
