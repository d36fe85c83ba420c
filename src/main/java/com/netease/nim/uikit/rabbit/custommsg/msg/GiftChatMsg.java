/*
 * Gift message tagged GIFT, with info, multi_amount and type filled by Gson. toGiftModel flattens
 * it into a GiftModel for display. It reads the sender and receiver, count, reward and gift assets
 * from info, turns the recipient list into a string through JsonUtil and stamps the local receipt
 * time.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.gift.GiftModel;

import app.util.JsonUtil;

/**
 * [标签] 礼物
 */
public class GiftChatMsg extends BaseCustomMsg {

    @SerializedName("info")
    public GiftInfo info;

    @SerializedName("multi_amount")
    public int multi_amount;    //多倍数

    /**
     * An integer type key, separate from the string tag given to the base class.
     */
    @SerializedName("type")
    public int type;

    /**
     * Returns null when msg, info, info.gift, info.msgUserInfo or info.toUserInfo is null, so the
     * dereferences below are covered. Other values, such as shellInfo or the zip URLs, are copied
     * as they are.
     */
    public static GiftModel toGiftModel(GiftChatMsg msg) {
        if (msg == null) return null;
        GiftInfo info = msg.info;
        if (info == null || info.gift == null || info.msgUserInfo == null || info.toUserInfo == null)
            return null;
        GiftModel giftModel = new GiftModel();
        giftModel.sendUserId = msg.info.msgUserInfo.userid;
        giftModel.sendUserName = msg.info.msgUserInfo.nickname;
        giftModel.sendUserPic = msg.info.msgUserInfo.avatar;
        giftModel.receiveUserName = msg.info.toUserInfo.nickname;
        giftModel.giftCount = msg.info.number;
        // The multiplier comes from the message itself, not from info.
        giftModel.multi_amount = msg.multi_amount;
        giftModel.image = msg.info.gift.src;
        // forward holds the recipient id list, converted to a string by JsonUtil.
        giftModel.forward = JsonUtil.listToString(msg.info.to);
        giftModel.id = msg.info.gift.id;
        giftModel.name = msg.info.gift.name;
        giftModel.reward = msg.info.reward;
        // receiveTime is the device clock at the moment of conversion, not a time carried in the
        // payload.
        giftModel.receiveTime = System.currentTimeMillis();
        giftModel.animType = msg.info.gift.animType;
        giftModel.shellInfo = info.shellInfo;
        giftModel.special_zip = info.gift.special_zip;
        giftModel.special_zip_md5 = info.gift.special_zip_md5;
        giftModel.frame_zip = info.gift.frame_zip;
        giftModel.frame_zip_md5 = info.gift.frame_zip_md5;
        giftModel.frame_num = info.gift.frame_num;
        giftModel.receiveTime = System.currentTimeMillis();
        giftModel.animType = msg.info.gift.animType;
        return giftModel;
    }

    public GiftChatMsg() {
        super(CustomMsgType.GIFT);
    }
}
