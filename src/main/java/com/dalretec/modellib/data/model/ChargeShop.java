/*
 * Gson-mapped shop page: a count string and the Product list found under the data key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargeShop {

    @SerializedName("count")
    public String count;
    @SerializedName("data")
    public List<Product> data;
}
