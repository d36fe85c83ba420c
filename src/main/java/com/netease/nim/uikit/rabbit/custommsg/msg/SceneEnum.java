/*
 * Maps scene strings to enum constants, and falls back to CHAT when a string does not match.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public enum SceneEnum {
    CHAT("chat"),
    USER_INFO("userinfo"),
    VIDEO("video"),
    AUDIO("audio");

    public String getValue() {
        return value;
    }

    /**
     * Scans the constants in order and compares each value with equals. A null or unknown input,
     * such as "live", returns CHAT and never null.
     */
    public static SceneEnum getEnum(String value) {
        SceneEnum[] values = values();
        for (SceneEnum status : values) {
            if (status.getValue().equals(value)) {
                return status;
            }
        }
        return CHAT;
    }

    public final String value;

    SceneEnum(String value) {
        this.value = value;
    }
}
