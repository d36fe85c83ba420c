/*
 * Groups a medal summary, made of title, subtitle, total and lighten strings, with a medallist of
 * MedalModel entries. All of it is decoded by Gson and storable by Realm. The accessors follow the
 * same managed/unmanaged split as the other Realm models here.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MedalsInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * @类描述: 勋章信息类
 */
public class MedalsInfo extends RealmObject implements MedalsInfoRealmProxyInterface {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    /**
     * total and lighten are kept as strings, so any arithmetic on them needs parsing by the
     * caller.
     */
    @SerializedName("total")
    public String total;

    @SerializedName("lighten")
    public String lighten;

    /**
     * On a stored MedalsInfo this RealmList is a live list of links, and each MedalModel is a
     * stored object of its own. The field stays null when the JSON has no medallist key.
     */
    @SerializedName("medallist")
    public RealmList<MedalModel> medallist;

    public MedalsInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$lighten() {
        return lighten;
    }

    @Override
    public RealmList<MedalModel> realmGet$medallist() {
        return medallist;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$lighten(String lighten) {
        this.lighten = lighten;
    }

    @Override
    public void realmSet$medallist(RealmList<MedalModel> medallist) {
        this.medallist = medallist;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$total(String total) {
        this.total = total;
    }
}
