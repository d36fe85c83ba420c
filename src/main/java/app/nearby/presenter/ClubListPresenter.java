/*
 * Loads the user's clubs and merges NetEase IM recent contacts into them. refreshRecent posts a
 * QueryRecentTask, and that task's query result reaches RecentContactsCallback2. The callback
 * posts a RefreshUiTask to the host activity's UI thread, and that task calls mergeRecentContacts
 * with showRecent true. The merge writes digest, unread count and time into the ClubListInfo
 * objects in place before passing them to the view.
 */
package app.nearby.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.club.ClubListInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.MvpView;
import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.ClubListView;

import java.util.ArrayList;
import java.util.List;

public class ClubListPresenter extends RxPresenter<ClubListView> {

    public ClubListPresenter(ClubListView mView) {
        super(mView);
    }

    // 供最近会话回调访问视图
    public MvpView getRecentCheckView() {
        return mView;
    }

    public MvpView getRecentListView() {
        return mView;
    }

    /** 获取我的俱乐部 */
    public void loadClubList() {
        // Joined clubs go to showJoinedClubs; on error only the base observer runs, so the view
        // gets no callback.
        addSubscribe(
                NearbyBiz.getCLubList()
                        .toFlowable()
                        .subscribeWith(
                                new BaseRequestObserver<List<ClubListInfo>>() {
                                    @Override
                                    public void onSafeNext(List<ClubListInfo> data) {
                                        super.onSafeNext(data);
                                        mView.showJoinedClubs(data);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                    }
                                }));
    }

    /**
     * 刷新最近列表
     */
    public void refreshRecent(final List<ClubListInfo> clubList) {
        // new Handler() binds to the calling thread's Looper, so call this from a thread that has
        // one, such as the main thread; the query starts on a later turn of that loop, not inside
        // this call.
        Handler handler = new Handler();
        handler.post(new QueryRecentTask(this, clubList));
    }

    /**
     * 将云信内容与服务端俱乐部信息合并
     */
    public void mergeRecentContacts(
            List<RecentContact> items, List<ClubListInfo> clubList, boolean showRecent) {
        // A null contact list returns without touching the view; clubList is iterated without a
        // check, so it must not be null.
        if (items == null) {
            return;
        }
        List<RecentContact> recents = new ArrayList<>();
        for (RecentContact item : items) {
            // Every club whose roomid equals the contact id is updated; if two clubs share a
            // roomid, the contact is added to recents once per match.
            for (ClubListInfo clubInfo : clubList) {
                if (item.getContactId().equals(clubInfo.roomid)) {
                    recents.add(item);
                    // 更新云信扩展状态
                    if (TextUtils.isEmpty(clubInfo.subtitle)) {
                        clubInfo.nimContent = buildRecentDigest(item, clubInfo.headcount);
                    }
                    clubInfo.nimUnread = item.getUnreadCount();
                    clubInfo.time = item.getTime();
                }
            }
        }
        if (showRecent) {
            mView.showRecentContacts(recents);
        }
        mView.showCreatedClubs(clubList);
    }

    /**
     * Prefixes the digest with the sender's team display name only when someone else sent it and
     * it is neither a notification nor a tips message. An unread @-mention rewrites the text
     * through getAitAlertString, while a read one has its mention flag cleared. The result is
     * active, two spaces, then content, e.g. "12  Tom: hi".
     */
    public final String buildRecentDigest(RecentContact item, String active) {
        // 显示消息摘要
        String content = NimUIKitImpl.getRecentCustomization().getDefaultDigest(item);
        String nick = item.getContactId();
        // 如果最后一条消息来自其它人，显示昵称
        if (!TextUtils.isEmpty(item.getFromAccount())
                && !item.getFromAccount().equals(NimUIKit.getAccount())) {
            if (!(item.getAttachment() instanceof NotificationAttachment)
                    && !(item.getAttachment() instanceof TipsTextMsg)) {
                nick = TeamHelper.getTeamMemberDisplayName(nick, item.getFromAccount());
                content = nick + ": " + content;
                if (TeamMemberAitHelper.hasAitExtension(item)) {
                    if (item.getUnreadCount() == 0) {
                        TeamMemberAitHelper.clearRecentContactAited(item);
                    } else {
                        content = TeamMemberAitHelper.getAitAlertString(content);
                    }
                }
            }
        }
        String result = String.format("%s  %s", active, content);
        return result;
    }
}
