package io.realm;

/**
 * A single accessor pair for the nested TeamMsgInfo reference named info.
 */
public interface TeamMsgBodyInfoRealmProxyInterface {
    public com.dalretec.modellib.data.model.msg.TeamMsgInfo realmGet$info();
    public void realmSet$info(com.dalretec.modellib.data.model.msg.TeamMsgInfo value);
}
