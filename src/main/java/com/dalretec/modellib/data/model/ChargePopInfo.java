/*
 * Charge popup content parsed by Gson: balance and pay texts, an ad, and lists of pay options and
 * goods. It implements MultiItemEntity so a multi-type adapter can hold it.
 */
package com.dalretec.modellib.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChargePopInfo implements MultiItemEntity {

    @SerializedName("desc")
    public String desc;
    @SerializedName("ad")
    public AdEntity ad;
    @SerializedName("gold_balance")
    public String gold_balance;
    @SerializedName("gold_icon")
    public String gold_icon;
    @SerializedName("pay_title")
    public String pay_title;
    @SerializedName("pay_count")
    public String pay_count;
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
    /**
     * Starts as an empty list, so it stays non-null when the key is absent and Gson builds the
     * object through its default constructor.
     */
    @SerializedName("pay_list")
    public List<PayListBean> pay_list = new ArrayList<>();
    @SerializedName("goods_list")
    public List<GoodsListBean> goods_list = new ArrayList<>();

    /**
     * Returns 0 for every instance, so all of these items share one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }


}
