package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns a custom attachment's JSON into a typed CustomAttachment. The format is {"type": n,
 * "data": {...}}, which is what packData writes.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JsonObject object = new JsonParser().parse(json).getAsJsonObject();
            // A missing type becomes -1. That matches no case, so the result is null.
            int type = object.has(KEY_TYPE) ? object.get(KEY_TYPE).getAsInt() : -1;
            JsonElement data = object.get(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                default:
                    break;
            }
            // The attachment is returned even when data is absent or not an object. Its fields
            // then keep their defaults.
            if (attachment != null && data != null && data.isJsonObject()) {
                attachment.fromJson(data.getAsJsonObject());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }

    /**
     * Inverse of parse. A null data omits the data key; for example, packData(1, null) gives
     * {"type":1}.
     */
    public static String packData(int type, JsonObject data) {
        JsonObject object = new JsonObject();
        object.addProperty(KEY_TYPE, type);
        if (data != null) {
            object.add(KEY_DATA, data);
        }
        return object.toString();
    }
}
