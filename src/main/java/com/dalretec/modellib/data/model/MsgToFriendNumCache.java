/*
 * Caches a per-user number in Realm, keyed by userid and without Gson annotations. Since userid is
 * the primary key, each user has at most one row, and an insert-or-update replaces that user's
 * number.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.MsgToFriendNumCacheRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * @类描述:未读消息数据库的Model
 */
public class MsgToFriendNumCache extends RealmObject implements CascadeDelete, MsgToFriendNumCacheRealmProxyInterface {

    @PrimaryKey
    public String userid;

    public int number;

    public MsgToFriendNumCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void cascadeDelete() {
        // Deletes only this row, which links to no other objects. Realm requires a managed
        // instance and an open write transaction here.
        deleteFromRealm();
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }
}
