package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Two independent observer lists: team observers get only team events, member observers only
 * member events.
 */
public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    /**
     * A repeat registration is a no-op; removing an absent observer changes nothing.
     */
    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver o, boolean register) {
        if (register) {
            if (!teamObservers.contains(o)) {
                teamObservers.add(o);
            }
        } else {
            teamObservers.remove(o);
        }
    }

    /**
     * Same rules as team observers, kept in a separate list.
     */
    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o, boolean register) {
        if (register) {
            if (!memberObservers.contains(o)) {
                memberObservers.add(o);
            }
        } else {
            memberObservers.remove(o);
        }
    }

    public synchronized void notifyTeamDataUpdate(List<Team> teams) {
        // Iterating a copy lets an observer unregister itself during its callback without a
        // ConcurrentModificationException. The same holds for the other notify methods.
        for (TeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
            o.onUpdateTeams(teams);
        }
    }

    /**
     * A removed team goes out one at a time; member removals go out as lists.
     */
    public synchronized void notifyTeamDataRemove(Team team) {
        for (TeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
            o.onRemoveTeam(team);
        }
    }

    public synchronized void notifyTeamMemberDataUpdate(List<TeamMember> members) {
        for (TeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
            o.onUpdateTeamMember(members);
        }
    }

    public synchronized void notifyTeamMemberRemove(List<TeamMember> members) {
        for (TeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
            o.onRemoveTeamMember(members);
        }
    }
}
