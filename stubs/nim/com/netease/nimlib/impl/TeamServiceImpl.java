// Stand-in for the NetEase NIM SDK's TeamService and TeamServiceObserver (not served on Maven Central): the teams the server put this account in.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamServiceImpl implements TeamService, TeamServiceObserver {
    private final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    private final ObserverList<List<Team>> teamUpdateObservers = new ObserverList<>();
    private final ObserverList<Team> teamRemoveObservers = new ObserverList<>();
    private final ObserverList<List<TeamMember>> memberUpdateObservers = new ObserverList<>();
    private final ObserverList<List<TeamMember>> memberRemoveObservers = new ObserverList<>();

    void put(String tid, String name, String creator, List<String> members) {
        TeamImpl team;
        synchronized (this) {
            team = teams.get(tid);
            if (team == null) {
                team = new TeamImpl(tid);
                teams.put(tid, team);
            }
            team.name = name;
            team.creator = creator;
            team.members.clear();
            if (members != null) {
                for (String account : members) {
                    team.members.add(new Member(tid, account));
                }
            }
        }
        teamUpdateObservers.notify(Collections.<Team>singletonList(team));
        memberUpdateObservers.notify(new ArrayList<TeamMember>(team.members));
    }

    void remove(String tid) {
        TeamImpl team;
        synchronized (this) {
            team = teams.remove(tid);
        }
        if (team != null) {
            teamRemoveObservers.notify(team);
        }
    }

    synchronized void clear() {
        teams.clear();
    }

    @Override
    public synchronized InvocationFuture<Team> searchTeam(String teamId) {
        Team team = teams.get(teamId);
        return team == null ? NimFuture.<Team>failed(ResponseCode.RES_ETEAM_NOT_EXIST) : NimFuture.succeeded(team);
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        return new ArrayList<Team>(teams.values());
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamImpl team = teams.get(teamId);
        if (team == null) {
            return NimFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        return NimFuture.succeeded(new ArrayList<TeamMember>(team.members));
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamImpl team = teams.get(teamId);
        if (team != null) {
            for (Member m : team.members) {
                if (m.account.equals(account)) {
                    return m;
                }
            }
        }
        return null;
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamImpl team;
        synchronized (this) {
            team = teams.get(teamId);
            if (team == null) {
                return NimFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
            }
            team.notifyType = notifyType;
        }
        teamUpdateObservers.notify(Collections.<Team>singletonList(team));
        return NimFuture.succeeded(null);
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        teamUpdateObservers.register(observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        teamRemoveObservers.register(observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        memberUpdateObservers.register(observer, register);
    }

    @Override
    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        memberRemoveObservers.register(observer, register);
    }

    static class TeamImpl implements Team {
        final String id;
        String name;
        String creator;
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
        final List<Member> members = new ArrayList<>();

        TeamImpl(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * getIcon, getAnnouncement, getIntroduce and getExtension always give null in this stub;
         * the SDK returns the team's stored values.
         */
        @Override
        public String getIcon() {
            return null;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public String getAnnouncement() {
            return null;
        }

        @Override
        public String getIntroduce() {
            return null;
        }

        @Override
        public String getExtension() {
            return null;
        }

        @Override
        public int getMemberCount() {
            return members.size();
        }

        @Override
        public boolean isMyTeam() {
            String me = NimCore.getAccount();
            for (Member m : members) {
                if (m.account.equals(me)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }
    }

    static class Member implements TeamMember {
        final String tid;
        final String account;

        Member(String tid, String account) {
            this.tid = tid;
            this.account = account;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        /**
         * Team nickname is always null, membership always true and mute always false here; the SDK
         * returns each member's stored state.
         */
        @Override
        public String getTeamNick() {
            return null;
        }

        @Override
        public boolean isInTeam() {
            return true;
        }

        @Override
        public boolean isMute() {
            return false;
        }
    }
}
