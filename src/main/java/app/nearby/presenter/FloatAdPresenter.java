package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

/**
 * Presenter without a view; it only reports that a floating ad was used, and ignores the result.
 */
public class FloatAdPresenter extends RxPresenter {

    public FloatAdPresenter() {
    }

    /**
     * Both success and error just defer to the base observer.
     */
    public void reportFloatAd(String adId) {
        addSubscribe(UserBiz.floatAdCallback(adId)
                .subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSafeNext(VoidObject data) {
                        super.onSafeNext(data);
                    }
                }));
    }

}
