/*
 * Kicks a member out of a club through NearbyBiz.clubKickOut and reports the outcome to a
 * DoneView: onDone on success, and the server's error text as a tip on failure.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.DoneView;

public class ClubKickPresenter extends RxPresenter<DoneView> {

    public ClubKickPresenter(DoneView mView) {
        super(mView);
    }

    /**
     * The request is registered through addSubscribe from RxPresenter, and the view hears nothing
     * until the server replies; then either onDone or onTipMsg runs.
     */
    public void kickMember(String clubId, String userId){
        addSubscribe(
                NearbyBiz.clubKickOut(clubId, userId)
                        .subscribeWith(new BaseRequestObserver<VoidObject>() {
                            @Override
                            public void onError(String errorMsg) {
                                super.onError(errorMsg);
                                mView.onTipMsg(errorMsg);
                            }

                            @Override
                            public void onSafeNext(VoidObject data) {
                                super.onSafeNext(data);
                                mView.onDone();
                            }
                        })
        );
    }
}
