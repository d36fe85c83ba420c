package com.ixdazo.niu.module.club.activity;

/**
 * 输入停止 800ms 后才按关键字搜索
 */
public class ClubInviteActivity$SearchTextWatcher$SearchDelayTask implements Runnable {
    public final ClubInviteActivity$SearchTextWatcher watcher;

    public ClubInviteActivity$SearchTextWatcher$SearchDelayTask(ClubInviteActivity$SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        // A newer edit within 800 ms turns this task into a no-op, so only the task after the last
        // edit searches. Example: with edits at 0 and 500 ms, the first task runs at 800 ms and
        // sees 300 ms; the second runs at 1300 ms and searches.
        if (System.currentTimeMillis() - watcher.lastChangeTime < 800) {
            return;
        }
        // Uses the untrimmed field text.
        ClubInviteActivity.getListFragment(watcher.activity).setKeyword(watcher.activity.et_search.getText().toString());
    }
}
