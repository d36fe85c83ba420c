/*
 * Loads users into one list view, from either a page of friends or a club's members. Both requests
 * are registered with addSubscribe and feed the same pair of view methods: showUserList on success
 * and showUserError on failure. As a result, the view gets no sign of which source a list came
 * from.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.MsgUserListView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import java.util.List;

public class FriendListPresenter2 extends RxPresenter<MsgUserListView> {

    public FriendListPresenter2(MsgUserListView mView) {
        super(mView);
    }

    public void loadFriendList(int from, int pageSize) {
        // from and pageSize are sent as decimal strings, so from 20 and pageSize 10 become "20"
        // and "10". They are passed on as given, with no range check in this method.
        addSubscribe(UserBiz.getFriendList(String.valueOf(from), String.valueOf(pageSize))
                .subscribeWith(new BaseRequestObserver<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> friendListInfo) {
                        super.onSafeNext(friendListInfo);
                        mView.showUserList(friendListInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showUserError(msg);
                    }
                }));
    }

    public void loadClubMembers(String clubId) {
        addSubscribe(NearbyBiz.clubMember(clubId)
                .subscribeWith(new BaseRequestObserver<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                        super.onSafeNext(msgUserInfos);
                        // Same success and error path as loadFriendList, so a club member list
                        // replaces whatever list the view showed before in the same way.
                        mView.showUserList(msgUserInfos);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showUserError(msg);
                    }
                }));
    }

}
