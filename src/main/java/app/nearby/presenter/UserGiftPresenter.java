/*
 * Loads a user's profile and then that user's gifts, one after the other. flatMap shows the
 * profile as soon as it arrives and then starts the gift request for the same id, and the gift
 * list reaches showMyGifts. A failed profile request skips the gift request.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.GiftView;

import com.dalretec.modellib.biz.GiftBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class UserGiftPresenter extends RxPresenter<GiftView> {

    public UserGiftPresenter(GiftView mView) {
        super(mView);
    }

    public void loadGiftUser(String id,boolean me) {
        // me picks the own-profile lookup or the other-user lookup, and both use the same id.
        addSubscribe((me ? UserBiz.getMyUserInfo(id) : UserBiz.requestUserInfo(id))
                .flatMap(new Function<UserInfo, SingleSource<List<MyGift>>>() {
            @Override
            public SingleSource<List<MyGift>> apply(UserInfo userInfo) throws Exception {
                mView.showGiftUser(userInfo);
                // The view call here runs before the gift request starts, so the profile can
                // appear while the gifts are still loading. The gift request passes the fixed
                // arguments 6 and 0.
                return  GiftBiz.usergift(id,6,0);
            }
        }).toFlowable().subscribeWith(new BaseRequestObserver<List<MyGift>>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onNext(List<MyGift> data) {
                super.onNext(data);
                mView.showMyGifts(data);
            }
        }));
    }

}
