/*
 * Plain Gson bean for one VIP tab, holding its tab name, a default_check string, the privilege
 * name, and lists of VipLegalRightListBean and VipGoodListBean entries. It is not a Realm model.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListVipBean {
    @SerializedName("default_check")
    public String default_check;

    // 特权名称
    @SerializedName("legal_right_name")
    public String legal_right_name;

    @SerializedName("tab_name")
    public String tab_name;

    @SerializedName("legal_right_list")
    public List<VipLegalRightListBean> legal_right_list;

    @SerializedName("good_list")
    public List<VipGoodListBean> good_list;
}
