package io.realm;

/**
 * Accessor pairs for each field. cols is the only int, and the other four are Strings.
 */
public interface InitConfig_TabRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$style();
    public int realmGet$cols();
    public String realmGet$title();
    public String realmGet$type();
    public void realmSet$name(String value);
    public void realmSet$style(String value);
    public void realmSet$cols(int value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
}
