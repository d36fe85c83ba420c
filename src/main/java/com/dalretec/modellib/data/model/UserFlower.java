/*
 * Records a uid with a click time and a shown flag as a Serializable Realm object that has no JSON
 * key mapping. New instances start with is_shown true, and copyData overwrites all three fields
 * from another instance.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.UserFlowerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UserFlower extends RealmObject implements Serializable, UserFlowerRealmProxyInterface {
    public String uid;
    public long click_time;
    public boolean is_shown;

    public UserFlower() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$is_shown(true);
    }

    /**
     * Copies through the accessors, so on a managed target the values go to the Realm, which then
     * needs a write transaction. A null argument throws NullPointerException. Example: a source
     * with is_shown false turns this one's default true into false.
     */
    public void copyData(UserFlower userFlower) {
        realmSet$uid(userFlower.realmGet$uid());
        realmSet$click_time(userFlower.realmGet$click_time());
        realmSet$is_shown(userFlower.realmGet$is_shown());
    }

    @Override
    public long realmGet$click_time() {
        return this.click_time;
    }

    @Override
    public boolean realmGet$is_shown() {
        return this.is_shown;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public void realmSet$click_time(long click_time) {
        this.click_time = click_time;
    }

    @Override
    public void realmSet$is_shown(boolean is_shown) {
        this.is_shown = is_shown;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }
}
