/*
 * Realm-stored, Gson-mapped record of one user in a PK: a data number with its display color, plus
 * the nickname, the nickname color and the userid. Realm reads and writes go through the
 * realmGet$/realmSet$ accessors, and each of these just returns or assigns the matching public
 * field.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.PkUserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PkUserInfo extends RealmObject implements Serializable, PkUserInfoRealmProxyInterface {

    /**
     * The object context is injected only when Realm builds a managed proxy subclass. An instance
     * made with new skips this step and stays unmanaged.
     */
    public PkUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @SerializedName("data_color")
    public String data_color;
    /**
     * Gson writes this field under the primary key, which ends in a space. Through alternate, it
     * reads either that key or plain data.
     */
    @SerializedName(value = "data ", alternate = {"data"})
    public int data;
    @SerializedName("nickname")
    public String nickname;
    // 主播昵称的颜色
    @SerializedName("nickname_color")
    public String nickname_color;
    @SerializedName("userid")
    public String userid;

    @Override
    public int realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$data_color() {
        return data_color;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$nickname_color() {
        return nickname_color;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$data(int data) {
        this.data = data;
    }

    @Override
    public void realmSet$data_color(String data_color) {
        this.data_color = data_color;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$nickname_color(String nickname_color) {
        this.nickname_color = nickname_color;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }
}
