/*
 * Loads the gift shop list and the user's account together for a gift-shop dialog. Flowable.zip
 * waits for one item from each source, and the zipper then pushes the account and the gift list to
 * the view. If either source fails, the zip fails and the message goes to onTipMsg.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.GiftShopView;

import com.dalretec.modellib.biz.GiftBiz;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class GiftShopDialogPresenter extends RxPresenter<GiftShopView> {

    public GiftShopDialogPresenter(GiftShopView mView) {
        super(mView);
    }

    public void loadGiftShop(String attr, String type) {
        // The account Single is turned into a Flowable so it can be zipped with the gift-shop
        // Flowable. The zipper's true result is not read by the observer.
        addSubscribe(Flowable.zip(GiftBiz.newGiftShop(attr, type), PayBiz.myaccountFromNet().toFlowable(), new BiFunction<List<GiftShopInfo>, MyAccount, Boolean>() {
            @Override
            public Boolean apply(List<GiftShopInfo> giftShopInfos, MyAccount myAccount) throws Exception {
                if (mView != null) {
                    // Both view calls sit inside the zipper, so the dialog gets data only once
                    // both the gift list and the account have arrived.
                    mView.showShopAccount(myAccount);
                    mView.showShopGifts(giftShopInfos);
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
