/*
 * Response pairing a "list" of GreetUserInfo entries with a "send_message" list of strings, as
 * Gson reads them.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GreetResult {

    @SerializedName("list")
    public List<GreetUserInfo> list;
    @SerializedName("send_message")
    public List<String> send_message;


}
