/*
 * Presenter that sends the young flag string to NearbyBiz.setyoung. Both the success and the error
 * callbacks are empty, so the view receives no feedback either way.
 */
package app.nearby.contract;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;

public class NearbyPresenter extends RxPresenter<NearbyView> {
    public NearbyPresenter(NearbyView view) {
        super(view);
    }

    public void setYoung(String flag) {
        NearbyBiz.setyoung(flag).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject data) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
