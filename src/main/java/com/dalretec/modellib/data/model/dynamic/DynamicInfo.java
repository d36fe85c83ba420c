/*
 * Titled list of DynamicModel entries, parsed by Gson and storable in Realm as a RealmObject, with
 * total kept as a string. Accessors read and write the public fields directly; the list has only a
 * getter.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DynamicInfo extends RealmObject {
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("total")
    public String total;
    /**
     * A RealmList so Realm can persist the entries with this object; filled from the JSON key
     * "list".
     */
    @SerializedName("list")
    public RealmList<DynamicModel> dynamicModels;

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$subtitle() {
        return subtitle;
    }

    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String realmGet$total() {
        return total;
    }

    public void realmSet$total(String total) {
        this.total = total;
    }

    public RealmList<DynamicModel> realmGet$dynamicModels() {
        return dynamicModels;
    }
}
