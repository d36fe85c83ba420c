/*
 * Gift payload tagged GIFT, carrying a lightweight nested Gift, a FromUserinfo sender, recipient
 * ids, the sender id, forward and count. Gift.from turns a model Gift into the nested form so it
 * can travel inside the message.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * [标签] 礼物
 */
public class GiftMsg extends BaseCustomMsg {

    @SerializedName("gift")
    public Gift gift;

    /**
     * A Serializable nested type distinct from modellib's Gift model; from() uses the fully
     * qualified name to avoid the name clash.
     */
    public static class Gift implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public int price;
        @SerializedName("src")
        public String src;

        /**
         * Copies the model's image into src; gift must be non-null, because its fields are read
         * directly.
         */
        public static Gift from(com.dalretec.modellib.data.model.gift.Gift gift) {
            Gift result = new Gift();
            result.id = gift.id;
            result.name = gift.name;
            result.price = gift.price;
            result.src = gift.image;
            return result;
        }
    }

    @SerializedName("from_userinfo")
    public FromUserinfo fromUserinfo;

    @SerializedName("to")
    public List<String> to;


    @SerializedName("from")
    public String from;

    @SerializedName("forward")
    public String forward;

    @SerializedName("number")
    public int number;

    public GiftMsg() {
        super(CustomMsgType.GIFT);
    }
}
