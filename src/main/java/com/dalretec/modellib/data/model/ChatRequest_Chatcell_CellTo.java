/*
 * Realm-stored receiving end of a chat cell whose only content is a long _id primary key. Gson
 * maps the JSON key _id by field name, and a missing key leaves 0.
 */
package com.dalretec.modellib.data.model;

import io.realm.ChatRequest_Chatcell_CellToRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_Chatcell_CellTo extends RealmObject implements Serializable,
        ChatRequest_Chatcell_CellToRealmProxyInterface {

    @PrimaryKey public long _id;

    /**
     * Binds the Realm context only when this is a managed proxy.
     */
    public ChatRequest_Chatcell_CellTo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(long id) {
        _id = id;
    }
}
