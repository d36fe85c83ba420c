/*
 * Realm-stored guardian details for a chat request: an angel flag, a guard score, a nested
 * ChatShellInfo, and description and button texts. The getters and setters implement the generated
 * proxy interface, so a managed copy goes through the database and a plain one uses the fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.ChatRequest_GuardianRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 *  守护信息介绍
 */
public class ChatRequest_Guardian extends RealmObject implements Serializable, ChatRequest_GuardianRealmProxyInterface {

    /** 是否是神仙手训练号 */
    @SerializedName("is_angel") public int isAngel;
    /** 守护分数 也称亲密度 */
    @SerializedName("guardscore") public int guardscore;
    /** 守护者信息 */
    @SerializedName("guardian_detail") public ChatShellInfo shellInfo;
    /**
     * 氛围描述内容
     */
    @SerializedName("description") public String description;
    /**
     * 氛围按钮描述
     */
    @SerializedName("button") public String button;

    /**
     * Only a managed proxy binds its Realm context here; an instance made with new skips the call.
     */
    public ChatRequest_Guardian() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$button() {
        return button;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$guardscore() {
        return guardscore;
    }

    /**
     * isAngel is an int flag from JSON, not a boolean, so a missing key leaves 0.
     */
    @Override
    public int realmGet$isAngel() {
        return isAngel;
    }

    /**
     * For Realm to store this link, ChatShellInfo has to be a Realm model; for Java serialization
     * it must also be Serializable. The value is null when the key is absent.
     */
    @Override
    public ChatShellInfo realmGet$shellInfo() {
        return shellInfo;
    }

    @Override
    public void realmSet$button(String button) {
        this.button = button;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$guardscore(int guardscore) {
        this.guardscore = guardscore;
    }

    @Override
    public void realmSet$isAngel(int isAngel) {
        this.isAngel = isAngel;
    }

    @Override
    public void realmSet$shellInfo(ChatShellInfo shellInfo) {
        this.shellInfo = shellInfo;
    }
}
