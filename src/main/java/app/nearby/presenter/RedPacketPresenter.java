/*
 * Fetches one red packet's detail for a RedPacketDetailView and shows it, or shows the error text.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.RedPacketDetailView;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.RedPacketDetailResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.Flowable;

public class RedPacketPresenter extends RxPresenter<RedPacketDetailView> {
    public RedPacketPresenter(RedPacketDetailView view) {
        super(view);
    }

    /**
     * @param rlogId 红包id
     */
    public void loadRedPacketDetail(String rlogId) {
        // The current time in milliseconds is sent as a string with each request, so repeated
        // calls for the same rlogId carry different values.
        Flowable<RedPacketDetailResult> flowable = UserBiz.getPacketDetail(rlogId, String.valueOf(System.currentTimeMillis()));
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<RedPacketDetailResult>() {
            @Override
            public void onSafeNext(RedPacketDetailResult data) {
                super.onSafeNext(data);
                mView.showRedPacketDetail(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }
}
