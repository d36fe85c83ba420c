/*
 * Keeps the account summary as a single Realm row with fixed key 1. It holds text, coupon text,
 * target, the usemoney and minmoney strings, integer gold and jifen, the bound value and a nested
 * MyAccount_Withdraw record. Gson fills it from the annotated keys. cascadeDelete removes the
 * withdraw record together with the account, since Realm does not delete linked objects on its
 * own.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.MyAccountRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyAccount extends RealmObject implements CascadeDelete, MyAccountRealmProxyInterface {
    // 固定主键，只保存一条账户信息
    @PrimaryKey
    public int _id;

    public MyAccount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance gets _id 1 after the context check, so saving a fresh account with an
        // insert-or-update on the primary key overwrites the one stored row instead of adding
        // another.
        realmSet$_id(1);
    }

    @SerializedName("text")
    public String text;

    @SerializedName("coupon_text")
    public String coupon_text;

    @SerializedName("target")
    public String target;

    @SerializedName("usemoney")
    public String usemoney;

    @SerializedName("minmoney")
    public String minmoney;

    @SerializedName("jifen")
    public int jifen;

    /**
     * gold and jifen are ints, unlike the string money fields, so a missing key leaves 0.
     */
    @SerializedName("gold")
    public int gold;

    @SerializedName("bound")
    public String bound;//客服是否绑定账号，1：绑定，2：未绑定

    @SerializedName("withdraw")
    public MyAccount_Withdraw withdraw;

    @Override
    public void cascadeDelete() {
        // The linked withdraw is read through realmGet$, because a managed proxy leaves the field
        // unset. It is deleted first because this row's accessors can no longer be used once the
        // row is deleted. A null withdraw is skipped. This must run inside a write transaction on
        // a stored instance.
        if (realmGet$withdraw() != null) {
            realmGet$withdraw().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public int realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$bound() {
        return bound;
    }

    @Override
    public String realmGet$coupon_text() {
        return coupon_text;
    }

    @Override
    public int realmGet$gold() {
        return gold;
    }

    @Override
    public int realmGet$jifen() {
        return jifen;
    }

    @Override
    public String realmGet$minmoney() {
        return minmoney;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$usemoney() {
        return usemoney;
    }

    @Override
    public MyAccount_Withdraw realmGet$withdraw() {
        return withdraw;
    }

    @Override
    public void realmSet$_id(int _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$bound(String bound) {
        this.bound = bound;
    }

    @Override
    public void realmSet$coupon_text(String coupon_text) {
        this.coupon_text = coupon_text;
    }

    @Override
    public void realmSet$gold(int gold) {
        this.gold = gold;
    }

    @Override
    public void realmSet$jifen(int jifen) {
        this.jifen = jifen;
    }

    @Override
    public void realmSet$minmoney(String minmoney) {
        this.minmoney = minmoney;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$usemoney(String usemoney) {
        this.usemoney = usemoney;
    }

    @Override
    public void realmSet$withdraw(MyAccount_Withdraw withdraw) {
        this.withdraw = withdraw;
    }
}
