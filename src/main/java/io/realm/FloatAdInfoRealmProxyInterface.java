package io.realm;

/**
 * allowClose is a String, not a boolean. iconInfo and bgImge both link IconInfo objects. Accessor
 * names mirror field names, so bgImge keeps its spelling.
 */
public interface FloatAdInfoRealmProxyInterface {
    public String realmGet$adId();
    public com.dalretec.modellib.data.model.IconInfo realmGet$iconInfo();
    public String realmGet$callback();
    public String realmGet$target();
    public String realmGet$allowClose();
    public com.dalretec.modellib.data.model.IconInfo realmGet$bgImge();
    public void realmSet$adId(String value);
    public void realmSet$iconInfo(com.dalretec.modellib.data.model.IconInfo value);
    public void realmSet$callback(String value);
    public void realmSet$target(String value);
    public void realmSet$allowClose(String value);
    public void realmSet$bgImge(com.dalretec.modellib.data.model.IconInfo value);
}
