package com.ixdazo.niu.module.club.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixdazo.niu.module.club.fragment.InviteListFragment;
import com.pingan.baselibs.base.BaseFragment;

/**
 * Switches between the friend list and the search list as the search text changes, and delays each
 * search.
 */
public class ClubInviteActivity$SearchTextWatcher implements TextWatcher {
    public final ClubInviteActivity activity;
    public long lastChangeTime;

    public ClubInviteActivity$SearchTextWatcher(ClubInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Set on every change, including clearing the field, so any pending search task sees the
        // newer time and skips.
        lastChangeTime = System.currentTimeMillis();
        String searchKey = activity.et_search.getText().toString().trim();
        // Whitespace-only input counts as empty and shows the friend list.
        if (TextUtils.isEmpty(searchKey)) {
            ClubInviteActivity.switchFragment(activity, ClubInviteActivity.getFriendFragment(activity));
        } else {
            // The search list is created once and reused.
            if (ClubInviteActivity.getListFragment(activity) == null) {
                ClubInviteActivity.setListFragment(activity, (InviteListFragment) ClubInviteActivity.getPagerFragment(activity));
            }
            ClubInviteActivity.switchFragment(activity, (BaseFragment) ClubInviteActivity.getListFragment(activity));
            activity.et_search.postDelayed(new ClubInviteActivity$SearchTextWatcher$SearchDelayTask(this), 800);
        }
    }
}
