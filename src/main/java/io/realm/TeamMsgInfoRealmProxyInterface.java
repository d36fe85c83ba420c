package io.realm;

/**
 * Accessors for int residue_time, three String fields and the nested senduserinfo reference. Every
 * getter has a matching setter.
 */
public interface TeamMsgInfoRealmProxyInterface {
    public int realmGet$residue_time();
    public String realmGet$bubble_color();
    public String realmGet$content();
    public String realmGet$content_color();
    public com.dalretec.modellib.data.model.PlacementSenduser realmGet$senduserinfo();
    public void realmSet$residue_time(int value);
    public void realmSet$bubble_color(String value);
    public void realmSet$content(String value);
    public void realmSet$content_color(String value);
    public void realmSet$senduserinfo(com.dalretec.modellib.data.model.PlacementSenduser value);
}
