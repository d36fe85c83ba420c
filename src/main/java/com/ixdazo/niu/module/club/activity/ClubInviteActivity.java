/*
 * Lets the user choose whom to invite to a room, given by the intent's "data" extra. It starts on
 * `InviteFriendFragment`. Typing a non-blank search switches to an `InviteListFragment`, created
 * once through `BasePagerFragment`, and passes the keyword to it only after typing has paused for
 * 800 ms. Clearing the search switches back to the friend list. `switchFragment` hides the visible
 * fragment, adds the target only on its first use, and shows it, so both fragments keep their
 * state across switches.
 */
package com.ixdazo.niu.module.club.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.club.fragment.InviteFriendFragment;
import com.ixdazo.niu.module.club.fragment.InviteListFragment;
import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseFragment;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

public class ClubInviteActivity extends BaseActivity {

    @BindView(2131296812)
    public EditText et_search;

    /**
     * The room id is passed to both fragments: directly to the friend list, and in the "data"
     * bundle entry for the search list.
     */
    public String roomId;
    /**
     * The friend list is created in `init`; `listFragment` stays null until the first non-blank
     * search.
     */
    public InviteFriendFragment friendFragment;
    public InviteListFragment listFragment;
    /**
     * The fragment currently shown; `switchFragment` compares against it to skip no-op
     * transactions.
     */
    public BaseFragment currentFragment;

    /**
     * Static accessors and the setter let the nested watcher reach the activity's fragments.
     */
    public static InviteFriendFragment getFriendFragment(ClubInviteActivity activity) {
        return activity.friendFragment;
    }

    public static InviteListFragment getListFragment(ClubInviteActivity activity) {
        return activity.listFragment;
    }

    public static Fragment getPagerFragment(ClubInviteActivity activity) {
        return activity.createPagerFragment();
    }

    public static void switchFragment(ClubInviteActivity activity, BaseFragment fragment) {
        activity.switchFragment(fragment);
    }

    public static InviteListFragment setListFragment(ClubInviteActivity activity, InviteListFragment fragment) {
        activity.listFragment = fragment;
        return fragment;
    }

    /**
     * Three views are bound, but only a tap on the search field itself runs any code here.
     */
    @OnClick({2131296812, 2131298710, 2131298921})
    public void OnClick(View view) {
        if (view.getId() == 2131296812) {
            et_search.findFocus();
        }
    }

    @Override
    public int getContentViewId() {
        return 2131492924;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        setBack();
        setTitle("选择邀请人");
        roomId = getIntent().getStringExtra("data");
        friendFragment = new InviteFriendFragment();
        friendFragment.setRoomId(roomId);
        // The first call has no current fragment to hide, so it only adds and shows the friend
        // list.
        switchFragment(friendFragment);
        et_search.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Builds the search list fragment with "type" 1 and the room id in its arguments.
     */
    public final Fragment createPagerFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("data", roomId);
        return BasePagerFragment.newInstance(this, InviteListFragment.class, bundle, true);
    }

    public final void switchFragment(final BaseFragment targetFragment) {
        // Switching to the fragment already shown does nothing.
        if (currentFragment != targetFragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Adding only once means later switches just toggle visibility instead of recreating
            // the fragment.
            if (!targetFragment.isAdded()) {
                transaction.add(R.id.fl_content, targetFragment);
            }
            transaction.show(targetFragment);
            transaction.commit();
            currentFragment = targetFragment;
        }
    }

    /**
     * Watches the search field; it holds the activity so it can switch fragments and read the
     * text.
     */
    public static class SearchTextWatcher implements TextWatcher {
        public final ClubInviteActivity activity;
        /**
         * Time of the latest edit, which each delayed task compares against.
         */
        public long lastChangeTime;

        public SearchTextWatcher(ClubInviteActivity activity) {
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
            // Stamped on every edit, including clears, so any pending task sees a recent change
            // and skips.
            lastChangeTime = System.currentTimeMillis();
            String searchKey = activity.et_search.getText().toString().trim();
            // Trimmed blank input returns to the friend list and schedules no search.
            if (TextUtils.isEmpty(searchKey)) {
                ClubInviteActivity.switchFragment(activity, ClubInviteActivity.getFriendFragment(activity));
            } else {
                // The search list is created on the first non-blank input and reused afterwards.
                if (ClubInviteActivity.getListFragment(activity) == null) {
                    ClubInviteActivity.setListFragment(activity, (InviteListFragment) ClubInviteActivity.getPagerFragment(activity));
                }
                ClubInviteActivity.switchFragment(activity, (BaseFragment) ClubInviteActivity.getListFragment(activity));
                // Every edit posts its own task; only a task that runs 800 ms after the final edit
                // performs the search.
                activity.et_search.postDelayed(new SearchDelayTask(this), 800);
            }
        }

        /**
         * 输入停止 800ms 后才按关键字搜索
         */
        public static class SearchDelayTask implements Runnable {
            public final SearchTextWatcher watcher;

            public SearchDelayTask(SearchTextWatcher watcher) {
                this.watcher = watcher;
            }

            @Override
            public void run() {
                // For edits at 0 and 300 ms, the first task runs at 800 and sees 500 < 800, so it
                // skips; the second runs at 1100, sees 800, and searches.
                if (System.currentTimeMillis() - watcher.lastChangeTime < 800) {
                    return;
                }
                // Passes the untrimmed current text to the search list.
                ClubInviteActivity.getListFragment(watcher.activity).setKeyword(watcher.activity.et_search.getText().toString());
            }
        }
    }
}
