/*
 * Realm-persisted, Gson-mapped reward record: Gson fills the public fields from the matching JSON
 * keys, and the realmGet$/realmSet$ pairs expose the same fields through the proxy interface Realm
 * uses to reach them.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.GiftRewardRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class GiftReward extends RealmObject implements Serializable, GiftRewardRealmProxyInterface {
    @SerializedName("giftid")
    public String giftid;
    @SerializedName("gold")
    public int gold;
    @SerializedName("image")
    public String image;
    @SerializedName("new_img")
    public String new_img;
    @SerializedName("sign")
    public String sign;
    @SerializedName("style")
    public String style;
    @SerializedName("winning")
    public String winning;

    /**
     * Realm model classes need a public no-argument constructor; context injection runs only when
     * the instance is a RealmObjectProxy, so a plain new GiftReward() skips it.
     */
    public GiftReward() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realmGet$ returns its field as stored on this object; a proxy subclass may override it
     * to read from the database instead.
     */
    @Override
    public String realmGet$giftid() {
        return giftid;
    }

    /**
     * gold is an int, so a reply without the key leaves it at 0 rather than null.
     */
    @Override
    public int realmGet$gold() {
        return gold;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$new_img() {
        return new_img;
    }

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public String realmGet$style() {
        return style;
    }

    @Override
    public String realmGet$winning() {
        return winning;
    }

    /**
     * Setters write the field straight through with no checks; null strings are stored as given.
     */
    @Override
    public void realmSet$giftid(String giftid) {
        this.giftid = giftid;
    }

    @Override
    public void realmSet$gold(int gold) {
        this.gold = gold;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$new_img(String new_img) {
        this.new_img = new_img;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }

    @Override
    public void realmSet$style(String style) {
        this.style = style;
    }

    @Override
    public void realmSet$winning(String winning) {
        this.winning = winning;
    }
}
