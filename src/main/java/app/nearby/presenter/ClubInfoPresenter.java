/*
 * Submits a club's new name and intro for a LoadingView, hiding the loading indicator on success
 * and showing the error text on failure.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.LoadingView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

public class ClubInfoPresenter extends RxPresenter<LoadingView> {
    public ClubInfoPresenter(LoadingView view) {
        super(view);
    }

    public void updateClubInfo(String rid, String newRoomName, String clubIntro) {
        // The result of updateClubInfo is subscribed directly, without the toFlowable step other
        // presenters here use; the error path does not call hideLoading.
        addSubscribe(NearbyBiz.updateClubInfo(rid, newRoomName, clubIntro).subscribeWith(new BaseRequestObserver<VoidObject>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(VoidObject data) {
                super.onSafeNext(data);
                mView.hideLoading();
            }
        }));
    }
}
