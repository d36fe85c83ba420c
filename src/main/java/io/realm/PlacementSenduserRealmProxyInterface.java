/*
 * Declares get/set pairs for four string fields (avatar, userid, username, nickname) and two list
 * fields, icons and right_icons, each a RealmList of plain strings rather than of model objects.
 */
package io.realm;

public interface PlacementSenduserRealmProxyInterface {
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public RealmList<String> realmGet$icons();
    public void realmSet$icons(RealmList<String> value);
    public RealmList<String> realmGet$right_icons();
    public void realmSet$right_icons(RealmList<String> value);
}
