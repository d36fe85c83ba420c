/*
 * Updates a club's notice for an ActionView through NearbyBiz.clubUpdateNotice, calling
 * onActionDone on success or onTipMsg with the error text.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.ActionView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Flowable;

/**
 * 群公告
 */
public class ClubNoticePresenter extends RxPresenter<ActionView> {
    public ClubNoticePresenter(ActionView view) {
        super(view);
    }

    public void updateClubNotice(String clubId, String clubName, String headUrl, String notice) {
        // The club name and head image URL are sent together with the notice text; the VoidObject
        // response carries nothing the view uses.
        Flowable<VoidObject> flowable = NearbyBiz.clubUpdateNotice(clubId, clubName, headUrl, notice).toFlowable();
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<VoidObject>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(VoidObject data) {
                super.onSafeNext(data);
                mView.onActionDone();
            }
        }));
    }
}
