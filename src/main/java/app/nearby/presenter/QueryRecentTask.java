/*
 * Runnable posted by ClubListPresenter.refreshRecent: it queries the NIM recent contacts and hands
 * the result to a RecentContactsCallback2 built from this task, which carries the presenter and
 * club list along.
 */
package app.nearby.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.List;

public class QueryRecentTask implements Runnable {
    public final ClubListPresenter presenter;
    public final List clubList;

    public QueryRecentTask(ClubListPresenter presenter, List clubList) {
        this.presenter = presenter;
        this.clubList = clubList;
    }

    @Override
    public void run() {
        NIMClient.getService(MsgService.class)
                .queryRecentContacts()
                .setCallback(new RecentContactsCallback2(this));
    }
}
