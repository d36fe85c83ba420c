/*
 * A verification target string with its list of UserVerifyTagEntity items, read from JSON and
 * stored with Realm.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserVerifyEntity extends RealmObject{

    // 1) 用户性 target可以是"worth"和"value"
    // 2）用户荣誉目标 target值可以是"invite"和"verify"
    // invite导流值 verify验证值计算
    @SerializedName("target")
    public String target;
    /**
     * Starts as an empty RealmList, so an object built in code, or from JSON without a tag key,
     * has a non-null list. Gson replaces it when the key is present.
     */
    @SerializedName("tag")
    public RealmList<UserVerifyTagEntity> tag = new RealmList<>();

    public String realmGet$target() {
        return target;
    }

    public void realmSet$target(String target) {
        this.target = target;
    }

    public RealmList<UserVerifyTagEntity> realmGet$tag() {
        return tag;
    }

    public void realmSet$tag(RealmList<UserVerifyTagEntity> tag) {
        this.tag = tag;
    }
}
