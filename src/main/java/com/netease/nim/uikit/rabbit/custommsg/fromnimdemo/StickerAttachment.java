package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.google.gson.JsonObject;

/**
 * Attachment identified by a catalog and a chartlet string, both carried inside the data object.
 */
public class StickerAttachment extends CustomAttachment {

    public String catalog;

    public String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    @Override
    protected void parseData(JsonObject data) {
        // A missing key leaves its field null.
        catalog = data.has("catalog") ? data.get("catalog").getAsString() : null;
        chartlet = data.has("chartlet") ? data.get("chartlet").getAsString() : null;
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("catalog", catalog);
        data.addProperty("chartlet", chartlet);
        return data;
    }
}
