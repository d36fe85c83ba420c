/*
 * Realm-stored pair of chat ends, a from cell and a to cell, each its own object keyed by a long
 * _id. cascadeDelete removes both ends and then this row. It reads through realmGet$ so a managed
 * proxy returns the stored links rather than the plain fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.ChatRequest_ChatcellRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_Chatcell extends RealmObject implements CascadeDelete, Serializable,
        ChatRequest_ChatcellRealmProxyInterface {

    /** 发送方 */
    @SerializedName("cell_from") public ChatRequest_Chatcell_CellFrom cellFrom;
    /** 接收方 */
    @SerializedName("cell_to") public ChatRequest_Chatcell_CellTo cellTo;

    /**
     * Only a managed proxy binds its Realm context here.
     */
    public ChatRequest_Chatcell() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void cascadeDelete() {
        // Each end is checked for null because either may be unset. Both are deleted before the
        // parent, since a deleted parent can no longer be read.
        if (realmGet$cellFrom() != null) {
            realmGet$cellFrom().deleteFromRealm();
        }
        if (realmGet$cellTo() != null) {
            realmGet$cellTo().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public ChatRequest_Chatcell_CellFrom realmGet$cellFrom() {
        return cellFrom;
    }

    @Override
    public ChatRequest_Chatcell_CellTo realmGet$cellTo() {
        return cellTo;
    }

    @Override
    public void realmSet$cellFrom(ChatRequest_Chatcell_CellFrom cellFrom) {
        this.cellFrom = cellFrom;
    }

    @Override
    public void realmSet$cellTo(ChatRequest_Chatcell_CellTo cellTo) {
        this.cellTo = cellTo;
    }
}
