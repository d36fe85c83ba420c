/*
 * Describes one guard condition read from JSON: a Gift and how many of it are needed (gift_num
 * into giftNum), a guardscore string, and the title, subtitle and description text.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.Gift;

public class GuardCondition {

    @SerializedName("gift")
    public Gift gift;
    @SerializedName("description")
    public String description;
    @SerializedName("gift_num")
    public int giftNum;
    @SerializedName("guardscore")
    public String guardscore;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
}
