package io.realm;

/**
 * String accessors for tag and text, one getter and one setter each.
 */
public interface SendMsgBtnInfoRealmProxyInterface {
    public String realmGet$tag();
    public String realmGet$text();
    public void realmSet$tag(String value);
    public void realmSet$text(String value);
}
