/*
 * Receives the NIM recent-contact query result. If the presenter's view still exists and the query
 * succeeded with a list, it posts a RefreshUiTask onto the host activity's UI thread; failures and
 * null lists are dropped silently.
 */
package app.nearby.presenter;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.rentania.view.ClubListView;

import java.util.List;

public class RecentContactsCallback2 extends RequestCallbackWrapper<List<RecentContact>> {
    public final QueryRecentTask task;

    public RecentContactsCallback2(QueryRecentTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int code, List<RecentContact> recents, Throwable e) {
        if (task.presenter.getRecentCheckView() == null) {
            return;
        }

        // 获取云信最近联系人成功后，更新最近会话数据
        if (code == ResponseCode.RES_SUCCESS && recents != null) {
            ((ClubListView) task.presenter.getRecentListView())
                    .getHostActivity()
                    .runOnUiThread(new RefreshUiTask(this, recents));
        }
    }
}
