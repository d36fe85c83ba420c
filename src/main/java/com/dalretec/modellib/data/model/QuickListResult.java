/*
 * Stores a Realm list of InitConfig_Product that Gson fills from the JSON key products, even
 * though the field itself is named data.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class QuickListResult extends RealmObject {
    @SerializedName("products")
    public RealmList<InitConfig_Product> data;

    public RealmList<InitConfig_Product> realmGet$data() {
        return data;
    }

    public void realmSet$data(RealmList<InitConfig_Product> data) {
        this.data = data;
    }
}
