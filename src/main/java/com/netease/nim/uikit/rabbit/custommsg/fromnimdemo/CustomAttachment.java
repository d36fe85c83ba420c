package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base for custom attachments. The type is written into the outer JSON and selects the subclass in
 * CustomAttachParser.parse.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JsonObject data) {
        // Null data leaves the subclass fields at their defaults, so parseData never receives
        // null.
        if (data != null) {
            parseData(data);
        }
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JsonObject data);

    protected abstract JsonObject packData();

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }
}
