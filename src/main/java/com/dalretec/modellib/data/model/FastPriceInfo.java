/*
 * Gson holder for one entry of FastCheckResult.priceList, with display texts, a price and a
 * checked flag, all kept as Strings; the supei_id key is stored in the renamed field priceId.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class FastPriceInfo {
    /**
     *首次和不可用时的描述
     * eg：3钻石葡萄粉
     * eg：高级认证葡萄粉
     */
    @SerializedName("tip")
    public String tip;
    /**
     * 认证成功的文案
     * eg：进入推荐列表，每天都会有人来看你哦！
     */
    @SerializedName("success_tips")
    public String success_tips;
    /**
     * 是否已选
     * 0-未选中
     * 1-已选中
     */
    @SerializedName("is_checked")
    public String is_checked;
    /**
     * eg：5钻石
     */
    @SerializedName("price_text")
    public String price_text;

    /**
     * eg：￥25
     */
    @SerializedName("price")
    public String price;
    /**
     * eg：唯一标识
     */
    @SerializedName("supei_id")
    public String priceId;
}
