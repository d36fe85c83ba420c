/*
 * Maps the integer codes of mic-link push notifications to enum constants and back, through the
 * numeric value each constant holds.
 */
package com.ixdazo.niu.module.live;

public enum PushMicNotificationType {
    JOIN_QUEUE(1), // 加入队列
    EXIT_QUEUE(2), // 退出队列
    CONNECTING_MIC(3), // 连麦
    DISCONNECT_MIC(4), // 断开连麦
    REJECT_CONNECTING(5); // 拒绝连麦

    public final int value;

    PushMicNotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PushMicNotificationType typeOfValue(int value) {
        for (PushMicNotificationType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        // Any code with no match, such as 0 or 6, yields JOIN_QUEUE instead of null.
        return JOIN_QUEUE;
    }
}
