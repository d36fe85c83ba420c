/*
 * Carries a prize list and a button that Gson reads from the keys list and button; either stays
 * null when its key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.RandomBoxPrizeData;

import java.io.Serializable;
import java.util.List;

public class RandomBoxPrizeResult implements Serializable{
    @SerializedName("list")
    public List<RandomBoxPrizeData> list;

    @SerializedName("button")
    public ButtonInfo buttonInfo;
}
