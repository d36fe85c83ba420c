/*
 * Keeps one shared list of icon configs and finds an icon, or its url, by key using a linear scan.
 * getInstance creates the instance lazily, and clear drops it so that the next getInstance starts
 * with no icons.
 */
package com.dalretec.modellib.util;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig_Icon;

import io.realm.RealmList;

public class IconsUtil {

    public RealmList<InitConfig_Icon> icons;

    public static IconsUtil instance;

    public static IconsUtil getInstance() {
        if (null == instance) {
            instance = new IconsUtil();
        }
        return instance;
    }

    /**
     * The static reference is dropped first and then this object's list is emptied, so any caller
     * still holding this instance sees an empty list.
     */
    public void clear() {
        instance = null;
        if (this.icons != null) {
            this.icons.clear();
        }
    }

    public RealmList<InitConfig_Icon> getIcons() {
        return icons;
    }

    public void setIcons(RealmList<InitConfig_Icon> icons) {
        this.icons = icons;
    }

    public String getIconUrl(String iconName) {
        return getIconUrl(iconName, null);
    }

    /**
     * iconList, when given, is passed on to getIcon, which then searches it instead of the stored icons.
     */
    public String getIconUrl(String iconName, RealmList<InitConfig_Icon> iconList) {
        if (TextUtils.isEmpty(iconName) || (icons == null && iconList == null)) return null;
        IconInfo iconInfo = getIcon(iconName, iconList);
        if (iconInfo == null) return null;
        return iconInfo.realmGet$url();
    }

    public IconInfo getIcon(String iconName) {
        return getIcon(iconName, null);
    }

    public IconInfo getIcon(String iconName, RealmList<InitConfig_Icon> iconList) {
        // A list passed in replaces the stored one, so later lookups made without a list search it
        // too.
        if (iconList != null) {
            this.icons = iconList;
        }
        if (TextUtils.isEmpty(iconName) || icons == null) return null;
        for (int i = 0; i < icons.size(); i++) {
            InitConfig_Icon iconInfo = icons.get(i);
            if (iconInfo == null) continue;
            // The first matching key wins; null entries are skipped.
            if (iconName.equals(iconInfo.realmGet$key())) return iconInfo.realmGet$icon();
        }
        return null;
    }
}
