/*
 * Response holding an is_to_pay string and a "data" list of strings, both filled by Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GreetHelloResult {

    @SerializedName("is_to_pay")
    public String is_to_pay;
    @SerializedName("data")
    public List<String> data;

}
