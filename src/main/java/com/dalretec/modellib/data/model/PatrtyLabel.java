/*
 * Groups a list of labels with a list of gifts, both as Realm lists that Gson fills from the
 * "label" and "giftInfo" keys.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * @Describe:标签
 */
public class PatrtyLabel extends RealmObject {

    @SerializedName("label")
    public RealmList<LabelEntity> label;
    @SerializedName("giftInfo")
    public RealmList<PartyGiftInfo> giftInfo;

    public PatrtyLabel() {
    }

    public RealmList<LabelEntity> realmGet$label() {
        return label;
    }

    public void realmSet$label(RealmList<LabelEntity> label) {
        this.label = label;
    }

    /**
     * giftInfo has only a getter; the list is replaced through the public field.
     */
    public RealmList<PartyGiftInfo> realmGet$giftInfo() {
        return giftInfo;
    }
}
