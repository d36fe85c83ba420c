/*
 * Realm-stored button of a send message, made of a text and a tag string, with no primary key.
 * ChatRequest_SendMsg.cascadeDelete deletes this row. Since tag is a string, a numeric JSON value
 * such as 1 arrives as "1".
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.ChatRequest_SendMsg_ButtonRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_SendMsg_Button extends RealmObject implements Serializable,
        ChatRequest_SendMsg_ButtonRealmProxyInterface {
    /** 按钮文本 */
    @SerializedName("text") public String text;
    /** 按钮标记 (1: 需要进行问题筛选) */
    @SerializedName("tag") public String tag;

    public ChatRequest_SendMsg_Button() {
        // Binds the Realm context only for a managed proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
