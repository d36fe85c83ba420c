/*
 * Realm-stored, Gson-mapped button description with a tag and a text. Its realmGet$/realmSet$
 * accessors only return or assign the public fields. The constructor injects the Realm context
 * only when the instance is a managed proxy.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SendMsgBtnInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SendMsgBtnInfo extends RealmObject implements Serializable, SendMsgBtnInfoRealmProxyInterface {

    public SendMsgBtnInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @SerializedName("tag")
    public String tag;
    @SerializedName("text")
    public String text;

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
