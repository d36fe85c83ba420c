/*
 * Stores one search result per tab in Realm, with tab as the primary key. It holds the friend list
 * from data, a FloatAdInfo from float_ad and a timestamp.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SearchResult extends RealmObject implements CascadeDelete {
    @SerializedName("data")
    public RealmList<Friend> friendList;
    @SerializedName("float_ad")
    public FloatAdInfo floatAd;
    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    public String tab;
    @SerializedName("timestamp")
    public long timestamp;

    @Override
    public void cascadeDelete() {
        if (friendList != null) {
            for (int i = 0; i < friendList.size(); i++) {
                Friend friend = friendList.get(i);
                if (friend != null) {
                    friend.cascadeDelete();
                }
            }
            friendList.deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    public RealmList<Friend> realmGet$friendList() {
        return friendList;
    }

    public FloatAdInfo realmGet$floatAd() {
        return floatAd;
    }

    public void realmSet$tab(String tab) {
        this.tab = tab;
    }
}
