/*
 * Beauty template kinds, each carrying a fixed int code (100, 200, 300) that is separate from its
 * ordinal and is read through getValue.
 */
package com.netease.lava.api.model;

public enum RTCBeautyExtraTemplateType {
    kRTCBeautyExtraTemplateTypeFilter(100),
    kRTCBeautyExtraTemplateTypeSticker(200),
    kRTCBeautyExtraTemplateTypeMakeup(300);

    public final int value;

    RTCBeautyExtraTemplateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
