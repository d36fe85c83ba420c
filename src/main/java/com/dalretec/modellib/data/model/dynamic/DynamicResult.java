/*
 * Stores one list of feed posts per tab in Realm, keyed by tab, with the list read from the JSON
 * blogs key and removed through cascadeDelete.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DynamicResult extends RealmObject implements CascadeDelete {

    @PrimaryKey
    @Expose(deserialize = false, serialize = false)
    public String tab;

    @SerializedName("blogs")
    public RealmList<DynamicModel> dynamicList;

    /**
     * Deletes the posts before this row, because the list cannot be read once this object is gone;
     * deleteAllFromRealm then clears whatever the loop left in the list.
     */
    @Override
    public void cascadeDelete() {
        if (dynamicList != null) {
            for (int i = 0; i < dynamicList.size(); i++) {
                DynamicModel dynamicModel = dynamicList.get(i);
                if (dynamicModel != null) {
                    dynamicModel.cascadeDelete();
                }
            }
            dynamicList.deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    public void realmSet$tab(String tab) {
        this.tab = tab;
    }

    public RealmList<DynamicModel> realmGet$dynamicList() {
        return dynamicList;
    }
}
