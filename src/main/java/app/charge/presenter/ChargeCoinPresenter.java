/*
 * Loads the data for the coin recharge screen by combining four requests (account, product list,
 * banner and ad) into one ChargeCoinResult and handing it to the view. The READ_CACHE preference,
 * false by default, is read once per call and passed to the first three requests. Each source's
 * error is replaced by an empty stream, and the combined subscription is registered through
 * addSubscribe.
 */
package app.charge.presenter;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.ChargeCoinResult;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ChargeAdEntity;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.charge.view.ChargeCoinView;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

import java.util.List;

import org.reactivestreams.Publisher;

public class ChargeCoinPresenter extends RxPresenter<ChargeCoinView> {
    public ChargeCoinPresenter(ChargeCoinView chargeCoinView) {
        super(chargeCoinView);
    }

    public void loadChargeData() {
        boolean readCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE,
                false);
        // combineLatest emits only after every source has emitted at least once. A source whose
        // error is switched to an empty stream completes with no item, which ends the combined
        // stream without a result, so one failed request means showChargeData is not called. If a
        // source emits again, its new value is re-combined with the latest values of the others.
        Flowable<ChargeCoinResult> flowable = Flowable.combineLatest(PayBiz.myaccount(readCache).onErrorResumeNext(new Function<Throwable, Publisher<? extends MyAccount>>() {
            @Override
            public Publisher<? extends MyAccount> apply(Throwable throwable) throws Exception {
                return Flowable.empty();
            }
        }), PayBiz.shop(readCache).onErrorResumeNext(new Function<Throwable, Publisher<? extends List<Product>>>() {
            @Override
            public Publisher<? extends List<Product>> apply(Throwable throwable) throws Exception {
                return Flowable.empty();
            }
        }), UserBiz.banner(101, readCache).onErrorResumeNext(new Function<Throwable, Publisher<? extends BannerInfo>>() {
            @Override
            public Publisher<? extends BannerInfo> apply(Throwable throwable) throws Exception {
                return Flowable.empty();
            }
        }), PayBiz.getActionAdv().onErrorResumeNext(new Function<Throwable, Publisher<? extends ChargeAdEntity>>() {
            @Override
            public Publisher<? extends ChargeAdEntity> apply(Throwable throwable) throws Exception {
                return Flowable.empty();
            }
        }), new Function4<MyAccount, List<Product>, BannerInfo, ChargeAdEntity, ChargeCoinResult>() {
            public ChargeCoinResult apply(MyAccount myAccount, List<Product> products, BannerInfo bannerInfo, ChargeAdEntity chargeAdEntity) throws Exception {
                ChargeCoinResult chargeCoinResult = new ChargeCoinResult();
                chargeCoinResult.myAccount = myAccount;
                chargeCoinResult.products = products;
                chargeCoinResult.banner = bannerInfo;
                // Only the ad field of the entity is kept, not the entity itself.
                chargeCoinResult.ad = chargeAdEntity.ad;
                return chargeCoinResult;
            }
        });
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<ChargeCoinResult>() {
            // Errors that reach this observer are shown to the user as a tip message.
            public void onError(String str) {
                mView.onTipMsg(str);
            }

            // Runs the base handling first, then passes the result to the view; this can happen
            // more than once per load, once per combined emission.
            public void onSafeNext(ChargeCoinResult chargeCoinResult) {
                super.onSafeNext(chargeCoinResult);
                mView.showChargeData(chargeCoinResult);
            }
        }));
    }
}
