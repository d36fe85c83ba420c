/*
 * Keeps the logged-in session as a single Realm row with user id and name, password, tokens,
 * mobile, gender, the setinfo value and the InitConfig decoded from sysinit. Every instance starts
 * with _id 1, so saving a new login with an insert-or-update on the primary key replaces the
 * previous row instead of adding another. Gson fills the annotated fields, and Realm goes through
 * the realmGet$/realmSet$ pairs.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.LoginInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LoginInfo extends RealmObject implements LoginInfoRealmProxyInterface {

    // 固定主键，只保存一条登录信息
    @PrimaryKey
    public int _id;

    public LoginInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The fixed key is set after the context check. Because each new instance carries the same
        // key 1, a later save of a fresh login targets the row already stored.
        realmSet$_id(1);
    }

    @SerializedName("userid")
    public String userid;

    @SerializedName("username")
    public String username;

    @SerializedName("password")
    public String password;

    @SerializedName("token")
    public String token;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("imtoken")
    public String imtoken;

    @SerializedName("ftoken")
    public String ftoken;

    /**
     * 1 显示今日统计（即今日首次登录）
     */
    @SerializedName("setinfo")
    public int setinfo;

    /**
     * Gson decodes the nested sysinit JSON object into an InitConfig held by this row.
     */
    @SerializedName("sysinit")
    public InitConfig sysinit;

    /**
     * gender is an int, so a missing key leaves 0.
     */
    @SerializedName("gender")
    public int gender;

    /**
     * Realm uses these accessors. On an unmanaged LoginInfo they touch the fields directly. Code
     * holding a stored instance should call them rather than read the public fields, which a
     * managed proxy does not fill.
     */
    @Override
    public int realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$ftoken() {
        return ftoken;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$imtoken() {
        return imtoken;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public int realmGet$setinfo() {
        return setinfo;
    }

    @Override
    public InitConfig realmGet$sysinit() {
        return sysinit;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$_id(int _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$ftoken(String ftoken) {
        this.ftoken = ftoken;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$imtoken(String imtoken) {
        this.imtoken = imtoken;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$setinfo(int setinfo) {
        this.setinfo = setinfo;
    }

    @Override
    public void realmSet$sysinit(InitConfig sysinit) {
        this.sysinit = sysinit;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
