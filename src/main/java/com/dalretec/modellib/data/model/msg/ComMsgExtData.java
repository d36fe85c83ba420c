/*
 * Extra data carried with a common chat message, held as the datas field of SendComMsgInfo: a
 * message type, dice points and a nickname color. It is both a Gson model and a Realm object. Its
 * realmGet$/realmSet$ accessors only read and write the public fields.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.ComMsgExtDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ComMsgExtData extends RealmObject implements Serializable, ComMsgExtDataRealmProxyInterface {
    @SerializedName("msg_type")
    public String msg_type;

    @SerializedName("dicePoint")
    public int dicePoint;

    @SerializedName("nickname_color")
    public String nickname_color;

    /**
     * Only a Realm-managed proxy instance has its object context injected. Objects built with new
     * stay unmanaged.
     */
    public ComMsgExtData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$dicePoint() {
        return dicePoint;
    }

    @Override
    public String realmGet$msg_type() {
        return msg_type;
    }

    @Override
    public String realmGet$nickname_color() {
        return nickname_color;
    }

    @Override
    public void realmSet$dicePoint(int dicePoint) {
        this.dicePoint = dicePoint;
    }

    @Override
    public void realmSet$msg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    @Override
    public void realmSet$nickname_color(String nickname_color) {
        this.nickname_color = nickname_color;
    }
}
