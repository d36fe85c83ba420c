/*
 * Holds two strings, status and after_pop_up, that Gson copies from the matching JSON keys. Both
 * are kept as text, so callers compare them as strings rather than numbers. The constructor
 * injects the Realm context only for proxy instances.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.LuckymarryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * @类描述:彩蛋数据
 */
public class Luckymarry extends RealmObject implements LuckymarryRealmProxyInterface {


    @SerializedName("status")
    public String status;

    @SerializedName("after_pop_up")
    public String after_pop_up;

    public Luckymarry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$after_pop_up() {
        return after_pop_up;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$after_pop_up(String after_pop_up) {
        this.after_pop_up = after_pop_up;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
