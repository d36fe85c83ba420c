package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class TeamHelper {

    /**
     * Tries the team nickname (only when tid is non-empty), then the user name, then the raw
     * account. An empty account returns "".
     */
    public static String getTeamMemberDisplayName(String tid, String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        if (!TextUtils.isEmpty(tid)) {
            TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account);
            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        }
        UserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        return account;
    }
}
