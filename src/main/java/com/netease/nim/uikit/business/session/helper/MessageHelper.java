package com.netease.nim.uikit.business.session.helper;

import android.content.Context;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageHelper {

    private static final MessageHelper instance = new MessageHelper();

    public static MessageHelper getInstance() {
        return instance;
    }

    /**
     * Builds a one-line preview for a message. Text and tip messages return their content as is,
     * which may be null.
     */
    public String getDefaultDigest(IMMessage message, Context context) {
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.tip) {
            return message.getContent();
        } else if (type == MsgTypeEnum.image) {
            return "[图片]";
        } else if (type == MsgTypeEnum.audio) {
            return "[语音]";
        } else if (type == MsgTypeEnum.video) {
            return "[视频]";
        } else if (type == MsgTypeEnum.custom && message.getAttachment() != null) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment instanceof GiftChatMsg) {
                return "[礼物消息]";
            } else if (attachment instanceof TipsTextMsg && !TextUtils.isEmpty(((TipsTextMsg) attachment).msg)) {
                return ((TipsTextMsg) attachment).msg;
            } else if (attachment instanceof CommonTextMsg && !TextUtils.isEmpty(((CommonTextMsg) attachment).msg)) {
                return ((CommonTextMsg) attachment).msg;
            }
            return "[自定义消息]";
        }
        return message.getContent() != null ? message.getContent() : "[未知消息]";
    }
}
