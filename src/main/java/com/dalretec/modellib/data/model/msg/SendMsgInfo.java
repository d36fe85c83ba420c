/*
 * Realm-stored, Gson-mapped send settings from a message reply: one button, a list of buttons, an
 * allowed flag, content, status and a limit. SendMsgResult reaches it under send_msg. Its
 * accessors just read and write the public fields. cascadeDelete lets callers remove it together
 * with its single button.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;
import com.dalretec.modellib.data.model.ButtonInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SendMsgInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SendMsgInfo extends RealmObject implements CascadeDelete, Serializable, SendMsgInfoRealmProxyInterface {

    public SendMsgInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Works only on a managed object inside a Realm write transaction, which deleteFromRealm
     * requires.
     */
    @Override
    public void cascadeDelete() {
        // The button is read and deleted first, because once this object is deleted its fields can
        // no longer be read. A null button is skipped.
        if (realmGet$button() != null) {
            realmGet$button().deleteFromRealm();
        }
        // Deleting this object removes its links to the buttons list entries, but not those
        // ButtonInfo objects themselves.
        deleteFromRealm();
    }

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("buttons")
    public RealmList<ButtonInfo> buttons;

    @SerializedName("allowed")
    public int allowed;

    @SerializedName("content")
    public String content;

    @SerializedName("status")
    public String status;

    @SerializedName("limit")
    public int limit;

    @Override
    public int realmGet$allowed() {
        return allowed;
    }

    @Override
    public ButtonInfo realmGet$button() {
        return button;
    }

    @Override
    public RealmList<ButtonInfo> realmGet$buttons() {
        return buttons;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$allowed(int allowed) {
        this.allowed = allowed;
    }

    @Override
    public void realmSet$button(ButtonInfo button) {
        this.button = button;
    }

    @Override
    public void realmSet$buttons(RealmList<ButtonInfo> buttons) {
        this.buttons = buttons;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$limit(int limit) {
        this.limit = limit;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
