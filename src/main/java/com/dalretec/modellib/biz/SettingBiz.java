/*
 * Provides system settings and fee rates as RxJava streams built on SettingApi, and keeps a Realm
 * copy of the results. When the logged-in flag is true, get and feerate read the cache first: a
 * one-shot async Realm read is concatenated before the request, and the request's success handler
 * rewrites the cached data in a background transaction. set and setfee push changes to the server,
 * and set also merges the changed fields into the stored SystemSettings. Fee rates are cached per
 * type, using the FeeRateType values as the stored type field.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.resp.RespTransformer;
import com.dalretec.modellib.net.resp.VoidObject;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.reactivestreams.Publisher;

public class SettingBiz {
    /**
     * Sends feedback text and a phone number. The reply carries no data, so it is mapped to
     * VoidObject.
     */
    public static Single<VoidObject> feedback(String content, String phone) {
        return ApiGenerator.createApi(SettingApi.class).feedback(content, phone)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    public static Flowable<SystemSettings> getFromCache() {
        // Kept open for the lifetime of the stream, because copyFromRealm in flatMap still needs
        // it. It is released in doOnTerminate or doOnCancel.
        final Realm realm = Realm.getDefaultInstance();

        // 使用异步查询，异步读取DB，防止阻塞当前线程
        final SystemSettings query = realm
                .where(SystemSettings.class)
                .findFirstAsync();

        // firstOrError limits the changing async result to one loaded snapshot, so the stream
        // completes and the concat in get can go on to the network.
        return query.<SystemSettings>asFlowable()
                .filter(new Predicate<SystemSettings>() {
                    @Override
                    public boolean test(SystemSettings results) throws Exception {
                        // isLoaded保证读取到数据再继续
                        return results.isLoaded();
                    }
                }).firstOrError().toFlowable()
                .flatMap(new Function<SystemSettings, Publisher<SystemSettings>>() {
                    @Override
                    public Publisher<SystemSettings> apply(
                            SystemSettings results) throws Exception {

                        if (results.isValid()) { // 保证这个对象没有被Realm删除
                            // SystemSettings的拷贝到当前线程，给后续使用
                            return Flowable.just(realm.copyFromRealm(results));
                        }

                        // With no stored settings the stream completes empty, and only the network
                        // value reaches the caller.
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
     * On success the settings are written with insertOrUpdate, without deleting an old row first
     * as the account and quick-list caches do.
     */
    public static Single<SystemSettings> getFromNet() {
        return ApiGenerator.createApi(SettingApi.class).get()
                .compose(RespTransformer.newInstance(SystemSettings.class))
                .doOnSuccess(new Consumer<SystemSettings>() {
                    @Override
                    public void accept(final SystemSettings systemSettings) throws Exception {
                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(systemSettings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * 已登录时先读缓存，再请求网络
     *
     * @return 设置信息
     */
    public static Flowable<SystemSettings> get(boolean isLoginEd) {
        // When not logged in only the request runs, but its success handler still refreshes the
        // cache.
        return isLoginEd
                ? Flowable.concat(getFromCache(), getFromNet().toFlowable())
                : getFromNet().toFlowable();
    }

    /**
     * Network-only variant: passes null to SettingApi.get when logged in and "1" otherwise, then
     * caches the reply the same way as getFromNet.
     */
    public static Flowable<SystemSettings> getAtIsLoginEd(final boolean isLoginEd){
        return ApiGenerator.createApi(SettingApi.class).get(isLoginEd ? null : "1")
                .compose(RespTransformer.newInstance(SystemSettings.class))
                .doOnSuccess(new Consumer<SystemSettings>() {
                    @Override
                    public void accept(final SystemSettings systemSettings) throws Exception {
                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(systemSettings);
                            }
                        });
                        realm.close();
                    }
                }).toFlowable();
    }

    /**
     * Sends the three flags to the server, where null means unchanged. After success the local
     * settings are merged in a background transaction.
     */
    public static Single<VoidObject> set(final Integer msgaccept, final Integer callaccept, final Integer msgcharge) {
        return ApiGenerator.createApi(SettingApi.class).set(msgaccept, callaccept, msgcharge)
                .compose(RespTransformer.newInstance(VoidObject.class))
                .doOnSuccess(new Consumer<VoidObject>() {
                    @Override
                    public void accept(VoidObject voidObject) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                Object query = realm.where(SystemSettings.class).findFirst();
                                // An existing row is copied out with copyFromRealm so its fields
                                // can be edited as a plain object and written back with
                                // insertOrUpdate.
                                SystemSettings first = query == null
                                        ? new SystemSettings()
                                        : realm.copyFromRealm((SystemSettings) query);

                                // 本地无设置时使用默认值
                                if (query == null) {
                                    // These defaults apply when nothing is stored: callaccept 1,
                                    // msgaccept 1, msgcharge 2. For example, set(null, 0, null)
                                    // with an empty cache stores callaccept 0, msgaccept 1 and
                                    // msgcharge 2.
                                    first.callaccept = 1;
                                    first.msgaccept = 1;
                                    first.msgcharge = 2;
                                }

                                if (msgaccept != null) first.msgaccept = msgaccept;
                                if (callaccept != null) first.callaccept = callaccept;
                                if (msgcharge != null) first.msgcharge = msgcharge;

                                realm.insertOrUpdate(first);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static Single<Object> setGreetShow(String content){
        return ApiGenerator.createApi(SettingApi.class).setGreetShow(content)
                .compose(RespTransformer.newInstance(Object.class));
    }

    /**
     * Type codes that choose the fee endpoint and are stored in FeeRate.type to keep the cached
     * lists apart.
     */
    public interface FeeRateType {
        int VIDEO = 0;
        int AUDIO = 1;
        int CHAT = 2;
    }

    /**
     * Cache-then-network per type: the cache read and the request use the same type, so each
     * type's list is cached independently.
     */
    public static Flowable<List<FeeRate>> feerate(int type, boolean isLoginEd){
        return isLoginEd
                ? Flowable.concat(feerateFromCache(type), feerateFromNet(type).toFlowable())
                : feerateFromNet(type).toFlowable();
    }

    public static Flowable<List<FeeRate>> feerateFromCache(final int type) {
        final Realm realm = Realm.getDefaultInstance();

        // Reads only rows stamped with this type; feerateFromNet writes that stamp.
        final RealmResults<FeeRate> query = realm.where(FeeRate.class)
                .equalTo("type", type)
                .findAllAsync();

        return query.asFlowable()
                .filter(new Predicate<RealmResults<FeeRate>>() {
                    @Override
                    public boolean test(RealmResults<FeeRate> results) throws Exception {
                        // isLoaded保证读取到数据再继续
                        return results.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<RealmResults<FeeRate>, Publisher<List<FeeRate>>>() {
                    @Override
                    public Publisher<List<FeeRate>> apply(
                            RealmResults<FeeRate> results) throws Exception {

                        // An empty list for the type emits nothing, so the caller gets no empty
                        // cached list before the network reply.
                        return results.isValid() && !results.isEmpty()
                                ? Flowable.just(realm.copyFromRealm(results)) // 当前线程中可用
                                : Flowable.<List<FeeRate>>empty();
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

    public static Single<List<FeeRate>> feerateFromNet(final int type) {
        // AUDIO selects audiofeerate, VIDEO selects videofeerate, and every other value, including
        // CHAT, selects chatfeerate. The TypeToken gives RespTransformer the generic List<FeeRate>
        // type, which a class literal cannot express.
        return (type == FeeRateType.AUDIO ? ApiGenerator.createApi(SettingApi.class).audiofeerate()
                : type == FeeRateType.VIDEO ? ApiGenerator.createApi(SettingApi.class).videofeerate()
                : ApiGenerator.createApi(SettingApi.class).chatfeerate())
                .compose(RespTransformer.newInstance(new TypeToken<List<FeeRate>>() { }.getType()))
                .doOnSuccess(new Consumer<List<FeeRate>>() {
                    @Override
                    public void accept(final List<FeeRate> data) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        // The transaction deletes only this type's rows, then stamps each new item
                        // with type before inserting, because feerateFromCache filters on that
                        // field. The cached lists of other types are left untouched.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // 删除原有的费率数据
                                realm.where(FeeRate.class)
                                        .equalTo("type", type)
                                        .findAll()
                                        .deleteAllFromRealm();

                                // 插入新的费率数据
                                for (FeeRate item : data) item.type = type;
                                realm.insert(data);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Uses the same type dispatch as feerateFromNet: AUDIO and VIDEO have their own endpoints, and
     * any other value goes to setchatfee. Nothing is written to Realm, so cached rates change only
     * after the next feerateFromNet.
     */
    public static Single<VoidObject> setfee(int type, String content) {
        if ( type == FeeRateType.AUDIO ) {
            return ApiGenerator.createApi(SettingApi.class)
                    .setaudiofee(content)
                    .compose(RespTransformer.newInstance(VoidObject.class));
        } else if ( type == FeeRateType.VIDEO ) {
            return ApiGenerator.createApi(SettingApi.class)
                    .setvideofee(content)
                    .compose(RespTransformer.newInstance(VoidObject.class));
        } else {
            return ApiGenerator.createApi(SettingApi.class)
                    .setchatfee(content)
                    .compose(RespTransformer.newInstance(VoidObject.class));
        }
    }
}
