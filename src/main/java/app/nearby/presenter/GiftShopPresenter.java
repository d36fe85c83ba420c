/*
 * Loads the gift shop list and the user's account in one zipped request for a GiftAccountView.
 * Flowable.zip pairs one gift list with one account, and the zipper shows the account first and
 * then the list. An error from either side ends the zip and is shown through onTipMsg.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.GiftAccountView;

import com.dalretec.modellib.biz.GiftBiz;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class GiftShopPresenter extends RxPresenter<GiftAccountView> {

    public GiftShopPresenter(GiftAccountView mView) {
        super(mView);
    }

    public void loadGiftShop(String attr, String type) {
        // The account Single is converted to a Flowable to match the gift-shop source for zip. The
        // true the zipper returns is not read, since the observer overrides only onError.
        addSubscribe(Flowable.zip(GiftBiz.newGiftShop(attr, type), PayBiz.myaccountFromNet().toFlowable(), new BiFunction<List<GiftShopInfo>, MyAccount, Boolean>() {
            @Override
            public Boolean apply(List<GiftShopInfo> giftShopInfos, MyAccount myAccount) throws Exception {
                if (mView != null) {
                    // Neither view method runs until both responses are in, so the account and the
                    // gift list reach the view together.
                    mView.showAccount(myAccount);
                    mView.showGiftShopList(giftShopInfos);
                }
                return true;
            }
        }).subscribeWith(new BaseRequestObserver<Boolean>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }

}
