/*
 * Declares getter and setter pairs for ComMsgExtData's three persisted fields, which the proxy
 * implements and its static helpers call through casts.
 */
package io.realm;

public interface ComMsgExtDataRealmProxyInterface {
    public String realmGet$msg_type();
    public void realmSet$msg_type(String value);
    public int realmGet$dicePoint();
    public void realmSet$dicePoint(int value);
    public String realmGet$nickname_color();
    public void realmSet$nickname_color(String value);
}
