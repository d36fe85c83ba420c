/*
 * Plain Gson bean for one menu item with label, icon and target strings; it is not a Realm model.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ManagerMenuItemInfo {
    @SerializedName("label")
    public String label;

    @SerializedName("icon")
    public String icon;

    @SerializedName("target")
    public String target;
}
