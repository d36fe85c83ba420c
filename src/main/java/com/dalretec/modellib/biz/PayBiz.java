/*
 * Supplies payment and account data as RxJava streams. Each network method builds a PayApi through
 * ApiGenerator and passes the reply through RespTransformer, and the account, quick-recharge list
 * and product list are also written to Realm on success. The combined methods myaccount, quickList
 * and shop take a logged-in flag. When it is true they concatenate a one-shot Realm read with the
 * network call, so any cached value is emitted first and the fresh one second; otherwise only the
 * network is used. The static myAccount field is a process-wide copy shared by getMyAccount,
 * setMyAccount and upDateGold.
 */
package com.dalretec.modellib.biz;

import android.os.Build;

import com.dalretec.modellib.data.model.ChargeAdEntity;
import com.dalretec.modellib.data.model.ChargePopInfo;
import com.dalretec.modellib.data.model.ChargeShop;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.Order;
import com.dalretec.modellib.data.model.PrePayResult;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.data.model.VipBuyNoInfo;
import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.api.PayApi;
import com.dalretec.modellib.net.resp.RespTransformer;
import com.dalretec.modellib.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

import org.reactivestreams.Publisher;

public class PayBiz {
    /**
     * Fixed payment mode values for the payMode parameters below.
     */
    public interface PayMode {
        String ZFB = "alipay";
        String WEIXIN = "wxpay";
        String HUAWEI = "huaweipay";
    }

    /**
     * In-memory, detached account shared across the app. It is null until getMyAccount finds a
     * stored row or setMyAccount assigns one.
     */
    public static MyAccount myAccount;

    /**
     * Lazily loads the first stored MyAccount and caches it. copyFromRealm detaches the object so
     * it stays readable after realm.close(). If no row exists the field stays null, and the next
     * call queries Realm again.
     */
    public static MyAccount getMyAccount() {
        if (myAccount == null) {
            Realm realm = Realm.getDefaultInstance();
            myAccount = realm.where(MyAccount.class).findFirst();
            if (myAccount != null) myAccount = realm.copyFromRealm(myAccount);
            realm.close();
        }
        return myAccount;
    }

    /**
     * Requests a pre-payment: productId, payMode and price go through CommonUtils.encryptReqParam,
     * while type is sent unchanged.
     */
    public static Single<PrePayResult> prePay(String productId, String payMode, String price, String type) {
        return ApiGenerator.createApi(PayApi.class)
                .prePay(CommonUtils.encryptReqParam(productId), CommonUtils.encryptReqParam(payMode),
                        CommonUtils.encryptReqParam(price), type)
                .compose(RespTransformer.newInstance(PrePayResult.class));
    }

    /**
     * Fetches the account from the server. On success setMyAccount updates both the static copy
     * and the stored row, so a later myaccountFromCache returns this value.
     */
    public static Single<MyAccount> myaccountFromNet() {
        return ApiGenerator.createApi(PayApi.class).myaccount(null)
                .compose(RespTransformer.newInstance(MyAccount.class))
                .doOnSuccess(new Consumer<MyAccount>() {
                    @Override
                    public void accept(MyAccount myAccount) throws Exception {
                        setMyAccount(myAccount);
                    }
                });
    }

    public static Flowable<MyAccount> myaccountFromCache() {
        // This Realm is captured by the operators below and must stay open until the stream ends.
        // That is why it is closed in doOnTerminate and doOnCancel rather than here.
        final Realm realm = Realm.getDefaultInstance();

        // 使用异步查询，异步读取DB，防止阻塞当前线程
        final MyAccount query = realm
                .where(MyAccount.class)
                .findFirstAsync();

        // asFlowable emits the async result each time it changes. The isLoaded filter skips the
        // not-yet-loaded placeholder, and firstOrError takes exactly one snapshot, so the stream
        // completes instead of listening forever.
        return query.<MyAccount>asFlowable()
                .filter(new Predicate<MyAccount>() {
                    @Override
                    public boolean test(MyAccount account) throws Exception {
                        // isLoaded保证读取到数据再继续
                        return account.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<MyAccount, Publisher<MyAccount>>() {
                    @Override
                    public Publisher<MyAccount> apply(MyAccount account) throws Exception {
                        if (account.isValid()) { // 保证这个对象没有被Realm删除
                            // MyAccount的拷贝到当前线程，给后续使用
                            return Flowable.just(realm.copyFromRealm(account));
                        }

                        // With no stored account the stream completes empty, so in myaccount the
                        // concat moves straight on to the network request.
                        return Flowable.empty();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 当当前Flowable执行结束的时候释放Realm
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 当取消订阅的时候也要释放Realm
                        realm.close();
                    }
                });
    }

    /**
     * 组合网络请求，本地缓存。作为统一个数据源接口，控制器不感知数据来源，也不关心步骤，只想的到数据
     *
     * @return Flowable
     */
    public static Flowable<MyAccount> myaccount(boolean isLoginEd) {
        // Flowable.concat subscribes to the network call only after the cache stream completes. A
        // logged-in caller therefore receives zero or one cached account, then the server account
        // or its error.
        return isLoginEd
                ? Flowable.concat(myaccountFromCache(), myaccountFromNet().toFlowable())
                : myaccountFromNet().toFlowable();
    }

    /**
     * Sets the static copy immediately, then replaces the stored account in a background
     * transaction. getMyAccount returns the new value even before the write finishes.
     */
    public static void setMyAccount(final MyAccount myAccount) {
        PayBiz.myAccount = myAccount;
        final Realm realm = Realm.getDefaultInstance();
        // Inside the transaction, the first existing account is removed through its cascadeDelete
        // before insertOrUpdate writes the new one. The transaction works on the Realm passed to
        // execute, while the outer instance is closed right after scheduling.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MyAccount first = realm.where(MyAccount.class).findFirst();
                if (first != null) first.cascadeDelete();
                realm.insertOrUpdate(myAccount);
            }
        });
        realm.close();
    }

    /**
     * Asks the server for a payment URL. All six arguments are passed as given, with no
     * encryptReqParam step as in prePay, and the reply is left as an untyped Object.
     */
    public static Single<Object> getPayUrl(String payMode, String price, String productId, String tradeType,
                                           String body, String extra){
        return ApiGenerator.createApi(PayApi.class).getPaymentUrl(payMode, price, productId, tradeType, body, extra)
            .compose(RespTransformer.newInstance(Object.class));
    }

    /**
     * Creates an order. pay_type is an int here, whereas prePay and getPayUrl take payMode
     * strings.
     */
    public static Single<Order> order(String openId, String productId, int pay_type, String tradeType, String limitType){
        return ApiGenerator.createApi(PayApi.class).order(openId, productId, pay_type, tradeType, limitType)
                .compose(RespTransformer.newInstance(Order.class));
    }

    public static Single<ChargePopInfo> getChargePop(){
        return ApiGenerator.createApi(PayApi.class).getChargePop()
                .compose(RespTransformer.newInstance(ChargePopInfo.class));
    }
    /**
     * Unlike its neighbours it returns a Flowable, emitting the single reply or the error.
     */
    public static Flowable<ChargeAdEntity> getActionAdv(){
        return ApiGenerator.createApi(PayApi.class).getAdEntity()
                .compose(RespTransformer.newInstance(ChargeAdEntity.class))
                .toFlowable();
    }


    public static Single<VipBuyNoInfo> getVipBuyNoInfo() {
        return ApiGenerator.createApi(PayApi.class).getVipBuyNoInfo()
                .compose(RespTransformer.newInstance(VipBuyNoInfo.class));
    }

//===============================================快捷充值===================================================================



    public static Flowable<QuickListResult> quickList(boolean isLoginEd, String userId, String productId){
        // Uses the same cache-then-network order as myaccount. The network call uses userId and
        // productId, while the cache read ignores them and returns whatever result was stored
        // last.
        return isLoginEd ? Flowable.concat(quickListCache(),quickListNet(userId, productId).toFlowable())
        : quickListNet(userId, productId).toFlowable();
    }


    /**
     * Reads the first stored QuickListResult once, detached by copyFromRealm, or completes empty
     * if none exists. The Realm is closed on termination or cancel, as in myaccountFromCache.
     */
    public static Flowable<QuickListResult> quickListCache(){
        final Realm realm = Realm.getDefaultInstance();
        final QuickListResult quickResultQuery = realm.where(QuickListResult.class).findFirstAsync();

        return quickResultQuery.<QuickListResult>asFlowable()
                .filter(new Predicate<QuickListResult>() {
                    @Override
                    public boolean test(QuickListResult quickListResult) throws Exception {
                        return quickListResult.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<QuickListResult, Publisher<QuickListResult>>() {
                    @Override
                    public Publisher<QuickListResult> apply(QuickListResult quickListResult) throws Exception {
                        if(quickListResult.isValid()){
                            return Flowable.just(realm.copyFromRealm(quickListResult));
                        }
                        return Flowable.empty();
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    public static Single<QuickListResult> quickListNet(String userId, String productId){
        // Sends Build.MANUFACTURER along with the user and product ids. On success the cached
        // result is replaced: the first existing row is deleted and the new one is inserted.
        return ApiGenerator.createApi(PayApi.class).quickList(Build.MANUFACTURER, userId, productId)
        .compose(RespTransformer.newInstance(QuickListResult.class))
        .doOnSuccess(new Consumer<QuickListResult>() {
            @Override
            public void accept(final QuickListResult shop) throws Exception {
                Realm realm = Realm.getDefaultInstance();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Object query = realm.where(QuickListResult.class).findFirst();
                        if (query != null) ((RealmObject) query).deleteFromRealm();

                        realm.insertOrUpdate(shop);
                    }
                });
            realm.close();
            }
        });
    }

//=============================================商品列表=====================================================================


    public static Flowable<List<Product>> shop(boolean isLoginEd) {
        // Logged-in callers get the cached product list first, when it is non-empty, then the
        // server list.
        return isLoginEd ?  Flowable.concat(shopFromCache(), shopFromNet().toFlowable())
        : shopFromNet().toFlowable();
    }

    public static Flowable<List<Product>> shopFromCache() {
        final Realm realm = Realm.getDefaultInstance();

        final RealmResults<Product> query = realm.where(Product.class).findAllAsync();
        return query.asFlowable()
                .filter(new Predicate<RealmResults<Product>>() {
                    @Override
                    public boolean test(RealmResults<Product> results) throws Exception {
                        return results.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<RealmResults<Product>, Publisher<List<Product>>>() {
                    @Override
                    public Publisher<List<Product>> apply(RealmResults<Product> results) throws Exception {

                        // An invalid or empty result yields no item, so the caller never receives
                        // an empty cached list; only the network list follows.
                        return results.isValid() && !results.isEmpty()
                                ? Flowable.just(realm.copyFromRealm(results)) // 当前线程中可用
                                : Flowable.<List<Product>>empty();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * 从网络获取商品，并替换本地缓存
     * @return  商品列表
     */
    public static Single<List<Product>> shopFromNet(){
        // The first two arguments are fixed at 0 and the manufacturer is sent third. The
        // ChargeShop reply is reduced to its data list.
        return ApiGenerator.createApi(PayApi.class).shop(0, 0, Build.MANUFACTURER)
                .compose(RespTransformer.newInstance(ChargeShop.class))
                .map(new Function<ChargeShop, List<Product>>() {
                    @Override
                    public List<Product> apply(ChargeShop chargeShop) throws Exception {
                        return chargeShop.data;
                    }
                })
                .doOnSuccess(new Consumer<List<Product>>() {
                    @Override
                    public void accept(final List<Product> products) throws Exception {
                        final Realm realm = Realm.getDefaultInstance();
                        // Clears every stored Product before inserting the new list, so a later
                        // shopFromCache reads only items from this response.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(Product.class);
                                realm.insert(products);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Changes gold only on the in-memory account and leaves the Realm row untouched. Nothing
     * happens while myAccount is null.
     */
    public static void upDateGold(int gold){
        if(myAccount != null){
            myAccount.gold = gold;
        }
    }
}
