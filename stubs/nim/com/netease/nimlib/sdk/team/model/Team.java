// Stand-in for the NetEase NIM SDK's Team (not served on Maven Central): a group conversation.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getCreator();

    String getAnnouncement();

    String getIntroduce();

    String getExtension();

    int getMemberCount();

    boolean isMyTeam();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
