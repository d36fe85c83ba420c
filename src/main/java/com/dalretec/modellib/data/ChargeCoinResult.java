/*
 * Gson fills these public fields from a charge-coin JSON response, one field per key; any key
 * absent from the JSON leaves its field null.
 */
package com.dalretec.modellib.data;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.AdEntity;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.Product;

import java.util.List;

public class ChargeCoinResult {
    @SerializedName("products")
    public List<Product> products;
    /**
     * The JSON key is "account", not "myAccount", so renaming the field is safe but changing this
     * annotation breaks parsing.
     */
    @SerializedName("account")
    public MyAccount myAccount;
    @SerializedName("banner")
    public BannerInfo banner;
    @SerializedName("ad")
    public AdEntity ad;
}
