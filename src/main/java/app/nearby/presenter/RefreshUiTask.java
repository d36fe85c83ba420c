/*
 * UI-thread step of the recent-contact refresh: it merges the fetched contacts into the task's
 * club list and always asks for the recent list to be shown.
 */
package app.nearby.presenter;

import java.util.List;

public class RefreshUiTask implements Runnable {
    public final RecentContactsCallback2 callback;
    public final List recents;

    public RefreshUiTask(RecentContactsCallback2 callback, List recents) {
        this.callback = callback;
        this.recents = recents;
    }

    @Override
    public void run() {
        callback.task.presenter.mergeRecentContacts(recents, callback.task.clubList, true);
    }
}
