/*
 * Realm-stored send-message settings: content text, an allowed count, a limit and an optional
 * button. cascadeDelete removes the button row and then this row, reading through realmGet$ so a
 * managed proxy returns the stored link.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.ChatRequest_SendMsgRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_SendMsg extends RealmObject implements CascadeDelete, Serializable,
        ChatRequest_SendMsgRealmProxyInterface {

    /** 内容 */
    @SerializedName("content") public String content;
    /** 聊天有效数 0: 取消聊天 */
    @SerializedName("allowed") public int allowed;
    /** 消息上线（默认为0） */
    @SerializedName("limit") public int limit;
    /** 按钮内容 */
    @SerializedName("button") public ChatRequest_SendMsg_Button button;

    /**
     * Binds the Realm context only for a managed proxy.
     */
    public ChatRequest_SendMsg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void cascadeDelete() {
        // The button must go first, because once this row is deleted its link can no longer be
        // read; a null button is skipped.
        if (realmGet$button() != null) {
            realmGet$button().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public int realmGet$allowed() {
        return allowed;
    }

    @Override
    public ChatRequest_SendMsg_Button realmGet$button() {
        return button;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    /**
     * limit is an int, so a missing key leaves 0.
     */
    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$allowed(int allowed) {
        this.allowed = allowed;
    }

    @Override
    public void realmSet$button(ChatRequest_SendMsg_Button button) {
        this.button = button;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$limit(int limit) {
        this.limit = limit;
    }
}
