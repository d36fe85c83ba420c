/*
 * One selectable payment option for a multi-type list. Gson fills the mode, text, icon and
 * selection flag, while item_type picks the row layout through getItemType.
 */
package com.dalretec.modellib.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 *@Describe:支付类型
 */
public class PayListBean extends RealmObject implements MultiItemEntity {

    //支付方式
    @SerializedName("pay_mode")
    public String pay_mode;
    @SerializedName("pay_text")
    public String pay_text;
    @SerializedName("pay_icon")
    public String pay_icon;
    public int item_type;
    /**
     * The selection is a string rather than a boolean, so callers compare its text.
     */
    @SerializedName("isSelected")
    public String isSelected;

    public PayListBean() {
        this.item_type = 0;
    }



    @Override
    public int getItemType() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String realmGet$pay_mode() {
        return pay_mode;
    }

    public String realmGet$pay_text() {
        return pay_text;
    }

    public String realmGet$pay_icon() {
        return pay_icon;
    }

    public String realmGet$isSelected() {
        return isSelected;
    }

    public void realmSet$isSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
