package io.realm;

public interface ChatRequest_ChatcellRealmProxyInterface {
    /**
     * Both fields reference other model objects, CellFrom and CellTo, rather than holding plain
     * values.
     */
    public com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom realmGet$cellFrom();
    public com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo realmGet$cellTo();
    public void realmSet$cellFrom(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom value);
    public void realmSet$cellTo(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo value);
}
