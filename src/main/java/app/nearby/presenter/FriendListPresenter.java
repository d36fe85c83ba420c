/*
 * Loads one page of the friend list for a FriendListView, passing the list to showFriendList or
 * the error text to onTipMsg.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.FriendListView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.Flowable;

import java.util.List;

public class FriendListPresenter extends RxPresenter<FriendListView> {
    public FriendListPresenter(FriendListView view) {
        super(view);
    }

    /**
     * 好友列表
     */
    public void loadFriendList(int pageIndex, int pageSize) {
        // pageIndex and pageSize go straight to getFriendListTopFromNet; the returned list goes to
        // the view unchecked and is not merged with earlier pages.
        Flowable<List<Friend>> observable = NearbyBiz.getFriendListTopFromNet(pageIndex, pageSize);
        addSubscribe(observable.subscribeWith(new BaseRequestObserver<List<Friend>>() {
            @Override
            public void onSafeNext(List<Friend> data) {
                super.onSafeNext(data);
                mView.showFriendList(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }
}
