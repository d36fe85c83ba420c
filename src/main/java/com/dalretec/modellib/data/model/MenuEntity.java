/*
 * Describes one menu entry with label, icon, btn, id, image source, image link, tag and target
 * strings, decoded by Gson and storable by Realm. Besides the realmGet$/realmSet$ pairs Realm
 * uses, it offers conventional getters and setters that delegate to them. Callers working with a
 * stored instance therefore reach the stored values rather than the unfilled public fields.
 * MineMenuEntity holds these entries in nested lists.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MenuEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * @类描述:底部标签对象
 */
public class MenuEntity extends RealmObject implements MenuEntityRealmProxyInterface {

    @SerializedName("label")
    public String label;

    @SerializedName("icon")
    public String icon;

    @SerializedName("btn")
    public String btn;

    @SerializedName("id")
    public String id;

    @SerializedName("img_src")
    public String img_src;

    @SerializedName("img_link")
    public String img_link;

    @SerializedName("tag")
    public String tag;

    @SerializedName("target")
    public String target;

    /**
     * Injects the Realm context only when this object is a proxy; a plain instance created by Gson
     * or new skips it.
     */
    public MenuEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getX here returns realmGet$X instead of the field. On a managed proxy only that
     * accessor reads the database, so reading the public field directly would give a default
     * value.
     */
    public String getBtn() {
        return realmGet$btn();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getImg_link() {
        return realmGet$img_link();
    }

    public String getImg_src() {
        return realmGet$img_src();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getTarget() {
        return realmGet$target();
    }

    /**
     * Each setX goes through realmSet$X for the same reason. On a stored instance the write has to
     * happen inside a Realm write transaction, or Realm throws.
     */
    public void setBtn(String btn) {
        realmSet$btn(btn);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImg_link(String img_link) {
        realmSet$img_link(img_link);
    }

    public void setImg_src(String img_src) {
        realmSet$img_src(img_src);
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public void setTarget(String target) {
        realmSet$target(target);
    }

    @Override
    public String realmGet$btn() {
        return btn;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$img_link() {
        return img_link;
    }

    @Override
    public String realmGet$img_src() {
        return img_src;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$btn(String btn) {
        this.btn = btn;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$img_link(String img_link) {
        this.img_link = img_link;
    }

    @Override
    public void realmSet$img_src(String img_src) {
        this.img_src = img_src;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }
}
