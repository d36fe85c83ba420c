/*
 * Fetches a club's full member list and its active-member list and hands each to the bound view.
 * Both requests are registered through addSubscribe, so the presenter base class holds their
 * subscriptions. Each request sends its list to a different view method, and both send a failure
 * message to onTipMsg.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.MsgUserView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import java.util.List;

public class ClubMemberPresenter extends RxPresenter<MsgUserView> {

    public ClubMemberPresenter(MsgUserView mView) {
        super(mView);
    }

    /**
     * The full list goes to showMsgUsers, while loadActiveMembers below sends its list to
     * showMsgUserFilter. This lets the view tell the two results apart even when they come from
     * the same club id.
     */
    public void loadClubMembers(String clubId) {
        addSubscribe(NearbyBiz.clubMember(clubId)
                .subscribeWith(new BaseRequestObserver<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                        super.onSafeNext(msgUserInfos);
                        mView.showMsgUsers(msgUserInfos);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

    public void loadActiveMembers(String clubId) {
        addSubscribe(NearbyBiz.clubActiveMember(clubId)
                .subscribeWith(new BaseRequestObserver<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                        super.onSafeNext(msgUserInfos);
                        mView.showMsgUserFilter(msgUserInfos);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

}
