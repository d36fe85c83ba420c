/*
 * Groups two Realm lists: Gson fills headers with RecentHeaderInfo rows from the JSON key data,
 * and top_list with RecentTopInfo rows from the key top_list.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RecentTopResult extends RealmObject{

    @SerializedName("data")
    public RealmList<RecentHeaderInfo> headers;
    @SerializedName("top_list")
    public RealmList<RecentTopInfo> top_list;

    public RealmList<RecentHeaderInfo> realmGet$headers() {
        return headers;
    }

    public RealmList<RecentTopInfo> realmGet$top_list() {
        return top_list;
    }

    public void realmSet$headers(RealmList<RecentHeaderInfo> headers) {
        this.headers = headers;
    }

    public void realmSet$top_list(RealmList<RecentTopInfo> top_list) {
        this.top_list = top_list;
    }
}
