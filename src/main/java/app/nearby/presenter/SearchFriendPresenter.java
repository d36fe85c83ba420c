/*
 * Backs a friend-search screen: looks up one user by username, lists the current user's friends
 * filtered by a search string, and sends club invitations. Both search paths end in
 * showSearchResult with a list of Friend, so the view draws a single exact match and a friend list
 * the same way. Invitation results appear only as tips, and friend-list errors reach no view
 * method at all.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.FriendSearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendPresenter extends RxPresenter<FriendSearchView> {

    public SearchFriendPresenter(FriendSearchView mView) {
        super(mView);
    }

    public void searchUser(String userName) {
        // userName is read inside the observer's onError, so it must stay effectively final.
        addSubscribe(
                UserBiz.requestUserInfoByUsername(userName)
                        .toFlowable()
                        .subscribeWith(
                                new BaseRequestObserver<UserInfo>() {
                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                        // The error tip puts the searched name and the server's
                                        // message into one formatted string.
                                        mView.showSearchError(
                                                String.format("搜索\"%s\"结果：%s", userName, errorMsg));
                                    }

                                    @Override
                                    public void onSafeNext(UserInfo data) {
                                        super.onSafeNext(data);
                                        // A null user shows nothing. Otherwise seven profile
                                        // fields are copied into a new Friend and shown as a
                                        // one-item list, e.g. a username that exists yields a list
                                        // of size 1.
                                        if (data != null) {
                                            Friend friend = new Friend();
                                            friend.realmSet$nickname(data.realmGet$nickname());
                                            friend.realmSet$userid(data.realmGet$userid());
                                            friend.realmSet$avatar(data.realmGet$avatar());
                                            friend.realmSet$signtext(data.realmGet$signtext());
                                            friend.realmSet$age(data.realmGet$age());
                                            friend.realmSet$gender(data.realmGet$gender());
                                            friend.realmSet$tags_name(data.realmGet$tags_name());
                                            List<Friend> list = new ArrayList<>();
                                            list.add(friend);
                                            mView.showSearchResult(list);
                                        }
                                    }
                                }));
    }

    /**
     * 发送俱乐部邀请
     */
    public void sendClubInvite(String clubId, String userId) {
        // Success and failure both go through onTipMsg; success uses a fixed confirmation text.
        addSubscribe(
                NearbyBiz.sendClubInvite(clubId, userId)
                        .subscribeWith(
                                new BaseRequestObserver<VoidObject>() {
                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                        mView.onTipMsg(errorMsg);
                                    }

                                    @Override
                                    public void onSafeNext(VoidObject data) {
                                        super.onSafeNext(data);
                                        mView.onTipMsg("发送邀请成功");
                                    }
                                }));
    }

    /**
     * 搜索好友
     */
    public void loadFriendList(String userId, String search) {
        addSubscribe(
                UserBiz.getFriendList(userId, search, String.valueOf(40))
                        .subscribeWith(
                                new BaseRequestObserver<List<Friend>>() {
                                    @Override
                                    public void onSafeNext(List<Friend> data) {
                                        super.onSafeNext(data);
                                        mView.showSearchResult(data);
                                    }

                                    // Errors reach only the base observer; the view is not told,
                                    // so whatever it showed before stays.
                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                    }
                                }));
    }
}
