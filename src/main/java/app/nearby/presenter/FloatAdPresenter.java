/*
 * Slides a floating ad view in or out as a list's scroll state changes, and reports an ad event
 * for a given ad id. The view is held in a public field that the no-argument constructor leaves
 * null, so setStyle does nothing until floatView is set.
 */
package app.nearby.presenter;

import android.view.View;

import app.base.window.lifecycle.mvp.RxPresenter;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

public class FloatAdPresenter extends RxPresenter {

    public View floatView;

    public FloatAdPresenter() {
    }

    public FloatAdPresenter(View floatView) {
        this.floatView = floatView;
    }

    /**
     * style is the list's scroll state: idle (0) slides the float view back in, scrolling slides
     * it out by its own width.
     */
    public void setStyle(int style) {
        if (floatView == null) {
            return;
        }
        // Cancelling first stops a slide that is still running, so a quick switch between idle and
        // scrolling starts the new slide from the current position and does not wait for the old
        // target.
        floatView.animate().cancel();
        floatView.animate().translationX(style == 0 ? 0 : floatView.getWidth()).setDuration(300).start();
    }

    /**
     * The report's result is not used: both callbacks only defer to the base observer.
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
