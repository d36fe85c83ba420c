/*
 * Represents a gift message exchanged as JSON: sender and receiver profiles, target ids, the
 * nested GiftInMsg, a count, and optional reward and guardian data. toGiftModel flattens it into a
 * GiftModel, copying the sender, receiver name and gift resources and stamping the local receive
 * time.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util.JsonUtil;

import java.io.Serializable;
import java.util.List;

public class GiftInfo implements Serializable {
    @SerializedName("streams_id")
    public String streams_id;
    /**
     * cmd and type are preset, so a newly built instance serializes with these values; on
     * deserialization Gson runs the default constructor first, and keys present in the JSON
     * overwrite them.
     */
    @SerializedName("cmd")
    public String cmd = "gift";
    @SerializedName("type")
    public int type = 100;
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public List<String> to;
    @SerializedName("forward")
    public String forward;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("number")
    public int number;
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;
    @SerializedName("to_userinfo")
    public MsgUserInfo toUserInfo;
    @SerializedName("reward")
    public GiftReward reward;//幸运礼物
    @SerializedName("guardian")
    public ChatShellInfo shellInfo;

    /**
     * Returns null when giftInfo or its gift is null. msgUserInfo and toUserInfo are dereferenced
     * without checks, so either being null throws NullPointerException. forward is built by
     * JsonUtil.join from the to list rather than from the forward field. multi_amount is fixed at
     * 1, receiveTime is the device clock at conversion, and breakCombo and startCombo keep false
     * and 0.
     */
    public static GiftModel toGiftModel(GiftInfo giftInfo) {
        if (giftInfo == null || giftInfo.gift == null) {
            return null;
        }
        GiftModel giftModel = new GiftModel();
        giftModel.sendUserId = giftInfo.msgUserInfo.userid;
        giftModel.sendUserName = giftInfo.msgUserInfo.nickname;
        giftModel.sendUserPic = giftInfo.msgUserInfo.avatar;
        giftModel.receiveUserName = giftInfo.toUserInfo.nickname;
        giftModel.giftCount = giftInfo.number;
        giftModel.multi_amount = 1;
        giftModel.image = giftInfo.gift.src;
        giftModel.forward = JsonUtil.join(giftInfo.to);
        giftModel.id = giftInfo.gift.id;
        giftModel.name = giftInfo.gift.name;
        giftModel.special_zip = giftInfo.gift.special_zip;
        giftModel.special_zip_md5 = giftInfo.gift.special_zip_md5;
        giftModel.frame_zip = giftInfo.gift.frame_zip;
        giftModel.frame_zip_md5 = giftInfo.gift.frame_zip_md5;
        giftModel.frame_num = giftInfo.gift.frame_num;
        giftModel.receiveTime = System.currentTimeMillis();
        giftModel.animType = giftInfo.gift.animType;
        giftModel.reward = giftInfo.reward;
        giftModel.shellInfo = giftInfo.shellInfo;
        return giftModel;
    }
}
