/*
 * Realm-stored, Gson-mapped wrapper around one TeamMsgInfo under the info key. Its accessors read
 * and write that field. The constructor injects the Realm context only for managed proxy
 * instances.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TeamMsgBodyInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TeamMsgBodyInfo extends RealmObject implements TeamMsgBodyInfoRealmProxyInterface {

    public TeamMsgBodyInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @SerializedName("info")
    public TeamMsgInfo info;

    @Override
    public TeamMsgInfo realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(TeamMsgInfo info) {
        this.info = info;
    }
}
