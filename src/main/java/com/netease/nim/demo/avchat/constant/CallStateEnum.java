package com.netease.nim.demo.avchat.constant;

public enum CallStateEnum {
    INVALID(-1),
    VIDEO(0),
    OUTGOING_VIDEO_CALLING(2),
    INCOMING_VIDEO_CALLING(4),
    VIDEO_CONNECTING(6),
    VIDEO_OFF(8),
    AUDIO(1),
    OUTGOING_AUDIO_CALLING(3),
    INCOMING_AUDIO_CALLING(5),
    AUDIO_CONNECTING(7);

    private final int value;

    CallStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Mode is the value's parity: even is video, odd is audio. Java's remainder keeps the sign, so
     * INVALID (-1 % 2 == -1) matches neither.
     */
    public static boolean isVideoMode(CallStateEnum value) {
        return value != null && value != INVALID && value.getValue() % 2 == 0;
    }

    public static boolean isAudioMode(CallStateEnum value) {
        return value != null && value.getValue() % 2 == 1;
    }
}
