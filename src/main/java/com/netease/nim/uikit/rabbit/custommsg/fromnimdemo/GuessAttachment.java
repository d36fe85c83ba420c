package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.google.gson.JsonObject;

public class GuessAttachment extends CustomAttachment {

    public int value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    @Override
    protected void parseData(JsonObject data) {
        // A missing "value" reads as 0, so an empty data object comes back as {"value":0}.
        value = data.has("value") ? data.get("value").getAsInt() : 0;
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("value", value);
        return data;
    }
}
