package io.realm;

/**
 * Accessors for ChatRequest_Guardian fields. isAngel is an int, not a boolean, and shellInfo links
 * a nested ChatShellInfo object.
 */
public interface ChatRequest_GuardianRealmProxyInterface {
    public int realmGet$isAngel();
    public int realmGet$guardscore();
    public com.dalretec.modellib.data.model.ChatShellInfo realmGet$shellInfo();
    public String realmGet$description();
    public String realmGet$button();
    public void realmSet$isAngel(int value);
    public void realmSet$guardscore(int value);
    public void realmSet$shellInfo(com.dalretec.modellib.data.model.ChatShellInfo value);
    public void realmSet$description(String value);
    public void realmSet$button(String value);
}
