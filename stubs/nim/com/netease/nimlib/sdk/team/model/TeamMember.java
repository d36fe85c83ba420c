// Stand-in for the NetEase NIM SDK's TeamMember (not served on Maven Central): one member of a team.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    String getTeamNick();

    boolean isInTeam();

    boolean isMute();
}
