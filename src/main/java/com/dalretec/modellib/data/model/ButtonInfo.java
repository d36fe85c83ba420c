/*
 * Realm-stored, Serializable button description parsed from JSON: display text with text and
 * background colors, a delay and a click tag. Its realmGet$/realmSet$ methods implement the
 * generated proxy interface. A managed copy reads and writes through the database, while an
 * unmanaged one uses the plain fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.ButtonInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 聊聊卡组合：
 *
 * text + text_color + background_color
 * delay + tag
 */
public class ButtonInfo extends RealmObject implements Serializable, ButtonInfoRealmProxyInterface {

    /** 控件上的文字描述 */
    @SerializedName("text") public String text;
    /** 文字颜色 */
    @SerializedName("text_color") public String text_color;
    /** 控件背景色 */
    @SerializedName("background_color") public String background_color;
    /** 延时消失时间 */
    @SerializedName("delay") public int delay;
    /** 点击事件 */
    @SerializedName("tag") public String tag;

    /**
     * A managed proxy must bind its Realm context while it is being constructed; for an instance
     * made with new, the check is false and nothing happens.
     */
    public ButtonInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$background_color() {
        return background_color;
    }

    /**
     * delay is an int, so a missing JSON key leaves 0.
     */
    @Override
    public int realmGet$delay() {
        return delay;
    }

    /**
     * tag is a string, so a numeric JSON value arrives as its text form.
     */
    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$text_color() {
        return text_color;
    }

    @Override
    public void realmSet$background_color(String background_color) {
        this.background_color = background_color;
    }

    @Override
    public void realmSet$delay(int delay) {
        this.delay = delay;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$text_color(String text_color) {
        this.text_color = text_color;
    }
}
