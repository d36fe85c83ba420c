package io.realm;

/**
 * Getter and setter pairs for ZXTeam's fields. is_read is the only int; the other six are String.
 */
public interface ZXTeamRealmProxyInterface {
    public String realmGet$describe();
    public String realmGet$href();
    public String realmGet$icon();
    public String realmGet$title();
    public String realmGet$status();
    public String realmGet$userid();
    public int realmGet$is_read();
    public void realmSet$describe(String value);
    public void realmSet$href(String value);
    public void realmSet$icon(String value);
    public void realmSet$title(String value);
    public void realmSet$status(String value);
    public void realmSet$userid(String value);
    public void realmSet$is_read(int value);
}
