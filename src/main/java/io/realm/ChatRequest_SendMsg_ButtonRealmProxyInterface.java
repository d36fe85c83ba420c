package io.realm;

/**
 * Two String fields, text and tag, each with a matching getter and setter.
 */
public interface ChatRequest_SendMsg_ButtonRealmProxyInterface {
    public String realmGet$text();
    public String realmGet$tag();
    public void realmSet$text(String value);
    public void realmSet$tag(String value);
}
