/*
 * Pairs one key from the JSON icons map with its IconInfo so the map can be kept in a Realm list.
 * InitConfig.getIcons creates these objects.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmObject;

public class InitConfig_Icon extends RealmObject implements CascadeDelete {
    public String key;
    public IconInfo icon;

    /**
     * Realm needs a public no-arg constructor to create instances.
     */
    public InitConfig_Icon() {
    }

    @Override
    public void cascadeDelete() {
        if (icon != null) {
            icon.deleteFromRealm();
        }
    }

    public InitConfig_Icon(String key,
            IconInfo icon) {
        this.key = key;
        this.icon = icon;
    }

    public String realmGet$key() {
        return key;
    }

    public IconInfo realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(IconInfo icon) {
        this.icon = icon;
    }
}
