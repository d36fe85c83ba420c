package io.realm;

public interface ButtonInfoRealmProxyInterface {
    public String realmGet$text();
    public String realmGet$text_color();
    public String realmGet$background_color();
    /**
     * delay is the only primitive field; the four String accessors can hold null.
     */
    public int realmGet$delay();
    public String realmGet$tag();
    public void realmSet$text(String value);
    public void realmSet$text_color(String value);
    public void realmSet$background_color(String value);
    public void realmSet$delay(int value);
    public void realmSet$tag(String value);
}
