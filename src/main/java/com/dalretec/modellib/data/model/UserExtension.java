/*
 * Holds profile extras, two label lists and three strings, as a Realm object that Gson fills from
 * a nested JSON object. The constructor gives both lists empty values. Code can then add to them
 * or iterate without a null check when the JSON leaves a key out.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserExtensionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserExtension extends RealmObject implements UserExtensionRealmProxyInterface {
    @SerializedName("expects")
    public RealmList<LabelEntity> expects;
    @SerializedName("height")
    public String height;
    @SerializedName("hobby")
    public RealmList<LabelEntity> hobby;
    /**
     * height, weight and profession stay as strings, so callers handle any units or number
     * parsing.
     */
    @SerializedName("profession")
    public String profession;
    @SerializedName("weight")
    public String weight;

    /**
     * Context injection must come before the realmSet$ calls, because a proxy subclass overrides
     * those setters and they depend on that context.
     */
    public UserExtension(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$expects(new RealmList<>());
        realmSet$hobby(new RealmList<>());
    }

    @Override
    public RealmList<LabelEntity> realmGet$expects() {
        return expects;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public RealmList<LabelEntity> realmGet$hobby() {
        return hobby;
    }

    @Override
    public String realmGet$profession() {
        return profession;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$expects(RealmList<LabelEntity> expects) {
        this.expects = expects;
    }

    @Override
    public void realmSet$height(String height) {
        this.height = height;
    }

    @Override
    public void realmSet$hobby(RealmList<LabelEntity> hobby) {
        this.hobby = hobby;
    }

    @Override
    public void realmSet$profession(String profession) {
        this.profession = profession;
    }

    @Override
    public void realmSet$weight(String weight) {
        this.weight = weight;
    }
}
