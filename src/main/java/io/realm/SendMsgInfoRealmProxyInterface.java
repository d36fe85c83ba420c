package io.realm;

/**
 * Accessors for a single button, a RealmList of buttons, int allowed and limit, and String content
 * and status. Each getter has a setter.
 */
public interface SendMsgInfoRealmProxyInterface {
    public com.dalretec.modellib.data.model.ButtonInfo realmGet$button();
    public RealmList<com.dalretec.modellib.data.model.ButtonInfo> realmGet$buttons();
    public int realmGet$allowed();
    public String realmGet$content();
    public String realmGet$status();
    public int realmGet$limit();
    public void realmSet$button(com.dalretec.modellib.data.model.ButtonInfo value);
    public void realmSet$buttons(RealmList<com.dalretec.modellib.data.model.ButtonInfo> value);
    public void realmSet$allowed(int value);
    public void realmSet$content(String value);
    public void realmSet$status(String value);
    public void realmSet$limit(int value);
}
