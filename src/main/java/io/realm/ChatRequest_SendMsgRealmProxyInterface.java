package io.realm;

/**
 * Accessors for ChatRequest_SendMsg fields. allowed and limit are ints, and button links a
 * ChatRequest_SendMsg_Button.
 */
public interface ChatRequest_SendMsgRealmProxyInterface {
    public String realmGet$content();
    public int realmGet$allowed();
    public int realmGet$limit();
    public com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button realmGet$button();
    public void realmSet$content(String value);
    public void realmSet$allowed(int value);
    public void realmSet$limit(int value);
    public void realmSet$button(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button value);
}
