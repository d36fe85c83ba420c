package io.realm;

/**
 * One getter and setter per field. upgrade is an int, while version is held as a String.
 */
public interface InitConfig_UpgradeRealmProxyInterface {
    public String realmGet$description();
    public String realmGet$download();
    public String realmGet$title();
    public int realmGet$upgrade();
    public String realmGet$version();
    public void realmSet$description(String value);
    public void realmSet$download(String value);
    public void realmSet$title(String value);
    public void realmSet$upgrade(int value);
    public void realmSet$version(String value);
}
