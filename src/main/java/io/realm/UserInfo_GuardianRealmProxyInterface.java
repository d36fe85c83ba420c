/*
 * Declares the get/set pairs for a UserInfo_Guardian record, which a user record reaches through
 * its guardian accessor; it links to one UserInfo_Guardian_Icon and otherwise holds String and int
 * scalars.
 */
package io.realm;

import com.dalretec.modellib.data.model.UserInfo_Guardian_Icon;

public interface UserInfo_GuardianRealmProxyInterface {
    public UserInfo_Guardian_Icon realmGet$icon();
    public void realmSet$icon(UserInfo_Guardian_Icon value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public int realmGet$freecall();
    public void realmSet$freecall(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    /**
     * isAngel is the only boxed Integer here, so unlike the int fields it can be null and callers
     * that unbox it must check first.
     */
    public Integer realmGet$isAngel();
    public void realmSet$isAngel(Integer value);
    public int realmGet$guardscore();
    public void realmSet$guardscore(int value);
}
