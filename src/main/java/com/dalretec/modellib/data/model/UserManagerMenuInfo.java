/*
 * Plain Gson model that Realm does not store. It pairs a menu name, read from the JSON key label,
 * with its list of ManagerMenuItemInfo entries.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserManagerMenuInfo {

    @SerializedName("label")
    public String  menuName;  //菜单名称
    @SerializedName("menu")
    public List<ManagerMenuItemInfo> menu;
}
