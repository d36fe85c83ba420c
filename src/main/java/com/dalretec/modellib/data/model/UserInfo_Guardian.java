/*
 * Describes a guardian of a user, read from JSON by Gson and stored with Realm. Its icon is a
 * separate linked UserInfo_Guardian_Icon object. cascadeDelete, from CascadeDelete, removes that
 * icon before removing the guardian, so deleting through it leaves no unlinked icon stored. The
 * realmGet$ and realmSet$ methods read or write the public fields directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfo_Guardian extends RealmObject implements CascadeDelete{

    /**
     * Linked Realm object that Realm does not delete on its own. Calling deleteFromRealm on the
     * guardian alone would leave this icon in the database.
     */
    @SerializedName("icon")
    public UserInfo_Guardian_Icon icon;
    @SerializedName("guardscore")
    public int guardscore;   //守护贡献值
    @SerializedName("description")
    public String description;
    @SerializedName("freecall")
    public int freecall;   //一周免费次数
    /**
     * A boxed Integer, so a JSON object without is_angel leaves it null instead of 0.
     */
    @SerializedName("is_angel")
    public Integer isAngel;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("url")
    public String url;

    public UserInfo_Guardian() {
    }

    /**
     * Must run inside an open Realm write transaction, as deleteFromRealm requires one. The icon
     * goes first because this object's fields can no longer be read once it has been removed.
     */
    @Override
    public void cascadeDelete() {
        if (icon != null){
            icon.deleteFromRealm();
        }
        this.deleteFromRealm();
    }

    public UserInfo_Guardian_Icon realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(UserInfo_Guardian_Icon icon) {
        this.icon = icon;
    }

    public int realmGet$guardscore() {
        return guardscore;
    }

    public void realmSet$guardscore(int guardscore) {
        this.guardscore = guardscore;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public Integer realmGet$isAngel() {
        return isAngel;
    }

    public void realmSet$isAngel(Integer isAngel) {
        this.isAngel = isAngel;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
