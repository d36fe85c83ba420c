/*
 * Realm model object, also Java-serializable, that Gson fills from one JSON object: strings for an
 * image link, a location link, a text, a total and five more texts, plus a nested IconInfo. Five
 * fields have names unlike their JSON keys, so a lookup by key must follow the @SerializedName
 * values. Every field has a realmGet$ and realmSet$ pair that only reads or assigns it, with no
 * checks or conversion.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class ChatShellInfo extends RealmObject implements Serializable {

    @SerializedName("image_url")
    public String image_url;
    @SerializedName("location_url")
    public String location_url;

    @SerializedName("text")
    public String text;

    /**
     * Kept as a String, so Gson stores a numeric JSON value as text; any arithmetic on the total
     * needs an explicit parse by the caller.
     */
    @SerializedName("total_shell")
    public String total_shell;
    /**
     * The special_text_* keys land in the anim* fields and the ordinary_text_* keys in prizeShell
     * and moreShell; renaming a field keeps the mapping, while changing an annotation string
     * breaks it.
     */
    @SerializedName("special_text_two")
    public String animMoreShell;
    @SerializedName("special_text_two_after")
    public String animMoreShellDesc;
    @SerializedName("ordinary_text_one")
    public String prizeShell;
    @SerializedName("ordinary_text_two")
    public String moreShell;
    @SerializedName("special_text_one")
    public String animPrizeShell;
    /**
     * Nested IconInfo object that stays null when the JSON has no icon key, since nothing here
     * creates a default.
     */
    @SerializedName("icon")
    public IconInfo icon;

    public String realmGet$text() {
        return text;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }

    public String realmGet$prizeShell() {
        return prizeShell;
    }

    public String realmGet$moreShell() {
        return moreShell;
    }

    public IconInfo realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(IconInfo icon) {
        this.icon = icon;
    }

    public String realmGet$animMoreShell() {
        return animMoreShell;
    }

    public String realmGet$animMoreShellDesc() {
        return animMoreShellDesc;
    }

    public String realmGet$animPrizeShell() {
        return animPrizeShell;
    }

    public String realmGet$image_url() {
        return image_url;
    }

    public String realmGet$location_url() {
        return location_url;
    }

    public String realmGet$total_shell() {
        return total_shell;
    }

    public void realmSet$animMoreShell(String animMoreShell) {
        this.animMoreShell = animMoreShell;
    }

    public void realmSet$animMoreShellDesc(String animMoreShellDesc) {
        this.animMoreShellDesc = animMoreShellDesc;
    }

    public void realmSet$animPrizeShell(String animPrizeShell) {
        this.animPrizeShell = animPrizeShell;
    }

    public void realmSet$image_url(String image_url) {
        this.image_url = image_url;
    }

    public void realmSet$location_url(String location_url) {
        this.location_url = location_url;
    }

    public void realmSet$moreShell(String moreShell) {
        this.moreShell = moreShell;
    }

    public void realmSet$prizeShell(String prizeShell) {
        this.prizeShell = prizeShell;
    }

    public void realmSet$total_shell(String total_shell) {
        this.total_shell = total_shell;
    }
}
