/*
 * Flat gift event record with sender details, receiver name, gift resources, count, combo fields
 * and receive time. GiftInfo.toGiftModel builds it, and it is not a RealmObject. Each
 * @SerializedName value equals its field name.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ChatShellInfo;

public class GiftModel {


    @SerializedName("sendUserId")
    public String sendUserId;
    @SerializedName("sendUserName")
    public String sendUserName;
    @SerializedName("sendUserPic")
    public String sendUserPic;
    @SerializedName("receiveUserName")
    public String receiveUserName;
    @SerializedName("giftCount")
    public int giftCount;
    @SerializedName("image")
    public String image;
    @SerializedName("forward")
    public String forward;
    @SerializedName("id")
    public String id;
    /**
     * toGiftModel sets neither breakCombo nor startCombo, so they start as false and 0 until other
     * code assigns them.
     */
    @SerializedName("breakCombo")
    public boolean breakCombo;
    @SerializedName("startCombo")
    public int startCombo;

    @SerializedName("name")
    public String name;
    @SerializedName("special_zip")
    public String special_zip;
    @SerializedName("special_zip_md5")
    public String special_zip_md5;

    @SerializedName("frame_zip")
    public String frame_zip;
    @SerializedName("frame_zip_md5")
    public String frame_zip_md5;
    @SerializedName("frame_num")
    public String frame_num;

    @SerializedName("reward")
    public GiftReward reward;
    @SerializedName("guardian")
    public ChatShellInfo shellInfo;
    /**
     * Set from System.currentTimeMillis when toGiftModel runs, so it reflects the receiving
     * device's clock, not a value sent in the message.
     */
    @SerializedName("receiveTime")
    public long receiveTime;//送礼时间
    /**
     * toGiftModel always stores 1 here, whatever the multi_amount of the catalogue Gift.
     */
    @SerializedName("multi_amount")
    public int multi_amount; //连击的数量
    @SerializedName("animType")
    public String animType;


}
