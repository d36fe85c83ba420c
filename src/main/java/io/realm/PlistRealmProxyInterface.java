/*
 * Declares get/set pairs for ten string fields: is_self, avatar, userid, status, create_date, src,
 * avatar_video, id, weight and description. Every field is a String, including create_date and
 * weight, so any date or number parsing happens in the code that reads them, not in this accessor
 * contract.
 */
package io.realm;

public interface PlistRealmProxyInterface {
    public String realmGet$is_self();
    public void realmSet$is_self(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$create_date();
    public void realmSet$create_date(String value);
    public String realmGet$src();
    public void realmSet$src(String value);
    public String realmGet$avatar_video();
    public void realmSet$avatar_video(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$weight();
    public void realmSet$weight(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
