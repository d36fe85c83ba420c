/*
 * Realm-stored sending end of a chat cell whose only content is a long _id primary key. With no
 * SerializedName, Gson maps the JSON key _id directly, and a missing key leaves 0.
 */
package com.dalretec.modellib.data.model;

import io.realm.ChatRequest_Chatcell_CellFromRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class  ChatRequest_Chatcell_CellFrom extends RealmObject implements Serializable,
        ChatRequest_Chatcell_CellFromRealmProxyInterface {

    @PrimaryKey
    public long _id;

    /**
     * Binds the Realm context only when this is a managed proxy.
     */
    public ChatRequest_Chatcell_CellFrom() {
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
