package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

/**
 * Values of the "type" field. Each needs a case in CustomAttachParser.parse, or the attachment
 * parses to null.
 */
public interface CustomAttachmentType {
    int Guess = 1;
    int Sticker = 3;
}
