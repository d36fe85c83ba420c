package com.ixdazo.niu.module.club.activity;

import com.pingan.baselibs.base.BaseActivity;

/**
 * Base of the club (team) rooms: a tap on a member's avatar or name opens that member's card.
 */
public abstract class BaseTeamActivity extends BaseActivity {

    public abstract void showPersonalInfo(String userId);

    public void showMemberInfo(String account) {
        showPersonalInfo(account);
    }
}
