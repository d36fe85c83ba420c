// Stand-in for the NetEase NIM SDK's RobotAttachment (not served on Maven Central): attachment of a message to or from a robot account.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {
    private final String fromRobotAccount;
    private final boolean robotSend;

    public RobotAttachment(String fromRobotAccount, boolean robotSend) {
        this.fromRobotAccount = fromRobotAccount;
        this.robotSend = robotSend;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"robotAccid\":\"" + fromRobotAccount + "\",\"clientMsgId\":\"\",\"robotSend\":" + robotSend + "}";
    }
}
